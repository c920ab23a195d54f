/*
 * Builds one page of the collect pager from the position argument: page 0 is the chemical form,
 * page 1 the historical form with three dropdown tabs, and pages 2 to 4 are empty gray cards. On
 * the historical page a tab click stores a width in popupWidth, then showOptionsPopup builds a
 * PopupWindow over an OptionAdapter, and showPopupAt drops it below the tab, in that order. The
 * adapter gets the Handler made in createHistoricalPage, and handleMessage saves each pick to
 * PubPrefs, updates the labels and closes the popup. popupWindow, handler and the view fields are
 * state shared between these methods.
 */
package com.velririx.sxm.pubcollected;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.adapter.OptionAdapter;
import com.velririx.sxm.pubcollected.chemical.HistoricalPublishHandler;
import com.velririx.sxm.pubcollected.chemical.PubFormController;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUpdateViewHelper;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.util.List;

/**
 * Implements Handler.Callback so the Handler created in createHistoricalPage passes option picks
 * to handleMessage.
 */
public class PubPageFragment extends Fragment implements Handler.Callback {
    /**
     * Page index from the position argument, read in onCreate; onCreateView uses it to pick the
     * layout.
     */
    private int pageType;
    /**
     * Each showOptionsPopup call replaces it. It is null until the first call, so dismissPopup and
     * showPopupAt need a popup to be built first.
     */
    private PopupWindow popupWindow = null;
    private ListView optionsList = null;
    private OptionAdapter optionsAdapter = null;
    private TextView modelText;
    private TextView firstValueText;
    /**
     * Package-private because ThirdTabClickListener reads the grade label to decide whether the
     * textbook popup may open.
     */
    TextView secondValueText;
    private TextView thirdValueText;
    private EditText firstInput;
    private EditText secondInput;
    private LinearLayout detailLayout;
    private TextView showText;
    private TextView noticeText;
    private Button confirmButton;
    private Button cancelButton;
    private Button checkFirstButton;
    private Button checkSecondButton;
    private LinearLayout tabLayout0;
    private LinearLayout tabLayout1;
    private LinearLayout tabLayout2;
    /**
     * The popup width in pixels. The tab listeners set it before
     * showOptionsPopup reads it.
     */
    int popupWidth;
    /**
     * Created in createHistoricalPage with this fragment as callback and passed to every
     * OptionAdapter; it stays null on the other pages.
     */
    private Handler handler;

    /**
     * Stores the pager position in the arguments Bundle so it survives re-creation of the
     * fragment; onCreate reads it back.
     */
    public static PubPageFragment newInstance(int position) {
        PubPageFragment mFragment = new PubPageFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("position", position);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = null;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setLayoutParams(lp);
        if (pageType == 0) {
            page = this.createChemicalPage();
        } else if (pageType == 1) {
            page = this.createHistoricalPage("historical");
        } else if (pageType == 2) {
            // Pages 2, 3 and 4 build the same horizontal card, and setBackgroundColor then
            // replaces its card drawable with plain gray.
            page = this.createCardLayout(getActivity(), 0);
            page.setBackgroundColor(Color.GRAY);
        } else if (pageType == 3) {
            page = this.createCardLayout(getActivity(), 0);
            page.setBackgroundColor(Color.GRAY);
        } else if (pageType == 4) {
            page = this.createCardLayout(getActivity(), 0);
            page.setBackgroundColor(Color.GRAY);
        }
        frameLayout.addView(page);
        return frameLayout;
    }

