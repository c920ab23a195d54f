/*
 * Runs the main screen of a browsable, searchable store of historical knowledge items and
 * question-and-answer notices, split into a detail mode and a Q&A mode chosen by
 * PubPrefs.getDisplayMode (0 means detail). onInitialize opens the DAOs and font settings, and
 * onSetup binds views, loads the current page and checks the module's usage period. Paging,
 * searching, activation, points and sync work is handed to TaskDialog as a task paired with a
 * callback object, and those helpers reach back into this activity's package-visible fields.
 * Synced data comes back through onEvent, which writes it into per-category tables and clears that
 * category's pending flag. The static page counters detailPage and qaPage, and view fields that
 * several dialogs reassign, are shared between these steps.
 */
package com.velririx.sxm.historical;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.velririx.sxm.historical.db.HistoricalDao;
import com.velririx.sxm.historical.db.HistoricalFavorDao;
import com.velririx.sxm.historical.db.HistoricalPrefs;
import com.velririx.sxm.historical.db.QaFavorDao;
import com.velririx.sxm.historical.db.QuestionDao;
import com.velririx.sxm.historical.global.App;
import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.historical.global.EventCallback;
import com.velririx.sxm.historical.update.TaskDialog;
import com.velririx.sxm.historical.update.UpdateChecker;
import com.velririx.sxm.pubcollected.InstructionHistoricalActivity;
import com.velririx.sxm.pubcollected.base.GuardedActivity;
import com.velririx.sxm.pubcollected.base.ViewBind;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.ConfirmDialog;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.model.ModuleStatus;
import com.velririx.sxm.pubcollected.model.Notice;
import com.velririx.sxm.pubcollected.model.UserInfo;
import com.velririx.sxm.pubcollected.service.ListenNetStateService;
import com.velririx.sxm.pubcollected.service.ModuleStatusDao;
import com.velririx.sxm.pubcollected.service.UserInfoDao;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;
import com.velririx.sxm.pubcollected.util.AlarmScheduler;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.DialogHelper;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.util.PopupHelper;
import com.velririx.sxm.pubcollected.util.PubPrefs;
import com.velririx.sxm.pubcollected.util.TextUtil;
import com.velririx.sxm.pubcollected.util.WeeklyUpdatePrompt;
import com.velririx.sxm.pubcollected.view.BidirSlidingLayout;
import com.velririx.sxm.pubcollected.view.BadgeView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoricalActivity extends GuardedActivity implements EventCallback {

	/**
	 * Current page in detail mode, counted from 1; it is static, so it is shared by every instance
	 * of this activity in the process and survives the activity being rebuilt.
	 */
	static int detailPage = 1;
	/**
	 * Current page in Q&A mode, counted from 1; like detailPage it is static and shared
	 * process-wide.
	 */
	static int qaPage = 1;
	Historical lastItem;
	Notice lastQaItem;
	private BadgeView badge;
	RelativeLayout leftPanel;
	RelativeLayout rightPanel;
	EditText searchInput;
	private Button searchButton;
	Button prePageButton;
	Button nextPageButton;
	private Button juniorWholeButton;
	private Button seniorWholeButton;
	Button juniorButton1;
	Button juniorButton2;
	Button juniorButton3;
	Button juniorButton4;
	Button juniorButton5;
	Button juniorButton6;
	Button seniorButton1;
	Button seniorButton2;
	Button seniorButton3;
	Button seniorButton4;
	Button seniorButton5;
	Button seniorButton6;
	Button seniorButton7;
	Button seniorButton8;
	Button seniorButton9;
	BadgeView juniorBadge4;
	BadgeView juniorBadge5;
	BadgeView juniorBadge6;
	BadgeView seniorBadge1;
	BadgeView seniorBadge2;
	BadgeView seniorBadge3;
	BadgeView seniorBadge4;
	BadgeView seniorBadge5;
	BadgeView seniorBadge6;
	BadgeView seniorBadge7;
	BadgeView seniorBadge8;
	BadgeView seniorBadge9;
	Button confirmButton;
	Button deleteButton;
	Button updateButton;
	Button favorButton;
	Button cancelButton;
	TextView titleView;
	TextView centerText;
	TextView messageView;
	TextView extraText;
	EditText firstEdit;
	EditText secondEdit;
	TableRow secondRow;
	TextView detailTab;
	TextView faqTab;

	@ViewBind(id = R.id.btnMyFavor)
	private Button myFavorButton;
	@ViewBind(id = R.id.btnDataRecovery)
	private Button dataRecoveryButton;
	@ViewBind(id = R.id.btnDataSyn)
	private Button dataSyncButton;
	@ViewBind(id = R.id.btnCoins)
	private Button coinsButton;
	@ViewBind(id = R.id.btnActivatedStatus)
	private Button activatedStatusButton;
	@ViewBind(id = R.id.btnMyCommited)
	private Button myCommittedButton;
	@ViewBind(id = R.id.btnDataCommit)
	private Button dataCommitButton;
	@ViewBind(id = R.id.btnOpinion)
	private Button opinionButton;
	@ViewBind(id = R.id.btnVersionCheck)
	private Button versionCheckButton;
	@ViewBind(id = R.id.btnSupport)
	private Button supportButton;
	@ViewBind(id = R.id.btnShare)
	private Button shareButton;
	TextView pageNoView;
	ListView resultList;
	private View footerView;
	BaseAdapter historicalAdapter;
	BaseAdapter qaAdapter;
	Dialog pendingDialog;
	View extraView;
	Dialog addDialog;
	TableLayout addLayout;
	ConfirmDialog exchangeDialog;
	Dialog msgDialog;
	Dialog listDialog;
	BadgeView juniorBadge1;
	BadgeView juniorBadge2;
	BadgeView juniorBadge3;
	TextView detailDivider;
	TextView faqDivider;
	BidirSlidingLayout slidingLayout;
	private File dataDir;
	private File statusDbFile;
	private HistoricalDao historicalStore;
	private QuestionDao historicalQaStore;
	HistoricalFavorDao favorStore;
	QaFavorDao favorQaStore;
	private UserInfoDao userInfoStore;
	ModuleStatusDao moduleStore;
	List cachedList;
	private HistoricalPrefs settingsStore;
	int fontSize;
	int fontColor;
	List pendingList;
	String detailText;
	String questionText;
	String answerText;
	List detailItems;
	List questionItems;
	/**
	 * Rows per page; updatePageButtons computes the page count from it, and onSetup passes it to
	 * both page loaders.
	 */
	int pageSize = 30;
	int detailId = 0;
	int qaId = 0;
	/**
	 * Key string handed unchanged to FileUtil.createInstallMarker in loadConfig and, after
	 * AppUtils.xorChars with 90, to FileUtil.getModuleDir in onSetup, so both calls depend on this
	 * exact value.
	 */
	private String cacheKey = "\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u8";
	boolean initialized = false;
	String keyword = "";
	String filterKeyword = "";
	int clickCount = 0;
	int selectedIndex = 0;

	// Keeps only the items that are not already in the given lists
	Map filterNewItems(String[] historicalItems, String[] qaItems, List historicalList, List qaList) {
		// Each incoming string has its "$#$" markers turned into newlines, and empty strings are
		// dropped. Historical strings are matched against each item's detail, and Q&A strings
		// against title + "/r/n" + content. The results go under the keys "historical" and
		// "historical_qa", which onEvent reads. Example: inputs {"a$#$b", "", "c"} with one
		// existing detail "c" give ["a\nb"].
		Map map = new HashMap();
		List historicalResult = new ArrayList();
		List qaResult = new ArrayList();
		// k is a found flag; it is set on a match and reset to 0 after each skipped item, so one
		// match never causes the following strings to be skipped.
		int i = 0;
		int k = 0;
		for (i = 0; i < historicalItems.length; i++) {
			String item = historicalItems[i].replace("$#$", "\n");
			if (item != null && !item.equals("")) {
				// A null list means nothing to compare against, so every non-empty string is kept.
				// Duplicates inside the incoming array itself are not removed.
				if (historicalList != null)
					for (Historical historical : (List<Historical>) historicalList) {
						if (item.equals(historical.getDetail()))
							k = 1;
					}
				if (k == 0) {
					historicalResult.add(item);

				} else
					k = 0;
			}
		}
		// Reset before the Q&A pass so that a match on the last historical string does not carry
		// over.
		k = 0;
		for (i = 0; i < qaItems.length; i++) {
			String item = qaItems[i].replace("$#$", "\n");
			if (item != null && !item.equals("")) {
				if (qaList != null) {
					for (Notice notice : (List<Notice>) qaList) {
						if (item.equals(notice.getTitle() + "/r/n" + notice.getContent()))
							k = 1;
					}
				}
				if (k == 0) {
					qaResult.add(item);

				} else
					k = 0;
			}
		}

		map.put("historical", historicalResult);
		map.put("historical_qa", qaResult);
		return map;
	}

	void loadDetailPage(int page, int pageSize, int fontSize, int fontColor) {
		// The loader fetches the requested page in the background and the callback fills the list
		// using the font size; fontColor is accepted here but not passed on to either object.
		new TaskDialog(this, new DetailPageLoader(this, page, pageSize), new DetailPageCallback(this, fontSize),
				true, false);
	}

	void showSearchDialog(String keywords, List encodedWords, List plainWords) {
		// pendingList is set before the blank check, so it holds the plain words even when the
		// search is refused.
		pendingList = plainWords;
		// trim() means a keyword string made only of spaces counts as empty and gets the shake
		// animation and toast instead of a search.
		if (!"".equals(keywords.trim())) {
			// The message dialog's views are captured into shared fields before any search runs,
			// so the search callbacks can fill them with the results.
			msgDialog = new Dialog(this, R.style.styleDlg);
			msgDialog.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);
			View content = View.inflate(this, R.layout.msg_dialog, null);
			titleView = (TextView) content.findViewById(R.id.msgTitle);
			messageView = (TextView) content.findViewById(R.id.msgMain);
			confirmButton = (Button) content.findViewById(R.id.confirmBtn);
			cancelButton = (Button) content.findViewById(R.id.cancelBtn);
			// Detail mode searches with the encoded word list, and Q&A mode searches with the
			// plain words. Both callbacks get the same inflated content view and the plain words.
			if (PubPrefs.getDisplayMode(this) == 0) {

				new TaskDialog(this, new DetailSearchTask(this, encodedWords), new DetailSearchCallback(this, content,
						plainWords), true, false);

			} else {
				new TaskDialog(this, new QaSearchTask(this, plainWords), new QaSearchCallback(this,
						content, plainWords), true, false);
			}
		} else {
			Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
			searchInput.startAnimation(shakeAnim);
			ToastUtil.showLong(R.string.keywdsErr);
		}
	}

	final void loadQaPage(int pageIndex, int pageSize, int fontSize, int fontColor) {
		// Q&A counterpart of loadDetailPage; fontColor is again not passed on.
		new TaskDialog(this, new QaPageLoader(this, pageIndex, pageSize), new QaPageCallback(this, fontSize),
				true, false);
	}

	final void showAddDialog(int mode) {
		// Reassigns the shared titleView, confirmButton and cancelButton fields, so after this
		// they point into the add dialog rather than any earlier dialog.
		addDialog = new Dialog(this, R.style.styleDlg);
		addDialog.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);
		addLayout = (TableLayout) getLayoutInflater().inflate(R.layout.add, null);
		titleView = (TextView) addLayout.findViewById(R.id.title);
		titleView.setText(R.string.add);
		firstEdit = (EditText) addLayout.findViewById(R.id.editFirst);
		secondEdit = (EditText) addLayout.findViewById(R.id.editSecond);
		secondRow = (TableRow) addLayout.findViewById(R.id.tbEditSecond);
		confirmButton = (Button) addLayout.findViewById(R.id.confirmBtn);
		cancelButton = (Button) addLayout.findViewById(R.id.cancelBtn);
		// Mode 0 adds a detail item with a single normal-weight field, and any other mode shows a
		// second row for a two-part entry with a bold first field. Both modes prefill the first
		// field with the current search text.
		if (mode == 0) {
			firstEdit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			firstEdit.setHint(R.string.addDetail);
			secondRow.setVisibility(View.GONE);
			// Appending "" turns the Editable into a String; searchInput must already be bound by
			// bindSearchViews, or this throws.
			firstEdit.setText(searchInput.getText() + "");
		} else {
			firstEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			firstEdit.setHint(R.string.editFirst);
			secondEdit.setHint(R.string.editSecond);
			secondRow.setVisibility(View.VISIBLE);
			firstEdit.setText(searchInput.getText() + "");
		}
		// The save listener gets the same mode, so it knows whether to read one field or two.
		confirmButton.setOnClickListener(new SaveEditClickListener(this, mode));
		cancelButton.setOnClickListener(new AddDialogDismissListener(this));
		// The dialog is 98% of the screen width, so a 1080-pixel screen gives (int)(1080 * 0.98) =
		// 1058 pixels, with height wrapping its content.
		addDialog.setContentView(addLayout, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(this) * 0.98f),
				LayoutParams.WRAP_CONTENT));
		addDialog.show();

	}

	private void bindMainViews() {
		// Binds views from the layout set in initLayout. The menu buttons used further down are
		// never looked up here, so their @ViewBind fields must already hold views before this
		// runs.
		leftPanel = (RelativeLayout) findViewById(R.id.relLeft);
		rightPanel = (RelativeLayout) findViewById(R.id.relRight);
		slidingLayout = (BidirSlidingLayout) findViewById(R.id.bidir_sliding_layout);
		detailTab = (TextView) findViewById(R.id.textInDetail);
		faqTab = (TextView) findViewById(R.id.textFAQs);
		detailDivider = (TextView) findViewById(R.id.textInDetailDevider);
		faqDivider = (TextView) findViewById(R.id.textFAQsDevider);
		centerText = (TextView) findViewById(R.id.textCenter);
		juniorWholeButton = (Button) findViewById(R.id.btnJuniorWhole);
		seniorWholeButton = (Button) findViewById(R.id.btnSeniorWhole);
		juniorButton1 = (Button) findViewById(R.id.btnJunior_1);
		juniorButton2 = (Button) findViewById(R.id.btnJunior_2);
		juniorButton3 = (Button) findViewById(R.id.btnJunior_3);
		juniorButton4 = (Button) findViewById(R.id.btnJunior_4);
		juniorButton5 = (Button) findViewById(R.id.btnJunior_5);
		juniorButton6 = (Button) findViewById(R.id.btnJunior_6);
		seniorButton1 = (Button) findViewById(R.id.btnSenior_1);
		seniorButton2 = (Button) findViewById(R.id.btnSenior_2);
		seniorButton3 = (Button) findViewById(R.id.btnSenior_3);
		seniorButton4 = (Button) findViewById(R.id.btnSenior_4);
		seniorButton5 = (Button) findViewById(R.id.btnSenior_5);
		seniorButton6 = (Button) findViewById(R.id.btnSenior_6);
		seniorButton7 = (Button) findViewById(R.id.btnSenior_7);
		seniorButton8 = (Button) findViewById(R.id.btnSenior_8);
		seniorButton9 = (Button) findViewById(R.id.btnSenior_9);

		// All seventeen category buttons share one listener class, which tells them apart by the
		// clicked view; the menu buttons do the same with MenuClickListener.
		juniorWholeButton.setOnClickListener(new CategoryClickListener(this));
		seniorWholeButton.setOnClickListener(new CategoryClickListener(this));
		juniorButton1.setOnClickListener(new CategoryClickListener(this));
		juniorButton2.setOnClickListener(new CategoryClickListener(this));
		juniorButton3.setOnClickListener(new CategoryClickListener(this));
		juniorButton4.setOnClickListener(new CategoryClickListener(this));
		juniorButton5.setOnClickListener(new CategoryClickListener(this));
		juniorButton6.setOnClickListener(new CategoryClickListener(this));
		seniorButton1.setOnClickListener(new CategoryClickListener(this));
		seniorButton2.setOnClickListener(new CategoryClickListener(this));
		seniorButton3.setOnClickListener(new CategoryClickListener(this));
		seniorButton4.setOnClickListener(new CategoryClickListener(this));
		seniorButton5.setOnClickListener(new CategoryClickListener(this));
		seniorButton6.setOnClickListener(new CategoryClickListener(this));
		seniorButton7.setOnClickListener(new CategoryClickListener(this));
		seniorButton8.setOnClickListener(new CategoryClickListener(this));
		seniorButton9.setOnClickListener(new CategoryClickListener(this));
		myFavorButton.setOnClickListener(new MenuClickListener(this));
		dataRecoveryButton.setOnClickListener(new MenuClickListener(this));
		dataSyncButton.setOnClickListener(new MenuClickListener(this));
		coinsButton.setOnClickListener(new MenuClickListener(this));
		activatedStatusButton.setOnClickListener(new MenuClickListener(this));
		myCommittedButton.setOnClickListener(new MenuClickListener(this));
		dataCommitButton.setOnClickListener(new MenuClickListener(this));
		opinionButton.setOnClickListener(new MenuClickListener(this));
		versionCheckButton.setOnClickListener(new MenuClickListener(this));
		supportButton.setOnClickListener(new MenuClickListener(this));
		shareButton.setOnClickListener(new MenuClickListener(this));
		// Touch listeners on both side panels let them react to touches alongside the sliding
		// layout.
		leftPanel.setOnTouchListener(new SideTouchListener(this));
		rightPanel.setOnTouchListener(new SideTouchListener(this));
		detailTab.setOnClickListener(new HistoricalClickListener(this));
		faqTab.setOnClickListener(new HistoricalClickListener(this));
	}

	final BadgeView getBadge() {
		// Created on first use and attached to the sync button, so the same badge is reused for
		// later show and text calls.
		if (badge == null) {
			badge = new BadgeView(this, dataSyncButton);
			badge.setBadgeBackgroundColor(Color.BLUE);
			badge.setTextSize(16);
		}
		return badge;
	}

	private void initListView() {
		// Must run after bindMainViews, because it hands the list to slidingLayout for scroll
		// handling. The paging footer is added before any adapter is set.
		resultList = (ListView) findViewById(R.id.listView);
		footerView = getLayoutInflater().inflate(R.layout.find_by_page, resultList, false);
		resultList.addFooterView(footerView);
		slidingLayout.setScrollEvent(resultList);
		resultList.setOnItemClickListener(new HistoricalItemClickListener(this));
	}

	final void updatePageButtons() {
		// The page views are looked up again on each call, so this can be run after every page
		// change to refresh the number and button states.
		pageNoView = (TextView) findViewById(R.id.pageNo);
		prePageButton = (Button) findViewById(R.id.prePage);
		nextPageButton = (Button) findViewById(R.id.nextPage);
		if (PubPrefs.getDisplayMode(this) == 0) {
			pageNoView.setText("" + detailPage + "");
			int pageCount = 1;
			// The favourites table is counted through the favourites DAO, and any other table name
			// is counted through the main DAO, so favorStore must already be set.
			if (ConfigAccessor.getTableName(this).equals("historicalFavor")) {
				// Ceiling division without floating point: 61 rows with 30 per page gives 60 / 30
				// + 1 = 3, 60 rows gives 59 / 30 + 1 = 2, and 0 rows gives -1 / 30 + 1 = 1 because
				// Java division truncates toward zero.
				pageCount = (int) ((favorStore.count() - 1) / pageSize + 1);
			} else {
				pageCount = (int) ((getHistoricalStore().count(ConfigAccessor.getTableName(this)) - 1) / pageSize + 1);
			}

			// One page disables both buttons. On the first page only "next" is enabled, on the
			// last page only "previous", and in between both are enabled.
			if (pageCount == 1) {
				prePageButton.setEnabled(false);
				nextPageButton.setEnabled(false);
			} else {
				if (detailPage == 1) {
					prePageButton.setEnabled(false);
					nextPageButton.setEnabled(true);
				} else {
					prePageButton.setEnabled(true);
					if (pageCount == detailPage) {
						nextPageButton.setEnabled(false);
					} else {
						nextPageButton.setEnabled(true);
					}
				}
			}
		} else {

			// Q&A mode repeats the same rules using qaPage, the Q&A favourites DAO and the Q&A
			// table name.
			pageNoView.setText("" + qaPage + "");
			int pageCount = 1;
			if (ConfigAccessor.getTableName(this).equals("historicalFavor")) {
				pageCount = (int) ((favorQaStore.count() - 1) / pageSize + 1);
			} else {
				pageCount = (int) ((getHistoricalQaStore().countRecords(ConfigAccessor.getQaTableName(this)) - 1) / pageSize + 1);
			}

			if (pageCount == 1) {
				prePageButton.setEnabled(false);
				nextPageButton.setEnabled(false);
			} else {
				if (qaPage == 1) {
					prePageButton.setEnabled(false);
					nextPageButton.setEnabled(true);
				} else {
					prePageButton.setEnabled(true);
					if (pageCount == qaPage) {
						nextPageButton.setEnabled(false);
					} else {
						nextPageButton.setEnabled(true);
					}
				}
			}
		}
		// New listeners are attached on every call; they replace the earlier ones instead of
		// adding to them.
		prePageButton.setOnClickListener(new HistoricalClickListener(this));
		nextPageButton.setOnClickListener(new HistoricalClickListener(this));
	}

	private void bindSearchViews() {
		// Sets up searchInput, which showSearchDialog and showAddDialog both read.
		searchButton = (Button) findViewById(R.id.btnFind);
		searchInput = (EditText) findViewById(R.id.editFind);
		searchButton.setOnClickListener(new HistoricalClickListener(this));
	}

	final void checkActivation() {
		// The changed-IMEI flag set in onLicenseMismatch is passed to the task, so the activation
		// query knows the device ID was flagged as changed.
		boolean isNew = PubPrefs.isImeiChanged(this);
		new TaskDialog(this, "正在获取激活状态...", new IntegralTask(this, isNew), new ActivationDialogHelper(this), true,
				true);
	}

	final void loadPoints() {
		// Same flag as in checkActivation, here for the points query.
		boolean isNew = PubPrefs.isImeiChanged(this);
		new TaskDialog(this, "正在获取积分...", new IntegralLoader(this, isNew), new PointsResultCallback(this), true, true);
	}

	final void showUpdateDialog() {
		listDialog = new Dialog(this, R.style.styleDlg);
		// Taps outside the dialog cannot close it; it can only close through its own controls.
		listDialog.setCanceledOnTouchOutside(false);
		listDialog.getWindow().setWindowAnimations(R.style.dialogListDefaultAnim);
		View content = View.inflate(this, R.layout.list_btn_dialog, null);
		// These assignments point the shared category-button fields at the dialog's buttons. From
		// now on the fields no longer refer to the buttons on the main screen.
		juniorButton1 = (Button) content.findViewById(R.id.btnJunior_1);
		juniorButton2 = (Button) content.findViewById(R.id.btnJunior_2);
		juniorButton3 = (Button) content.findViewById(R.id.btnJunior_3);
		juniorButton4 = (Button) content.findViewById(R.id.btnJunior_4);
		juniorButton5 = (Button) content.findViewById(R.id.btnJunior_5);
		juniorButton6 = (Button) content.findViewById(R.id.btnJunior_6);
		seniorButton1 = (Button) content.findViewById(R.id.btnSenior_1);
		seniorButton2 = (Button) content.findViewById(R.id.btnSenior_2);
		seniorButton3 = (Button) content.findViewById(R.id.btnSenior_3);
		seniorButton4 = (Button) content.findViewById(R.id.btnSenior_4);
		seniorButton5 = (Button) content.findViewById(R.id.btnSenior_5);
		seniorButton6 = (Button) content.findViewById(R.id.btnSenior_6);
		seniorButton7 = (Button) content.findViewById(R.id.btnSenior_7);
		seniorButton8 = (Button) content.findViewById(R.id.btnSenior_8);
		seniorButton9 = (Button) content.findViewById(R.id.btnSenior_9);
		juniorButton1.setOnClickListener(new ActivityButtonClickListener(this));
		juniorButton2.setOnClickListener(new ActivityButtonClickListener(this));
		juniorButton3.setOnClickListener(new ActivityButtonClickListener(this));
		juniorButton4.setOnClickListener(new ActivityButtonClickListener(this));
		juniorButton5.setOnClickListener(new ActivityButtonClickListener(this));
		juniorButton6.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton1.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton2.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton3.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton4.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton5.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton6.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton7.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton8.setOnClickListener(new ActivityButtonClickListener(this));
		seniorButton9.setOnClickListener(new ActivityButtonClickListener(this));
		listDialog.setContentView(content, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(this) * 0.98f),
				LayoutParams.WRAP_CONTENT));
		// The dialog is built but not shown here; the new-data count runs first and its callback
		// gets control afterward.
		new TaskDialog(this, "正在检测新数据...", new CountTask(this), new CountBadgeCallback(this), true, true);
	}

	final HistoricalDao getHistoricalStore() {
		// Created lazily on first call and reused afterward; the other DAO getters follow the same
		// pattern.
		if (historicalStore == null) {
			historicalStore = new HistoricalDao(this);
		}
		return historicalStore;
	}

	final QuestionDao getHistoricalQaStore() {
		if (historicalQaStore == null) {
			historicalQaStore = new QuestionDao(this);
		}
		return historicalQaStore;
	}

	private ModuleStatusDao getModuleStore() {
		if (moduleStore == null) {
			moduleStore = new ModuleStatusDao(this);
		}
		return moduleStore;
	}

	@Override
	public void initLayout() {
		// Called by the base class to set the layout; bindMainViews and initListView look up views
		// in this layout.
		setContentView(R.layout.historical_activity_main);
	}

	public void checkNewData(Activity activity, EventCallback listener, String tableName) {
		// Runs a sync task for the given table, and the callback gets the calling activity and
		// listener to report the result to.
		new TaskDialog(this, "正在检测新数据...", new CommitSyncTask(this, tableName), new SyncResultCallback(this, tableName, activity,
				listener), true, true);
	}

	/**
	 * 检查用户账号的使用期限
	 */
	public void checkValidity(Activity activity, List contents, int duration, String prefix) {
		// Status 1 skips every check. For other statuses the allowed days are fixed at 182, 365,
		// 1095 and 2190 for statuses 2 to 5, and any other status keeps the duration argument. An
		// empty list does nothing.
		int type = 0;
		long date = 0;
		long current = 0;
		int period = 0;
		int diff = 0;

		if (contents.size() >= 1) {
			type = ((ModuleStatus) contents.get(0)).getStatus();
			if (type != 1) {
				date = TextUtil.parseDate(((ModuleStatus) contents.get(0)).getDate());
				current = System.currentTimeMillis();
				// days elapsed since the module date
				period = (int) ((current - date) / 86400000);
				// The duration argument is only a fallback: onSetup passes 40, which applies only
				// to statuses other than 1 through 5.
				if (type == 2) {
					duration = 182;
				} else if (type == 3) {
					duration = 365;
				} else if (type == 4) {
					duration = 1095;
				} else if (type == 5) {
					duration = 2190;
				}
				// diff is the number of days past the limit. Example: status 2 and a date 170 days
				// ago give 170 - 182 = -12, which is not expired and leaves 12 days.
				diff = period - duration;
				if (diff >= 0) {
					// On expiry, status 5 only shows a toast; every other status opens a confirm
					// dialog offering an exchange for points.
					if (type == 5) {
						ToastUtil.showShort("超过六年期限，你的用户信息已经被清空");
					} else {
						exchangeDialog = new ConfirmDialog(this,
								new FinishListener(this, activity), "", prefix
										+ "已到期，您需要用积分兑换，是否兑换？\n如有疑问，请加QQ群：100000001", false);
					}

				} else {
					diff = -diff;
					// Warnings start once 14 or fewer days remain; with more days left nothing is
					// shown.
					if (diff <= 14) {
						long reminderTimestamp = PubPrefs.getCommitedNotifyTime(activity,
								((ModuleStatus) contents.get(0)).getModuleName());
						// 172800000 ms is two days. If the module's last reminder time is older
						// than that, the full confirm dialog opens; otherwise only a short toast
						// appears.
						if (System.currentTimeMillis() - reminderTimestamp > 172800000) {
							new ConfirmDialog(activity, new ToastListener(this, activity, contents), "", prefix + ""
									+ diff + "天的使用期限。请点击[确定]进行兑换。\n注：如果你的积分不足，推荐大家提交知识点来获得积分，由于审核需要一定的时间，为了不影响你的使用，请尽早提交。", false);

						} else {
							ToastUtil.showShort(prefix + "" + diff + "天使用期限，请尽快赚取积分");
						}

					}
				}
			}
		}

	}

	public void activate(HistoricalActivity activity, Dialog dialog, int number, int buttonId,
			int textId, int color, String categoryName, Dialog dialog2, String dateStr) {
		// Passes the category, button, colour and date to the status task. The result callback
		// also gets both dialogs, so it can close or update them when activation finishes.
		new TaskDialog(this, "正在激活，请稍候...", new ModuleStatusTask(this,
				categoryName, buttonId, color, dateStr), new ActivationResultCallback(this, number, color,
				dateStr, dialog2, dialog), true, true);
	}

	public void showMessage(String message) {
		// Shows the message in a confirm dialog whose listener is BackToMainCallback.
		new ConfirmDialog(this, new BackToMainCallback(this), "", message, false);
	}

	@Override
	public void widgetClick(View v) {
	}

	@Override
	public void onEvent(String eventName, Map data) {
		// Reads the two lists under the keys built by filterNewItems. An event name that is not
		// one of the fifteen category names is ignored.
		List historical = (List) data.get("historical");
		List historicalQa = (List) data.get("historical_qa");
		// Each category name selects its own pair of commit tables, one for details and one for
		// Q&A. After both inserts it clears that category's pending flag, which onInitialize
		// checks to decide whether to show the badge.
		if (eventName.equals("junior_1")) {
			getHistoricalStore().insertAll("tb_commited_junior_1", historical);
			getHistoricalQaStore().importRecords("tb_commited_junior_qa_1", historicalQa);
			PubPrefs.setJunior1Flag(this, false);
		} else if (eventName.equals("junior_2")) {
			getHistoricalStore().insertAll("tb_commited_junior_2", historical);
			getHistoricalQaStore().importRecords("tb_commited_junior_qa_2", historicalQa);
			PubPrefs.setJunior2Flag(this, false);
		} else if (eventName.equals("junior_3")) {
			getHistoricalStore().insertAll("tb_commited_junior_3", historical);
			getHistoricalQaStore().importRecords("tb_commited_junior_qa_3", historicalQa);
			PubPrefs.setJunior3Flag(this, false);
		} else if (eventName.equals("junior_4")) {
			getHistoricalStore().insertAll("tb_commited_junior_4", historical);
			getHistoricalQaStore().importRecords("tb_commited_junior_qa_4", historicalQa);
			PubPrefs.setJunior4Flag(this, false);
		} else if (eventName.equals("junior_5")) {
			getHistoricalStore().insertAll("tb_commited_junior_5", historical);
			getHistoricalQaStore().importRecords("tb_commited_junior_qa_5", historicalQa);
			PubPrefs.setJunior5Flag(this, false);
		} else if (eventName.equals("junior_6")) {
			getHistoricalStore().insertAll("tb_commited_junior_6", historical);
			getHistoricalQaStore().importRecords("tb_commited_junior_qa_6", historicalQa);
			PubPrefs.setJunior6Flag(this, false);

		} else if (eventName.equals("senior_1")) {
			getHistoricalStore().insertAll("tb_commited_senior_1", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_1", historicalQa);
			PubPrefs.setSenior1Flag(this, false);
		} else if (eventName.equals("senior_2")) {
			getHistoricalStore().insertAll("tb_commited_senior_2", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_2", historicalQa);
			PubPrefs.setSenior2Flag(this, false);
		} else if (eventName.equals("senior_3")) {
			getHistoricalStore().insertAll("tb_commited_senior_3", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_3", historicalQa);
			PubPrefs.setSenior3Flag(this, false);
		} else if (eventName.equals("senior_4")) {
			getHistoricalStore().insertAll("tb_commited_senior_4", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_4", historicalQa);
			PubPrefs.setSenior4Flag(this, false);
		} else if (eventName.equals("senior_5")) {
			getHistoricalStore().insertAll("tb_commited_senior_5", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_5", historicalQa);
			PubPrefs.setSenior5Flag(this, false);
		} else if (eventName.equals("senior_6")) {
			getHistoricalStore().insertAll("tb_commited_senior_6", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_6", historicalQa);
			PubPrefs.setSenior6Flag(this, false);
		} else if (eventName.equals("senior_7")) {
			getHistoricalStore().insertAll("tb_commited_senior_7", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_7", historicalQa);
			PubPrefs.setSenior7Flag(this, false);
		} else if (eventName.equals("senior_8")) {
			getHistoricalStore().insertAll("tb_commited_senior_8", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_8", historicalQa);
			PubPrefs.setSenior8Flag(this, false);
		} else if (eventName.equals("senior_9")) {
			getHistoricalStore().insertAll("tb_commited_senior_9", historical);
			getHistoricalQaStore().importRecords("tb_commited_senior_qa_9", historicalQa);
			PubPrefs.setSenior9Flag(this, false);
		}

	}

	protected void registerDevice(boolean checkEnv) {
		// Only row 1 is used. If it is missing, a record is built from device parameters, saved
		// and uploaded. A status of 0 re-uploads with the current package name. Any other status
		// is reset to 0 and uploaded only when checkEnv is true; otherwise nothing happens.
		UserInfo user = userInfoStore.findById(1);
		if (user == null) {
			Map params = PubConfig.buildUserParams(this, getPackageName());
			// versionCode must turn into a numeric string, because Integer.valueOf throws on
			// anything else.
			user = new UserInfo(1, params.get("imei") + "", "" + params.get("release"), params.get("phoneNum") + "",
					getPackageName(), Integer.valueOf(params.get("versionCode") + ""), params.get("versionName") + "",
					params.get("location") + "", "", -1, 0);
			userInfoStore.saveOrUpdate(user);
			PubConfig.uploadUserInfo(this, userInfoStore, user, checkEnv);
		} else if (user.getStatus() == 0) {
			// The device ID is refreshed only when checkEnv is true; the app name is updated
			// either way.
			if (checkEnv)
				user.setImei(PubConfig.getDeviceId(this));
			user.setAppName(getPackageName());
			PubConfig.uploadUserInfo(this, userInfoStore, user, checkEnv);
		} else if (checkEnv) {
			user.setStatus(0);
			user.setImei(PubConfig.getDeviceId(this));
			user.setAppName(getPackageName());
			PubConfig.uploadUserInfo(this, userInfoStore, user, checkEnv);
		}
	}

	@Override
	protected void onInitialize() {
		// The instruction screen is started before the base setup runs, and this activity
		// continues its own setup underneath it.
		ActivityTransitions.startActivityWithSlide(this, InstructionHistoricalActivity.class);
		super.onInitialize();
		// The DAOs and font settings are created here, so they must exist before onSetup runs
		// updatePageButtons and the page loaders.
		boolean exists = getHistoricalStore().isReady();
		favorStore = new HistoricalFavorDao(this);
		favorQaStore = new QaFavorDao(this);
		settingsStore = new HistoricalPrefs(this);
		userInfoStore = new UserInfoDao(this);
		moduleStore = new ModuleStatusDao(this);
		// Unboxing casts; they throw if the settings map lacks either key or stores a non-Integer
		// value.
		fontSize = (Integer) settingsStore.getIntSettings().get("intFontSize");
		fontColor = (Integer) settingsStore.getIntSettings().get("intFontColor");
		// If any category still has a pending flag, a blank badge marks the sync button right
		// away. Only when all fifteen flags are clear does a background thread count new data
		// instead.
		if (PubPrefs.isJunior1Flag(this) || PubPrefs.isJunior2Flag(this) || PubPrefs.isJunior3Flag(this)
				|| PubPrefs.isJunior4Flag(this) || PubPrefs.isJunior5Flag(this) || PubPrefs.isJunior6Flag(this)

				|| PubPrefs.isSenior1Flag(this) || PubPrefs.isSenior2Flag(this) || PubPrefs.isSenior3Flag(this)
				|| PubPrefs.isSenior4Flag(this) || PubPrefs.isSenior5Flag(this) || PubPrefs.isSenior6Flag(this)
				|| PubPrefs.isSenior7Flag(this) || PubPrefs.isSenior8Flag(this) || PubPrefs.isSenior9Flag(this)

		) {
			getBadge().setText("");
			getBadge().show();
		} else {
			new CountSyncThread(this, exists).start();
		}
		// Offers a recommendation popup for another app, giving its package name, icon, title,
		// description and download link; the helper decides whether it is due.
		PopupHelper.showRecommendIfDue(this, "com.velririx.sxm.chemical", R.drawable.ic_launcher_chemical,
				"化学方程式大全", "专注为你提供最便捷、最齐全的化学方程式查询工具",
				"http://a.app.qq.com/o/simple.jsp?pkgname=com.velririx.sxm.chemical");

	}

	@Override
	protected void onSetup() {
		// The order matters: views are bound before the list is set up, and page buttons and tab
		// colours need both views and DAOs before the first page loads.
		super.onSetup();
		bindMainViews();
		initListView();
		updatePageButtons();
		centerText.setText(ConfigAccessor.getTitle(this));
		// The selected tab gets the focus colour on its text and divider, the other tab gets the
		// unfocus colour and a transparent divider, and the matching page loader runs.
		if (PubPrefs.getDisplayMode(this) == 0) {
			detailDivider.setBackgroundColor(getResources().getColor(R.color.historical_content_header_menu_text_focus));
			faqDivider.setBackgroundColor(Color.TRANSPARENT);
			detailTab.setTextColor(getResources().getColor(R.color.historical_content_header_menu_text_focus));
			faqTab.setTextColor(getResources().getColor(R.color.historical_content_header_menu_text_unfocus));
			loadDetailPage(detailPage, pageSize, fontSize, fontColor);
			if (ConfigAccessor.getTableName(this).contains("")) {
				new WeeklyUpdatePrompt(this, 2, "historical", ConfigAccessor.getTableName(this));
			}

		} else {
			detailDivider.setBackgroundColor(Color.TRANSPARENT);
			faqDivider.setBackgroundColor(getResources().getColor(R.color.historical_content_header_menu_text_focus));
			detailTab.setTextColor(getResources().getColor(R.color.historical_content_header_menu_text_unfocus));
			faqTab.setTextColor(getResources().getColor(R.color.historical_content_header_menu_text_focus));
			loadQaPage(qaPage, pageSize, fontSize, fontColor);
			if (ConfigAccessor.getTableName(this).contains("")) {
				new WeeklyUpdatePrompt(this, 2, "historical_qa", ConfigAccessor.getTableName(this));
			}
		}

		bindSearchViews();
		new UpdateChecker(this, false);

		// Schedules the network-state service to repeat with an interval argument of 120.
		AlarmScheduler.scheduleRepeatingService(this, 120, ListenNetStateService.class,
				null);
		List list = getModuleStore().findByModuleName("historical-historical");
		// With no stored module status, a moduleStatus.db in the module directory is used. If
		// absent, an empty file is created there. If present, it is copied over the app database
		// and queried again, so an earlier status can be restored.
		if (list.size() == 0) {
			dataDir = FileUtil.getModuleDir(this, AppUtils.xorChars(cacheKey, 90));
			try {
				statusDbFile = new File(dataDir + "/moduleStatus.db");
				if (!statusDbFile.exists()) {
					statusDbFile.createNewFile();
				} else {
					FileUtil.copyFile(statusDbFile, getDatabasePath("moduleStatus.db"));
					list = getModuleStore().findByModuleName("historical-historical");
				}
			} catch (IOException e) {
				// An I/O failure only prints a stack trace; checkValidity then runs with the list
				// it already has, possibly empty.
				e.printStackTrace();
			}
		}
		// 40 is the fallback number of days, used only for statuses other than 1 through 5.
		checkValidity(this, list, 40, "");
	}

	protected void confirmExit() {
		// Builds a confirmation dialog warning that synced and added data will be lost. The
		// confirm listener handles the database copy, and the cancel listener gets the same dialog
		// to close it.
		Dialog dialog = new Dialog(this, R.style.styleDlg);
		View content = View.inflate(this, R.layout.setup_common_dialog, null);
		TextView textTitle = (TextView) content.findViewById(R.id.textTitle);
		TextView textContent = (TextView) content.findViewById(R.id.textMain);
		Button btnConfirm = (Button) content.findViewById(R.id.btnConfirm);
		Button btnCancel = (Button) content.findViewById(R.id.btnCancel);
		textTitle.setText(getString(R.string.alert));
		textContent.setText("所有的历史数据将会恢复到初始的状态，你同步的数据以及添加的数据将会丢失，你确认恢复吗？");
		btnConfirm.setOnClickListener(new CopyDatabaseClickListener(this, dialog));
		btnCancel.setOnClickListener(new CancelClickListener(this, dialog));
		dialog.setContentView(content, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(this) * 0.98f),
				LayoutParams.WRAP_CONTENT));
		dialog.show();
	}

	@Override
	public void onUnlicensed() {
		// Shows the support dialog with the device-forbidden message.
		DialogHelper.showSupportDialog(this, getString(R.string.imei_forbiden));
	}

	@Override
	public void onLicenseMismatch() {
		// The changed-IMEI flag is stored before the dialog appears, so the later activation and
		// points queries in checkActivation and loadPoints pick it up.
		PubPrefs.setImeiChanged(this, true);
		new ConfirmDialog(this, new HistoricalCloseListener(this), "",
				"系统检测到你的手机串号已修改，你需要立即激活才能使用。你确定要激活吗？\r\n注：此操作会注销掉你原来激活的模块，你的积分将会变为0，所以不建议修改手机串号，建议恢复到原来的手机串号。",
				false);

	}

	@Override
	public void loadConfig() {
		// Uses the raw cacheKey, not the XOR-decoded form that onSetup passes to getModuleDir.
		FileUtil.createInstallMarker(this, cacheKey);

	}

	@Override
	public void reportAndExit() {
		super.reportAndExit();
		// Ends the whole process after the base report step.
		System.exit(0);
	}

	@Override
	protected void onDestroy() {
		// Removes this activity from the application's items collection after the base teardown.
		super.onDestroy();
		((App) getApplication()).items.remove(this);
	}

}
