/*
 * Offers six clickable views for earning or buying coins, and widgetClick turns each click into a
 * dialog. Short confirmations go through PubDialog with listener objects. The share, purchase and
 * record dialogs are built here from layouts and sized to 98% of the screen width. Each record
 * dialog picks a sub-layout by style name, sizes its header columns from the screen width, and
 * hands the dialog and its ListView to a NetworkTaskRunner, whose task fetches the rows and whose
 * callback receives them. The package name picks the chemical or historical texts, and together
 * with the device id it forms the invite code.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.BaseActivity;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OneEditDialog;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubDialog;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.util.EnvUtil;

public class PubMainActivity extends BaseActivity {

	/**
	 * Created in onInitialize; dispatchTouchEvent calls it without a null check, so touches must
	 * not arrive before that step.
	 */
	private GestureDetector gestureDetector;// 手势检测器

	private TextView noticeText;
	private Button commitButton;
	private Button askFriendsButton;
	private Button sharedButton;
	private Button purchaseButton;
	private Button adVersionButton;

	// 输入邀请码的对话框
	OneEditDialog inviteInputDialog;
	
	/**
	 * Assigned only in showSharedToEarnDialog, per exact package name, and passed to
	 * FileUtil.isInstalled to choose the label of the accept-invite text.
	 */
	String verifyKey ="";

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionevent) {
		// Every touch goes to the fling detector first and is then dispatched normally; the
		// detector's return value is ignored, so it never consumes an event.
		gestureDetector.onTouchEvent(motionevent);
		return super.dispatchTouchEvent(motionevent);

	}

	@Override
	public void widgetClick(View v) {
		// Branches on the view id; the notice and ad-version branches test the package name for
		// "chemical" first, then "historical", and do nothing when it contains neither.
		if (v.getId() == R.id.textNotice) {
			// 提示
			if (getPackageName().contains("chemical")) {
				PubDialog.getInstance().showNoticeDialog(this,
						"chemical_earn_coins");
			} else if (getPackageName().contains("historical")) {
				PubDialog.getInstance().showNoticeDialog(this,
						"historical_earn_coins");
			}
		} else if (v.getId() == R.id.btnCommitToEarnCoins) {
			// 数据提交，弹出提示
			PubDialog.getInstance().showDialog(this, new OpenCollectListener(this),
					new MainDialogAction(this), "提交知识点：", "确定", "我的提交",
					getString(R.string.commit_to_earn_coins));

		} else if (v.getId() == R.id.btnAskFriendsToEarnCoins) {
			// String.format puts the device id into the placeholder of ask_friends_to_earn_coins,
			// the same id that ends the invite code.
			PubDialog.getInstance().showDialog(this,
					new OpenScoreboardAction(this),
					new AskFriendsRecordAction(this), "索要积分：", "确定", "交易记录",
					String.format(getString(R.string.ask_friends_to_earn_coins),
							PubConfig.getDeviceId2(this)));
		} else if (v.getId() == R.id.btnSharedToEarnCoins) {
			// 弹出提示的对话框
			showSharedToEarnDialog();

		} else if (v.getId() == R.id.btnPurchaseCoins) {
			showPurchaseCoinsDialog();
		} else if (v.getId() == R.id.btnADVersion) {
			if (getPackageName().contains("chemical")) {
				// The info type is 1 for the chemical package and 2 for the historical one; it is
				// passed on to DownloadStartAction.
				showAdVersionDialog(1, "化学方程式");
			} else if (getPackageName().contains("historical")) {
				showAdVersionDialog(2, "中学历史");
			}
		}
	}
	
	@Override
	public void initLayout() {
		// This layout must contain all six ids looked up in onSetup; otherwise those lookups
		// return null and setting their listeners fails.
		setContentView(R.layout.declare);
	}

	@Override
	protected void onInitialize() {
		super.onInitialize();
		gestureDetector = new GestureDetector(this, new FlingNavigationListener(
				this));
	}

	@Override
	protected void onSetup() {
		super.onSetup();
		noticeText = (TextView) findViewById(R.id.textNotice);
		commitButton = (Button) findViewById(R.id.btnCommitToEarnCoins);
		askFriendsButton = (Button) findViewById(R.id.btnAskFriendsToEarnCoins);
		sharedButton = (Button) findViewById(R.id.btnSharedToEarnCoins);
		purchaseButton = (Button) findViewById(R.id.btnPurchaseCoins);
		adVersionButton = (Button) findViewById(R.id.btnADVersion);

	
		// The activity itself is the listener for all six views, so widgetClick must have a branch
		// for each of these ids.
		noticeText.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		askFriendsButton.setOnClickListener(this);
		sharedButton.setOnClickListener(this);
		purchaseButton.setOnClickListener(this);
		adVersionButton.setOnClickListener(this);

	}

	/**
	 * 显示广告版本对话框
	 * 
	 */
	private void showAdVersionDialog(int infoType, String softName) {
		// softName fills the placeholder in down_load_ad_app, for example "中学历史" for the
		// historical package; the second action is a NoopAction with an empty label.
		String message = String.format(getString(R.string.down_load_ad_app),
				softName);
		PubDialog.getInstance().showDialog(this,
				new DownloadStartAction(this, infoType), new NoopAction(this),
				"广告版本：", "确定", "", message);

	}

	/**
	 * 显示接受邀请的输入对话框：请输入你同学的邀请码。
	 * 
	 * @param statusView
	 * @param myInviteCode
	 */
	protected void showInviteDialog(final TextView statusView,
			final String myInviteCode) {
		String title = "接受邀请：";
		String notice = "请输入你同学的邀请码";
		// Passes the caller's own invite code and status view on to InviteCodeHandler and keeps
		// the dialog in inviteInputDialog.
		inviteInputDialog = new OneEditDialog(this, new InviteCodeHandler(
				this, myInviteCode, statusView), title, notice, "", false);
	}

	// 分享得积分，弹出对话框
	private void showSharedToEarnDialog() {
		// Back presses and outside taps are disabled, so the dialog closes only through the
		// listeners attached below.
		final Dialog dlg = new Dialog(this, R.style.styleDlg);
		View layout = View.inflate(this, R.layout.dlg_shared_to_earn_coins_notice,
				null);
		final TextView acceptInvitedText = (TextView) layout
				.findViewById(R.id.textAcceptInvited);
		final TextView myInviteCodeText = (TextView) layout
				.findViewById(R.id.textMyInviteCode);
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);
		Button btnConfirm = (Button) layout.findViewById(R.id.btnPubConfirm);
		final Button btnCancel = (Button) layout.findViewById(R.id.btnPubCancel);
		// Invite code is the first character after the last dot, "_", then the device id. For
		// example "com.velririx.sxm.chemical" gives "c_" followed by the id.
		int inviteCodeDotIndex = getPackageName().lastIndexOf(".");
		// 邀请码：包名最后一段的首字母 + "_" + 设备标识
		final String inviteCode = getPackageName().substring(
				inviteCodeDotIndex + 1, inviteCodeDotIndex + 2)
				+ "_" + PubConfig.getDeviceId2(this);
		// The code above needs at least one character after the last dot of the package name, or
		// substring throws. A name without dots gives lastIndexOf -1, so the code takes the first
		// character.
		myInviteCodeText.setText(inviteCode);
		// Only the two exact package names assign verifyKey; any other package keeps whatever
		// value the field already holds.
		if (this.getPackageName().equals("com.velririx.sxm.chemical")) {
			this.verifyKey ="\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u;";
		}else if (this.getPackageName().equals("com.velririx.sxm.historical")) {
			this.verifyKey = "\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u8";

		}
		// A true result labels the text 接受邀请 and a false one 分享记录; InvitationClickListener later
		// receives this same view and the invite code.
		if (FileUtil.isInstalled(this, this.verifyKey)) {
			acceptInvitedText.setText("接受邀请");
		}else {
			acceptInvitedText.setText("分享记录");
		}

		// A long press on the code goes to CopyInviteCodeListener. The share button's listener
		// receives the dialog and the code, and cancel goes to DismissDialogListener.
		myInviteCodeText
				.setOnLongClickListener(new CopyInviteCodeListener(this,
						myInviteCodeText));
		// 分享按钮
		btnConfirm.setOnClickListener(new ShareClickListener(this,
				acceptInvitedText, dlg, inviteCode));
		btnCancel.setOnClickListener(new DismissDialogListener(this, dlg));
		// 接受邀请或查看分享记录
		acceptInvitedText.setOnClickListener(new InvitationClickListener(this,
				acceptInvitedText, inviteCode));

		// The width is 98% of the screen, for example 1058 px on a 1080 px screen (1058.4,
		// truncated by the int cast); the height wraps the content.
		dlg.addContentView(layout, new LinearLayout.LayoutParams(
				(int) (PubConfig.getScreenWidth(this) * 0.98f),
				LinearLayout.LayoutParams.WRAP_CONTENT));
		dlg.show();
	}

	/**
	 * 支付宝购买积分的提示对话框
	 */
	private void showPurchaseCoinsDialog() {
		// Built the same way as the share dialog: it cannot be cancelled, and only the confirm
		// listener dismisses it.
		final Dialog dlg = new Dialog(this, R.style.styleDlg);
		View layout = View.inflate(this, R.layout.dlg_purchase_coins_notice,
				null);
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);
		Button btnConfirm = (Button) layout.findViewById(R.id.btnPubConfirm);
		final TextView alipayAccountsText = (TextView) layout
				.findViewById(R.id.textAlipayAccounts);
		final TextView alipayRemarkText = (TextView) layout
				.findViewById(R.id.textAlipayRemark);
		final TextView purchaseRecordText = (TextView) layout
				.findViewById(R.id.textPurchaseRecord);
		alipayAccountsText.setText("alipay.account@pay.example");
		// The payment remark uses the same rule as the invite code: the first character after the
		// last dot, then "_", then the device id.
		int inviteCodeDotIndex = getPackageName().lastIndexOf(".");
		alipayRemarkText.setText(getPackageName().substring(
				inviteCodeDotIndex + 1, inviteCodeDotIndex + 2)
				+ "_" + PubConfig.getDeviceId2(this));

		// A long press on the account goes to ClipboardEmptyLongClickListener; the remark uses
		// CopyTextLongClickListener, which is bound to its own view.
		alipayAccountsText
				.setOnLongClickListener(new ClipboardEmptyLongClickListener(this));
		alipayRemarkText
				.setOnLongClickListener(new CopyTextLongClickListener(this,
						alipayRemarkText));
		btnConfirm.setOnClickListener(new DismissDialogClickListener(this, dlg));
		// Tapping the record text is handled by OpenPurchaseRecordClickListener.
		purchaseRecordText
				.setOnClickListener(new OpenPurchaseRecordClickListener(this));

		dlg.addContentView(layout, new LinearLayout.LayoutParams(
				(int) (PubConfig.getScreenWidth(this) * 0.98f),
				LinearLayout.LayoutParams.WRAP_CONTENT));
		dlg.show();
	}

	/**
	 * 显示记录对话框。
	 * 
	 * @param recordStyle
	 * @param inviteCode
	 */
	void showRecordDialog(final String recordStyle,
			final String inviteCode) {
		final Dialog dlg = new Dialog(this, R.style.styleDlg);
		View layout = View.inflate(this, R.layout.dlg_common_record, null);
		dlg.setCancelable(false);
		dlg.setCanceledOnTouchOutside(false);
		LinearLayout dlgMainLayout = (LinearLayout) layout
				.findViewById(R.id.linMain);
		TextView dlgTitle = (TextView) layout.findViewById(R.id.textTitle);
		Button btnConfirm = (Button) layout.findViewById(R.id.btnPubConfirm);
		// recordStyle must match "PurchaseRecord", "askFriendsCoinsRecord" or "SharedRecord"
		// exactly, and case counts. Each style inflates its own header layout into linMain and
		// starts its fetch. A null style throws here.
		if (recordStyle.equals("PurchaseRecord")) {
			// 购买记录
			View childLayout = View.inflate(this,
					R.layout.dlg_reward_record, null);
			dlgMainLayout.addView(childLayout);
			dlgTitle.setText("购买记录");
			this.setupPurchaseRecordView(dlg, childLayout);

		} else if (recordStyle.equals("askFriendsCoinsRecord")) {
			// 交易记录
			View childLayout = View.inflate(this,
					R.layout.dlg_ask_friends_coins_record, null);
			dlgMainLayout.addView(childLayout);
			dlgTitle.setText("交易记录");
			this.setupTransactionRecordView(dlg, childLayout);
		} else if (recordStyle.equals("SharedRecord")) {
			// 分享记录
			View childLayout = View.inflate(this,
					R.layout.dlg_share_to_coins_record, null);
			dlgMainLayout.addView(childLayout);
			dlgTitle.setText("分享记录");
			this.setupSharedRecordView(dlg, childLayout, inviteCode);
		} else {
			// For an unknown style the dialog is dismissed, yet the confirm listener and the
			// content view are still attached below.
			ToastUtil.showShort("出现异常");
			dlg.dismiss();
		}
		btnConfirm.setOnClickListener(new CancelDialogClickListener(this, dlg));
		dlg.addContentView(layout, new LinearLayout.LayoutParams(
				(int) (PubConfig.getScreenWidth(this) * 0.98f),
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 购买记录
	 * 
	 * @param dlg
	 * @param childLayout
	 */
	private void setupPurchaseRecordView(Dialog dlg, View childLayout) {
		LinearLayout.LayoutParams p1, p2, p3;
		// Splits the screen width minus 20 dp into 10:5:5 parts of 20. For example, a 1080 px
		// screen where 20 dp is 60 px gives 1020, so the columns are 510, 255 and 255 px.
		// Multiplying before dividing keeps integer division from losing extra pixels.
		int searchNameWidth = PubConfig.getScreenWidth(this)
				- AppUtils.dpToPx(this, 20);
		p1 = new LinearLayout.LayoutParams(searchNameWidth * 10 / 20,
				AppUtils.dpToPx(this, 40));
		p2 = new LinearLayout.LayoutParams(searchNameWidth * 5 / 20,
				AppUtils.dpToPx(this, 40));
		p3 = new LinearLayout.LayoutParams(searchNameWidth * 5 / 20,
				AppUtils.dpToPx(this, 40));

		TextView dateView = (TextView) childLayout.findViewById(R.id.textDate);
		TextView preView = (TextView) childLayout.findViewById(R.id.textPre);
		TextView afterView = (TextView) childLayout
				.findViewById(R.id.textAfter);
		dateView.setLayoutParams(p1);
		preView.setLayoutParams(p2);
		afterView.setLayoutParams(p3);

		ListView purchaseRecordListView = (ListView) childLayout
				.findViewById(R.id.listRecordView);
		// The dialog and list go to the callback.
		new NetworkTaskRunner(PubMainActivity.this,
						"正在获取购买记录...", new FetchTradeLogTask(
								PubMainActivity.this),
						new TradeLogResultHandler(PubMainActivity.this, dlg,
								purchaseRecordListView), true, true);
	}

	/**
	 * 交易记录，列出发送方、接收方、积分数和时间
	 * 
	 * @param childLayout
	 */
	@SuppressWarnings("deprecation")
	private void setupTransactionRecordView(Dialog dlg, View childLayout) {
		LinearLayout.LayoutParams p1, p2, p3, p4;
		// The base width is the screen minus 20 dp minus 2% of the screen, split 15:15:8:21 of 59.
		// With 1080 px and 20 dp as 60 px: 1020 − 21 = 999, which gives 253, 253, 135 and 355 px,
		// so truncation leaves 3 px unassigned.
		int tempScreenWidth = PubConfig.getScreenWidth(this)
				- AppUtils.dpToPx(this, 20);
		int tempRewardWidth = (int) (PubConfig.getScreenWidth(this) * 0.02f);
		int searchNameWidth = tempScreenWidth - tempRewardWidth;
		p1 = new LinearLayout.LayoutParams(searchNameWidth * 15 / 59,
				AppUtils.dpToPx(this, 40));
		p2 = new LinearLayout.LayoutParams(searchNameWidth * 15 / 59,
				AppUtils.dpToPx(this, 40));
		p3 = new LinearLayout.LayoutParams(searchNameWidth * 8 / 59,
				AppUtils.dpToPx(this, 40));
		p4 = new LinearLayout.LayoutParams(searchNameWidth * 21 / 59,
				AppUtils.dpToPx(this, 40));

		TextView myCodeView = (TextView) childLayout
				.findViewById(R.id.textSender);
		TextView askFriendCodeView = (TextView) childLayout
				.findViewById(R.id.textReceiver);
		TextView rewardView = (TextView) childLayout
				.findViewById(R.id.textCoinsCount);
		TextView dateView = (TextView) childLayout.findViewById(R.id.textDate);
		myCodeView.setLayoutParams(p1);
		askFriendCodeView.setLayoutParams(p2);
		rewardView.setLayoutParams(p3);
		dateView.setLayoutParams(p4);

		ListView rewardRecordListView = (ListView) childLayout
				.findViewById(R.id.listRecordView);
		// FetchCoinsTradeRecordTask does the fetch, and AskCoinsRecordCallback gets the dialog and
		// the list.
		new NetworkTaskRunner(PubMainActivity.this,
						"正在获取交易记录...", new FetchCoinsTradeRecordTask(
								PubMainActivity.this),
						new AskCoinsRecordCallback(PubMainActivity.this, dlg,
								rewardRecordListView), true, true);
	}

	/**
	 * 分享记录
	 * 
	 * @param dlg
	 * @param childLayout
	 * @param inviteCode
	 */
	@SuppressWarnings("deprecation")
	private void setupSharedRecordView(Dialog dlg, View childLayout,
			String inviteCode) {
		LinearLayout.LayoutParams p1, p2, p3, p4, p5;
		// Uses the same base width as the transaction record, split 6:6:5:5:10 of 32. With 999 px
		// this gives 187, 187, 156, 156 and 312 px, for 998 in total.
		int tempScreenWidth = PubConfig.getScreenWidth(this)
				- AppUtils.dpToPx(this, 20);
		int tempRewardWidth = (int) (PubConfig.getScreenWidth(this) * 0.02f);
		int searchNameWidth = tempScreenWidth - tempRewardWidth;
		p1 = new LinearLayout.LayoutParams(searchNameWidth * 6 / 32,
				AppUtils.dpToPx(this, 40));
		p2 = new LinearLayout.LayoutParams(searchNameWidth * 6 / 32,
				AppUtils.dpToPx(this, 40));
		p3 = new LinearLayout.LayoutParams(searchNameWidth * 5 / 32,
				AppUtils.dpToPx(this, 40));
		p4 = new LinearLayout.LayoutParams(searchNameWidth * 5 / 32,
				AppUtils.dpToPx(this, 40));
		p5 = new LinearLayout.LayoutParams(searchNameWidth * 10 / 32,
				AppUtils.dpToPx(this, 40));
		TextView myCodeView = (TextView) childLayout
				.findViewById(R.id.textMyInvitedCode);
		TextView askFriendCodeView = (TextView) childLayout
				.findViewById(R.id.textFriendInvitedCode);
		TextView rewardView = (TextView) childLayout
				.findViewById(R.id.textReward);
		TextView earnCoinShared = (TextView) childLayout
				.findViewById(R.id.textIntegral);
		TextView dateView = (TextView) childLayout.findViewById(R.id.textDate);

		myCodeView.setLayoutParams(p1);
		askFriendCodeView.setLayoutParams(p2);
		rewardView.setLayoutParams(p3);
		earnCoinShared.setLayoutParams(p4);
		dateView.setLayoutParams(p5);

		ListView inviteRecordListView = (ListView) childLayout
				.findViewById(R.id.listRecordView);
		// The invite code goes to the task.
		new NetworkTaskRunner(PubMainActivity.this,
						"正在获取分享记录...", new ShareRecordTask(
								PubMainActivity.this, inviteCode),
						new ShareRecordCallback(PubMainActivity.this, dlg,
								inviteRecordListView), true, true);
	}

	/**
	 * 分享邀请码和下载地址，然后关闭对话框
	 * 
	 * @param dlg
	 * @param inviteCode
	 */
	void shareInvite(Dialog dlg, String inviteCode) {
		// The share text is chosen by exact package name; any other package passes null as the
		// text.
		EnvUtil.share(this, "分享到...", "",
				getPackageName().equals("com.velririx.sxm.chemical")
						? "化学方程式大全\n邀请码：" + inviteCode
								+ "\n下载地址：http://a.app.qq.com/o/simple.jsp?pkgname=com.velririx.sxm.chemical"
						: getPackageName().equals("com.velririx.sxm.historical")
								? "中学历史\n邀请码：" + inviteCode
										+ "\n下载地址：http://a.app.qq.com/o/simple.jsp?pkgname=com.velririx.sxm.historical"
								: null, null);
		// Dismisses the invite dialog as soon as EnvUtil.share returns.
		dlg.dismiss();
	}

}