    /**
     * Builds a LinearLayout that fills its parent and uses the card drawable as background.
     * Orientation 0 is horizontal and 1 is vertical, as LinearLayout defines them.
     */
    private LinearLayout createCardLayout(Activity activity, int orientation) {
        LinearLayout rl = new LinearLayout(activity);
        rl.setOrientation(orientation);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rl.setLayoutParams(lp);
        // At 0 dp the margins are always zero on any screen.
        int margins = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, getResources().getDisplayMetrics());
        rl.setBackgroundResource(R.drawable.background_card);
        lp.setMargins(margins, margins, margins, margins);
        return rl;
    }

    /**
     * Wraps the inflated chemical form in a vertical card and wires seventeen click targets. There
     * are four groups (formula, color, trivial, material), each with a notice text and open,
     * confirm and cancel buttons, plus the show text.
     */
    private LinearLayout createChemicalPage() {
        LinearLayout f = this.createCardLayout(getActivity(), 1);
        View view = View.inflate(getActivity(), R.layout.pub_chemical, null);
        AppUpdateViewHelper.updateAppButton(getActivity(), view, "com.velririx.sxm.chemical", "chemical", getString(R.string.app_name_chemical), "http://down.mumayi.com/123269", R.drawable.ic_launcher_chemical, 2.33f);
        TextView showTextView = (TextView) view.findViewById(R.id.textShow);
        TextView noticeFormulaText = (TextView) view.findViewById(R.id.textNoticeFormula);
        Button formulaButton = (Button) view.findViewById(R.id.btnPubFormula);
        Button formulaConfirmButton = (Button) view.findViewById(R.id.btnPubFormulaConfirm);
        Button formulaCancelButton = (Button) view.findViewById(R.id.btnPubFormulaCancel);
        // Every target gets its own PubFormController built from the same activity and inflated
        // view. The fragment keeps no reference to these views or controllers.
        showTextView.setOnClickListener(new PubFormController(getActivity(), view));
        noticeFormulaText.setOnClickListener(new PubFormController(getActivity(), view));
        formulaButton.setOnClickListener(new PubFormController(getActivity(), view));
        formulaConfirmButton.setOnClickListener(new PubFormController(getActivity(), view));
        formulaCancelButton.setOnClickListener(new PubFormController(getActivity(), view));
        TextView noticeColorText = (TextView) view.findViewById(R.id.textNoticeColor);
        Button colorButton = (Button) view.findViewById(R.id.btnPubColor);
        Button colorConfirmButton = (Button) view.findViewById(R.id.btnPubColorConfirm);
        Button colorCancelButton = (Button) view.findViewById(R.id.btnPubColorCancel);
        noticeColorText.setOnClickListener(new PubFormController(getActivity(), view));
        colorButton.setOnClickListener(new PubFormController(getActivity(), view));
        colorConfirmButton.setOnClickListener(new PubFormController(getActivity(), view));
        colorCancelButton.setOnClickListener(new PubFormController(getActivity(), view));
        TextView noticeTrivialText = (TextView) view.findViewById(R.id.textNoticeTrivial);
        Button trivialButton = (Button) view.findViewById(R.id.btnPubTrivial);
        Button trivialConfirmButton = (Button) view.findViewById(R.id.btnPubTrivialConfirm);
        Button trivialCancelButton = (Button) view.findViewById(R.id.btnPubTrivialCancel);
        noticeTrivialText.setOnClickListener(new PubFormController(getActivity(), view));
        trivialButton.setOnClickListener(new PubFormController(getActivity(), view));
        trivialConfirmButton.setOnClickListener(new PubFormController(getActivity(), view));
        trivialCancelButton.setOnClickListener(new PubFormController(getActivity(), view));
        TextView noticeMaterialText = (TextView) view.findViewById(R.id.textNoticeMaterial);
        Button materialButton = (Button) view.findViewById(R.id.btnPubMaterial);
        Button materialConfirmButton = (Button) view.findViewById(R.id.btnPubMaterialConfirm);
        Button materialCancelButton = (Button) view.findViewById(R.id.btnPubMaterialCancel);
        noticeMaterialText.setOnClickListener(new PubFormController(getActivity(), view));
        materialButton.setOnClickListener(new PubFormController(getActivity(), view));
        materialConfirmButton.setOnClickListener(new PubFormController(getActivity(), view));
        materialCancelButton.setOnClickListener(new PubFormController(getActivity(), view));
        f.addView(view);
        return f;
    }

    /**
     * Inflates the historical form, keeps its views in fields, fills the three labels from
     * PubPrefs, sets the form mode from the saved category and attaches the action and tab
     * listeners. Only the subject historical, the one onCreateView passes, fills these fields.
     */
    private LinearLayout createHistoricalPage(String subject) {
        // The Handler must exist before any tab click, because showOptionsPopup hands it to the
        // OptionAdapter. It is created on the thread that runs onCreateView, which is the main
        // thread.
        this.handler = new Handler(this);
        LinearLayout f = this.createCardLayout(getActivity(), 1);
        View view = null;
        if (subject.equals("historical")) {
            view = View.inflate(getActivity(), R.layout.pub_historical, null);
            this.detailLayout = (LinearLayout) view.findViewById(R.id.linearLayout2);
            this.tabLayout0 = (LinearLayout) view.findViewById(R.id.linParent0);
            this.tabLayout1 = (LinearLayout) view.findViewById(R.id.linParent1);
            this.tabLayout2 = (LinearLayout) view.findViewById(R.id.linParent2);
            this.modelText = (TextView) view.findViewById(R.id.textModel);
            this.firstValueText = (TextView) view.findViewById(R.id.textView0);
            this.secondValueText = (TextView) view.findViewById(R.id.textView1);
            this.thirdValueText = (TextView) view.findViewById(R.id.textView2);
            this.firstInput = (EditText) view.findViewById(R.id.edtPubFirst);
            this.secondInput = (EditText) view.findViewById(R.id.edtPubSecond);
            this.showText = (TextView) view.findViewById(R.id.textShow);
            this.noticeText = (TextView) view.findViewById(R.id.textNotice);
            this.confirmButton = (Button) view.findViewById(R.id.btnPubConfirm);
            this.cancelButton = (Button) view.findViewById(R.id.btnPubCancel);
            this.checkFirstButton = (Button) view.findViewById(R.id.btnPubCheckFirst);
            this.checkSecondButton = (Button) view.findViewById(R.id.btnPubCheckSecond);
            // The labels show the saved topic, grade and textbook texts. handleMessage writes the
            // same keys, so the page reopens with the last picks.
            this.firstValueText.setText(PubPrefs.getText0(getActivity(), subject));
            this.secondValueText.setText(PubPrefs.getText1(getActivity(), subject));
            this.thirdValueText.setText(PubPrefs.getText2(getActivity(), subject));
            // A missing category (null) is treated as "detail", which shows one input and hides
            // the detail row.
            if (PubPrefs.getCategory(getActivity(), subject) == null || PubPrefs.getCategory(getActivity(), subject).equals("detail")) {
                this.modelText.setText("知识点");
                this.firstInput.setHint("知识点");
                this.secondInput.setVisibility(View.GONE);
                this.detailLayout.setVisibility(View.GONE);
            } else if (PubPrefs.getCategory(getActivity(), subject).equals("qa")) {
                this.modelText.setText("问答题");
                this.firstInput.setHint("问题");
                this.secondInput.setHint("答案");
                this.secondInput.setVisibility(View.VISIBLE);
                this.detailLayout.setVisibility(View.VISIBLE);
            }
            // The first two tabs share half the screen less 40 dp, and the third tab gets the
            // screen less 20 dp. On a 1080 px screen where dpToPx gives 120 and 60, that is
            // (1080-120)/2 = 480 px and 1080-60 = 1020 px.
            int firstLen = (PubConfig.getScreenWidth(getActivity()) - AppUtils.dpToPx(getActivity(), 40.0f)) / 2;
            int lastLen = PubConfig.getScreenWidth(getActivity()) - AppUtils.dpToPx(getActivity(), 20.0f);
            // Six separate HistoricalPublishHandler instances share the activity and the two
            // inputs, and the fragment holds none of them.
            this.showText.setOnClickListener(new HistoricalPublishHandler(getActivity(), this.firstInput, this.secondInput));
            this.noticeText.setOnClickListener(new HistoricalPublishHandler(getActivity(), this.firstInput, this.secondInput));
            this.confirmButton.setOnClickListener(new HistoricalPublishHandler(getActivity(), this.firstInput, this.secondInput));
            this.cancelButton.setOnClickListener(new HistoricalPublishHandler(getActivity(), this.firstInput, this.secondInput));
            this.checkFirstButton.setOnClickListener(new HistoricalPublishHandler(getActivity(), this.firstInput, this.secondInput));
            this.checkSecondButton.setOnClickListener(new HistoricalPublishHandler(getActivity(), this.firstInput, this.secondInput));
            if (subject.equals("historical")) {
                AppUpdateViewHelper.updateAppButton(getActivity(), view, "com.velririx.sxm.historical", "historical", getString(R.string.app_name_historical), "http://down.mumayi.com/898098", R.drawable.ic_launcher_historical, 2.36f);
            }
            // Each tab listener receives its popup width and stores it in popupWidth when
            // clicked.
            this.tabLayout0.setOnClickListener(new FirstTabClickListener(this, firstLen));
            this.tabLayout1.setOnClickListener(new SecondTabClickListener(this, firstLen));
            this.tabLayout2.setOnClickListener(new ThirdTabClickListener(this, lastLen));
        }
        f.addView(view);
        return f;
    }

    /**
     * Builds the options popup for tab pos but does not show it: 0 is the topic list, 1 the grade
     * list and 2 the textbook list for the chosen grade. The last OptionAdapter argument equals
     * pos. Any other pos keeps the previous adapter and still builds a new popup.
     */
    void showOptionsPopup(int pos) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.pub_options, null);
        this.optionsList = (ListView) view.findViewById(R.id.list);
        if (pos == 0) {
            this.optionsAdapter = new OptionAdapter(getActivity(), this.handler, PubConfig.getTopicList(), 0);
        } else if (pos == 1) {
            this.optionsAdapter = new OptionAdapter(getActivity(), this.handler, PubConfig.getGradeList(), 1);
        } else if (pos == 2) {
            // textbooks are keyed by the grade entry
            if (this.secondValueText.getText().equals("初中")) {
                // Grade entry 0 is used when the grade label is 初中 and entry 1 otherwise.
                // handleMessage case 3 must read the same list so that selIndex points at the row
                // the user saw.
                this.optionsAdapter = new OptionAdapter(getActivity(), this.handler, (List) PubConfig.getTextbookMap().get(PubConfig.getGradeList().get(0)), 2);
            } else {
                this.optionsAdapter = new OptionAdapter(getActivity(), this.handler, (List) PubConfig.getTextbookMap().get(PubConfig.getGradeList().get(1)), 2);
            }
        }
        this.optionsList.setAdapter(this.optionsAdapter);
        // Width comes from popupWidth and the height wraps the list. Focusable is true, so the
        // popup takes input while it is open.
        this.popupWindow = new PopupWindow(view, this.popupWidth, LayoutParams.WRAP_CONTENT, true);
        this.popupWindow.setOutsideTouchable(true);
        // With outside touches enabled, the empty BitmapDrawable gives the popup a background,
        // which older Android releases need before an outside touch or Back dismisses it.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
    }

    /**
     * Closes the popup that showOptionsPopup built last. Called before any popup exists, it throws
     * a NullPointerException, because popupWindow starts null.
     */
    public void dismissPopup() {
        this.popupWindow.dismiss();
    }

    /**
     * Handles messages sent to handler, which here only OptionAdapter receives. A what of 1 is a
     * topic pick, 2 a grade and 3 a textbook, each with the chosen row in selIndex. Each case
     * saves the pick, refreshes the labels and closes the popup; other what values do nothing.
     */
    @Override
    public boolean handleMessage(Message msg) {
        String[] textbook;
        Bundle data = msg.getData();
        switch (msg.what) {
            case 1:
                int topicIndex = data.getInt("selIndex");
                // Topic entries have the form A|B. split takes a regex, so the pipe is escaped,
                // and part [1] is saved and shown: an entry a|b displays b.
                String[] topic = ((String) PubConfig.getTopicList().get(topicIndex)).split("\\|");
                PubPrefs.setText0(getActivity(), "historical", topic[1]);
                this.firstValueText.setText(topic[1]);
                // Index 0 switches the form to detail mode and index 1 to qa mode, the same
                // layouts createHistoricalPage picks from the saved category. Other indexes only
                // change the topic label.
                if (topicIndex == 0) {
                    PubPrefs.setCategory(getActivity(), "historical", "detail");
                    this.modelText.setText("知识点");
                    this.firstInput.setHint("知识点");
                    this.secondInput.setVisibility(View.GONE);
                    this.detailLayout.setVisibility(View.GONE);
                } else if (topicIndex == 1) {
                    PubPrefs.setCategory(getActivity(), "historical", "qa");
                    this.modelText.setText("问答题");
                    this.firstInput.setHint("问题");
                    this.secondInput.setHint("答案");
                    this.secondInput.setVisibility(View.VISIBLE);
                    this.detailLayout.setVisibility(View.VISIBLE);
                }
                dismissPopup();
                break;
            case 2:
                int gradeIndex = data.getInt("selIndex");
                // A new grade resets the textbook. setDefaultText2 rewrites the saved textbook
                // text, the label re-reads it, and the value that case 3 stores through setGrade
                // is cleared to null.
                PubPrefs.setText1(getActivity(), "historical", (String) PubConfig.getGradeList().get(gradeIndex));
                PubPrefs.setDefaultText2(getActivity(), "historical");
                this.secondValueText.setText((CharSequence) PubConfig.getGradeList().get(gradeIndex));
                this.thirdValueText.setText(PubPrefs.getText2(getActivity(), "historical"));
                PubPrefs.setGrade(getActivity(), "historical", null);
                dismissPopup();
                break;
            case 3:
                int textbookIndex = data.getInt("selIndex");
                // Picks the textbook list by grade as showOptionsPopup does. Part [0] of the entry
                // goes to setGrade, and part [1] is saved as text2 and shown.
                if (this.secondValueText.getText().toString().contains("初中")) {
                    textbook = ((String) ((List) PubConfig.getTextbookMap().get(PubConfig.getGradeList().get(0))).get(textbookIndex)).split("\\|");
                    PubPrefs.setGrade(getActivity(), "historical", textbook[0]);
                    PubPrefs.setText2(getActivity(), "historical", textbook[1]);
                    this.thirdValueText.setText(textbook[1]);
                } else {
                    textbook = ((String) ((List) PubConfig.getTextbookMap().get(PubConfig.getGradeList().get(1))).get(textbookIndex)).split("\\|");
                    PubPrefs.setGrade(getActivity(), "historical", textbook[0]);
                    PubPrefs.setText2(getActivity(), "historical", textbook[1]);
                    this.thirdValueText.setText(textbook[1]);
                }
                dismissPopup();
                break;
        }
        // Returning false lets the Handler also run its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    /**
     * Drops the popup from the last showOptionsPopup below tab 0, 1 or 2, raised 3 px so it
     * overlaps the tab's bottom edge. Other pos values show nothing, and showOptionsPopup must run
     * first, as the tab listeners ensure.
     */
    public void showPopupAt(int pos) {
        if (pos == 0) {
            this.popupWindow.showAsDropDown(this.tabLayout0, 0, -3);
        } else if (pos == 1) {
            this.popupWindow.showAsDropDown(this.tabLayout1, 0, -3);
        } else if (pos == 2) {
            this.popupWindow.showAsDropDown(this.tabLayout2, 0, -3);
        }
    }
}
