package com.velririx.sxm.pubcollected;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points hub, opened from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {
	private Activity hub;

	@Before
	public void start() throws Exception {
		hub = hub();
		assertTrue(hub instanceof PubMainActivity);
	}

	@After
	public void stop() {
		server.stop();
	}

	static void register(String imei, String app) {
		post("user", "commitUserInfo.action", "imei", imei, "AppName", app);
	}

	@Test
	public void howToEarnPointsNotice() throws Exception {
		click(hub.findViewById(R.id.textNotice));
		assertTrue(shows(dialog(), "中学历史的赚积分说明"));
	}

	@Test
	public void submitAndEditMySubmissions() throws Exception {
		register(DEVICE_ID, APP);
		post("user/historical", "historicalCommit.action", "header", "pubDetail", "imei", DEVICE_ID, "AppName", APP,
				"pubGrade", "junior_1", "pubDetail", "秦朝实行郡县制度。");
		click(hub.findViewById(R.id.btnCommitToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		assertTrue(top() instanceof PubCollectActivity);
		click(hub.findViewById(R.id.btnCommitToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgRight));
		Dialog mine = dialog();
		assertEquals("1", ((TextView) mine.findViewById(R.id.textView)).getText().toString());
		assertTrue(shows(mine, "秦朝实行郡县制度。"));
		ListView list = (ListView) mine.findViewById(R.id.listView);
		click(list.getChildAt(0).findViewById(100000));
		Dialog edit = dialog();
		((EditText) edit.findViewById(R.id.edtFirst)).setText("秦朝在地方实行郡县制度。");
		click(edit.findViewById(R.id.btnConfirm));
		assertEquals("更新成功！", toast());
		assertEquals("秦朝在地方实行郡县制度。", server.submissions().get(0).fields.get("pubDetail"));
	}

	@Test
	public void askFriendsForPointsAndTradeRecords() throws Exception {
		register(DEVICE_ID, APP);
		register(FRIEND, APP);
		assertEquals("1", post("user", "sendCoinsToFriend.action", "AppName", APP, "imei", FRIEND, "friend_imei",
				DEVICE_ID, "friend_app", APP, "send_coins_count", "3"));
		click(hub.findViewById(R.id.btnAskFriendsToEarnCoins));
		assertTrue(shows(dialog(), DEVICE_ID));
		click(dialog().findViewById(R.id.btnPubDlgRight));
		Dialog record = dialog();
		assertEquals("交易记录", ((TextView) record.findViewById(R.id.textTitle)).getText().toString());
		assertEquals(1, ((ListView) record.findViewById(R.id.listRecordView)).getAdapter().getCount());
		click(record.findViewById(R.id.btnPubConfirm));
		click(hub.findViewById(R.id.btnAskFriendsToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		assertTrue(top() instanceof ScoreboardActivity);
	}

	@Test
	public void shareAndCopyMyInviteCode() throws Exception {
		click(hub.findViewById(R.id.btnSharedToEarnCoins));
		Dialog share = dialog();
		TextView code = (TextView) share.findViewById(R.id.textMyInviteCode);
		assertEquals("h_" + DEVICE_ID, code.getText().toString());
		code.performLongClick();
		ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("h_" + DEVICE_ID, clipboard.getText().toString());
		click(share.findViewById(R.id.btnPubConfirm));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		assertEquals("分享记录", ((TextView) share.findViewById(R.id.textAcceptInvited)).getText().toString());
		Intent chooser = started.get(started.size() - 1);
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
				.contains("邀请码：h_" + DEVICE_ID));
	}

	@Test
	public void acceptAnInviteCode() throws Exception {
		register(DEVICE_ID, APP);
		register(FRIEND, "com.velririx.sxm.chemical");
		click(hub.findViewById(R.id.btnSharedToEarnCoins));
		TextView label = (TextView) dialog().findViewById(R.id.textAcceptInvited);
		assertEquals("接受邀请", label.getText().toString());
		click(label);
		Dialog input = dialog();
		((EditText) input.findViewById(R.id.edtFirst)).setText("c_" + FRIEND);
		click(input.findViewById(R.id.btnConfirm));
		assertTrue(shows(dialog(), "恭喜，接受邀请成功"));
		assertEquals(20, server.account(DEVICE_ID, APP).points);
		assertEquals(30, server.account(FRIEND, "com.velririx.sxm.chemical").points);
		click(launchAgain().findViewById(R.id.btnDataCommit));
		click(top().findViewById(R.id.btnSharedToEarnCoins));
		assertEquals("分享记录", ((TextView) dialog().findViewById(R.id.textAcceptInvited)).getText().toString());
	}

	@Test
	public void shareRecords() throws Exception {
		register(DEVICE_ID, APP);
		register(FRIEND, APP);
		post("user", "acceptInvited.action", "app_imei", "h_" + FRIEND, "friend_app_imei", "h_" + DEVICE_ID);
		click(hub.findViewById(R.id.btnSharedToEarnCoins));
		click(dialog().findViewById(R.id.btnPubConfirm));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		click(hub.findViewById(R.id.btnSharedToEarnCoins));
		TextView label = (TextView) dialog().findViewById(R.id.textAcceptInvited);
		assertEquals("分享记录", label.getText().toString());
		click(label);
		Dialog record = dialog();
		assertEquals("分享记录", ((TextView) record.findViewById(R.id.textTitle)).getText().toString());
		assertTrue(shows(record, "h_" + FRIEND));
	}

	@Test
	public void buyPointsNoticeAndUnpaidPurchaseRecord() throws Exception {
		click(hub.findViewById(R.id.btnPurchaseCoins));
		Dialog notice = dialog();
		assertTrue(shows(notice, "h_" + DEVICE_ID));
		click(notice.findViewById(R.id.textPurchaseRecord));
		assertEquals("暂无购买记录", toast());
	}

	@Test
	public void downloadTheAdVersion() throws Exception {
		server.setRelease(2, 99, "2.0", "广告版", new byte[] { 80, 75, 3, 4 }, 0);
		click(hub.findViewById(R.id.btnADVersion));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		assertEquals("广告版正在升级中，请稍候...", toast());
		server.setRelease(2, 99, "2.0", "广告版", new byte[] { 80, 75, 3, 4 }, 1);
		click(hub.findViewById(R.id.btnADVersion));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		Intent download = null;
		for (Intent intent : started) {
			download = intent.hasExtra("down_url") ? intent : download;
		}
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		assertTrue(download.getStringExtra("down_url").endsWith("files/2.apk"));
	}

	/** A swipe across the screen, from x1 to x2. */
	static void fling(Activity activity, float x1, float x2) throws Exception {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, 300, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x2, 300, 0));
		settle();
	}

	@Test
	public void flingNavigation() throws Exception {
		fling(hub, 600, 100);
		assertTrue(top() instanceof PubCollectActivity);
		fling(hub, 100, 600);
		assertTrue(hub.isFinishing());
	}
}
