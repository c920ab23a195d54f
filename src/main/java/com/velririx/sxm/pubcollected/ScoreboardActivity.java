/*
 * Scoreboard screen. On initialisation it starts a network load of the ranking list, and setup
 * sizes the four column headers from the screen width. A swipe detector sees every touch first.
 * Clicking the send-coins button fetches the user's own points; showSendCoinsDialog builds the
 * gift form, and sendCoins runs the transfer request with its own result handler. Clicking the
 * notice text shows the entry rules with an option to submit a QQ number.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.BaseActivity;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.gloab.PubDialog;
import com.velririx.sxm.pubcollected.util.AppUtils;

public class ScoreboardActivity extends BaseActivity {
    /**
     * These three fields are package-private, so other classes in this package can reach the list,
     * its adapter and the main layout.
     */
    ListView listView;
    BaseAdapter adapter;
    LinearLayout mainLayout;
    private GestureDetector gestureDetector;
    private TextView rankingText;// 标题：“排名”
    private TextView nickNameText;// 标题：“昵称”
    private TextView integralText;// 标题：“积分”
    private Button sendCoinsButton;// 赠送积分的按钮
    private TextView qqText;
    /**
     * The four column layout params stay null until onSetup builds them from contentWidth.
     */
    private LinearLayout.LayoutParams rankParams = null;// 排名，布局参数
    private LinearLayout.LayoutParams nickParams = null;// 昵称，布局参数
    private LinearLayout.LayoutParams qqParams = null;// QQ，布局参数
    private LinearLayout.LayoutParams integralParams = null;// 积分，布局参数
    /**
     * Screen width minus 20 dp of side margin, divided into twenty-fourths for the columns.
     */
    private int contentWidth;
    private TextView noticeText;// 登榜须知
    /**
     * onInitialize replaces this default with the runtime package name.
     */
    String packageName = "user/chemical";

    /** 登榜须知说明 */
    private void showEnterNotice() {
        // Non-cancellable dialog with two buttons and two callbacks, ScoreboardEmptyCallback and
        // SubmitQqAction; the body text comes from a string resource.
        PubDialog.getInstance().showDialogWithoutCancel(this, new ScoreboardEmptyCallback(this),
                new SubmitQqAction(this), "入榜须知：", "确定", "提交QQ",
                getString(StringRes.dlg_enter_scoreboard_notice));
    }

    /** 获取当前用户自己的积分 */
    private void loadIntegral() {
        // A send-coins button tap only starts this fetch. IntegralTask does the network work and
        // IntegralResultHandler handles the result.
        new NetworkTaskRunner(this, "正在获取积分...", new IntegralTask(this), new IntegralResultHandler(this), true, true);
    }

    @Override
    public void initLayout() {
        setContentView(LayoutRes.scoreboard_activity);
    }

    /** 显示“赠送积分”的对话框 */
    protected void showSendCoinsDialog(final int coins) {
        // Back presses and outside touches cannot close this dialog, so closing depends on the
        // button listeners, each of which receives the dialog.
        final Dialog dialog = new Dialog(this, StyleRes.styleDlg);
        View dialogView = View.inflate(this, LayoutRes.send_coins_to_friends, null);
        dialog.setCancelable(false);// 模态对话框，不能点击外部取消
        dialog.setCanceledOnTouchOutside(false);
        TextView textMyCoins = (TextView) dialogView.findViewById(Id.textMyCoins);
        TextView textMyImei = (TextView) dialogView.findViewById(Id.textMyImei);
        textMyCoins.setText("我的积分：" + coins);
        // Shows this device's identifier; long presses on it go to CopyImeiLongClickListener.
        textMyImei.setText(PubConfig.getDeviceId2(this));

        LinearLayout linCheckChemical = (LinearLayout) dialogView.findViewById(Id.linCheckChemical);// 复选框“化学方程式”
        LinearLayout linCheckHistorical = (LinearLayout) dialogView.findViewById(Id.linCheckHistorical);// 复选框“中学历史”
        final CheckBox checkChemical = (CheckBox) dialogView.findViewById(Id.checkChemical);// 复选框“化学方程式”
        final CheckBox checkHistorical = (CheckBox) dialogView.findViewById(Id.checkHistorical);// 复选框“中学历史”
        Button btnPubConfirm = (Button) dialogView.findViewById(Id.btnPubConfirm);// 按钮：“赠送”
        Button btnPubCancel = (Button) dialogView.findViewById(Id.btnPubCancel);// 按钮：“取消”
        final EditText edtImei = (EditText) dialogView.findViewById(Id.edtImei);// 编辑框：“收赠方IMEI”
        final EditText edtCoins = (EditText) dialogView.findViewById(Id.edtCoins);// 编辑框：“赠送积分数”

        textMyImei.setOnLongClickListener(new CopyImeiLongClickListener(this));
        // Each row gets its own checkbox first and the other checkbox second. The chemical row
        // uses ToggleCheckPairListener and the historical row uses ExclusiveCheckPairListener, so
        // the two rows are handled by different classes.
        linCheckChemical.setOnClickListener(new ToggleCheckPairListener(this, checkChemical, checkHistorical));
        linCheckHistorical.setOnClickListener(new ExclusiveCheckPairListener(this, checkHistorical, checkChemical));
        // 确认赠送积分
        btnPubConfirm.setOnClickListener(new GiftPointsClickListener(this, coins, edtImei, edtCoins, checkChemical,
                checkHistorical, dialog));
        btnPubCancel.setOnClickListener(new DismissClickListener(this, dialog));
        // The dialog is 98% of the screen width, e.g. 1080 px gives (int) 1058.4 = 1058 px, and
        // its height wraps the content.
        int screenWidth = (int) (PubConfig.getScreenWidth(this) * 0.98f);
        dialog.addContentView(dialogView, new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    /** 赠送积分 */
    protected void sendCoins(final Dialog dialog, final String friendImei, final String friendApp, final int coins, final int editCoins) {
        // coins is the balance before sending and editCoins is the amount entered. Only the
        // recipient, target app and amount go to SendCoinsTask; the handler also gets the old
        // balance and the dialog.
        new NetworkTaskRunner(this, "正在赠送积分...", new SendCoinsTask(this, friendImei, friendApp, editCoins),
                new SendCoinsResultHandler(this, coins, editCoins, dialog), true, true);
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        // Replaces the default package string with the runtime package name before the ranking
        // request below starts.
        packageName = getPackageName();
        // dispatchTouchEvent uses this detector without a null check, so it must exist before
        // touch events arrive.
        gestureDetector = new GestureDetector(this, new ScoreboardSwipeListener(ScoreboardActivity.this));
        // 从服务器端获取积分排名的列表
        new NetworkTaskRunner(this, "正在获取积分排名...", new ScoreboardLoader(this), new ScoreboardResultHandler(this), true, true);
    }

    @Override
    protected void onSetup() {
        super.onSetup();
        listView = (ListView) findViewById(Id.listView);
        mainLayout = (LinearLayout) findViewById(Id.linMain);
        rankingText = (TextView) findViewById(Id.textRanking);
        nickNameText = (TextView) findViewById(Id.textNickName);
        qqText = (TextView) findViewById(Id.textQQ);
        integralText = (TextView) findViewById(Id.textIntegral);
        noticeText = (TextView) findViewById(Id.textNotice);
        sendCoinsButton = (Button) findViewById(Id.btnSendCoins);// 赠送积分
        // 20 dp of horizontal margin, converted to pixels and subtracted from the screen width.
        int sideWidth = AppUtils.dpToPx(this, 20);
        contentWidth = PubConfig.getScreenWidth(this) - sideWidth;
        // The columns take 3, 9, 8 and 4 twenty-fourths of contentWidth, each 40 dp tall. With
        // integer division, contentWidth 1000 gives 125, 375, 333 and 166 px.
        rankParams = new LinearLayout.LayoutParams(contentWidth * 3 / 24, AppUtils.dpToPx(this, 40));
        nickParams = new LinearLayout.LayoutParams(contentWidth * 9 / 24, AppUtils.dpToPx(this, 40));
        qqParams = new LinearLayout.LayoutParams(contentWidth * 8 / 24, AppUtils.dpToPx(this, 40));
        integralParams = new LinearLayout.LayoutParams(contentWidth * 4 / 24, AppUtils.dpToPx(this, 40));
        // These paddings are raw pixels, unlike the dp-based sizes above.
        nickNameText.setPadding(20, 0, 0, 0);
        qqText.setPadding(10, 0, 0, 0);
        rankingText.setLayoutParams(rankParams);
        nickNameText.setLayoutParams(nickParams);
        qqText.setLayoutParams(qqParams);
        integralText.setLayoutParams(integralParams);
        rankingText.setText("排名");
        nickNameText.setText("QQ昵称");
        qqText.setText("QQ号码");
        integralText.setText("积分");
        // The activity itself is the listener, and widgetClick tells these clicks apart by view
        // ID.
        noticeText.setOnClickListener(this);
        sendCoinsButton.setOnClickListener(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event first; its result is ignored, so normal dispatch still
        // proceeds.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void widgetClick(View v) {
        // Only these two IDs are acted on; clicks on any other view do nothing.
        if (v.getId() == Id.btnSendCoins) {
            loadIntegral();
        } else if (v.getId() == Id.textNotice) {
            showEnterNotice();
        }
    }
}
