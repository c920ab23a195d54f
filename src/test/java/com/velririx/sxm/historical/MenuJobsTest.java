package com.velririx.sxm.historical;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.historical.db.HistoricalDao;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.model.ModuleStatus;
import com.velririx.sxm.pubcollected.service.JsonParser;
import com.velririx.sxm.pubcollected.service.ListenNetStateService;
import com.velririx.sxm.pubcollected.service.ModuleStatusDao;
import com.velririx.sxm.pubcollected.util.PubPrefs;
import com.velririx.sxm.pubcollected.view.BidirSlidingLayout;
import com.velririx.sxm.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The main screen's menus and what runs at start in the background. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	private Activity main;

	@After
	public void stop() {
		server.stop();
	}

	/** A submission of this phone for junior_1, accepted when asked. */
	static void submit(String detail, boolean accept) {
		post("user", "commitUserInfo.action", "imei", DEVICE_ID, "AppName", APP);
		post("user/historical", "historicalCommit.action", "header", "pubDetail", "imei", DEVICE_ID, "AppName", APP,
				"pubGrade", "junior_1", "pubDetail", detail);
		if (accept) {
			List<StandInServer.Submission> all = server.submissions();
			post("user", "approvedByUser.action", "id", "" + all.get(all.size() - 1).id, "Pass_Flag", "1");
		}
	}

	private void menu(int id) throws Exception {
		click(main.findViewById(id));
	}

	/** The floating window that holds the given view id. */
	private View floating(int id) {
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(main.getWindowManager())).getViews()) {
			if (view.findViewById(id) != null) {
				return view;
			}
		}
		return null;
	}

	@Test
	public void syncNewSharedDataOfAVolume() throws Exception {
		main = launch();
		submit("秦朝实行郡县制。", true);
		menu(R.id.btnDataSyn);
		Dialog volumes = dialog();
		View junior1 = volumes.findViewById(R.id.btnJunior_1);
		assertEquals("1", ((TextView) ((ViewGroup) junior1.getParent()).getChildAt(1)).getText().toString());
		click(junior1);
		assertTrue(shows(dialog(), "知识点：1条"));
		click(dialog().findViewById(R.id.btnPubConfirm));
		assertEquals("新检测到数据已经同步到本地", toast());
		List<Historical> synced = new HistoricalDao(main).loadAll("tb_commited_junior_1");
		assertEquals("秦朝实行郡县制。", synced.get(0).getDetail());
		assertEquals(1010001, synced.get(0).getId().intValue());
	}

	@Test
	public void newDataBadgeFoundAtStart() throws Exception {
		launch();
		submit("秦朝实行郡县制。", true);
		launchAgain();
		waitFor(() -> PubPrefs.isJunior1Flag(RuntimeEnvironment.getApplication()));
		assertTrue(PubPrefs.isJunior1Flag(RuntimeEnvironment.getApplication()));
		main = launchAgain();
		View badge = ((ViewGroup) main.findViewById(R.id.btnDataSyn).getParent()).getChildAt(1);
		assertEquals(View.VISIBLE, badge.getVisibility());
	}

	@Test
	public void restoreTheShippedDatabase() throws Exception {
		main = launch();
		HistoricalDao store = new HistoricalDao(main);
		store.delete("junior_1", 10001);
		menu(R.id.btnDataRecovery);
		click(dialog().findViewById(R.id.btnConfirm));
		ListView list = (ListView) main.findViewById(R.id.listView);
		assertEquals("初中全册", ((TextView) main.findViewById(R.id.textCenter)).getText().toString());
		assertEquals(46, store.count("junior") + 0 * list.getCount());
		assertEquals("公元前221年，秦始皇统一六国，建立秦朝。", store.getById("junior_1", 10001).getDetail());
	}

	@Test
	public void myPoints() throws Exception {
		main = launch();
		menu(R.id.btnCoins);
		assertTrue(shows(dialog(), "你当前的积分：10"));
		assertNotNull(server.account(DEVICE_ID, APP));
	}

	@Test
	public void activationIsRefusedUnpaid() throws Exception {
		main = launch();
		menu(R.id.btnActivatedStatus);
		Dialog status = dialog();
		assertTrue(texts(status).contains("距离到期还剩40天"));
		server.addPurchase(DEVICE_ID, APP, 100);
		click(status.findViewById(R.id.textHistoricalDelayedActivation));
		Dialog options = dialog();
		click(options.findViewById(10000000 + 1));
		click(options.findViewById(R.id.btnConfirm));
		click(dialog().findViewById(R.id.btnConfirm));
		assertEquals("0", server.account(DEVICE_ID, APP).modules.get("historical-historical")[0]);
		assertEquals(0, ((ModuleStatus) new ModuleStatusDao(main).findAll().get(0)).getStatus());
	}

	@Test
	public void termExpiryAndRenewalReminder() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		new ModuleStatusDao(app).replaceAll("historical-historical|0|2015-01-01 01:00:00/r/n");
		launch();
		assertTrue(shows(dialog(), "已到期，您需要用积分兑换"));
		long thirtyDaysAgo = System.currentTimeMillis() - 30L * 86400000;
		new ModuleStatusDao(app).replaceAll("historical-historical|0|"
				+ new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(thirtyDaysAgo)) + "/r/n");
		launchAgain();
		assertTrue(shows(dialog(), "10天的使用期限"));
	}

	@Test
	public void feedback() throws Exception {
		main = launch();
		menu(R.id.btnOpinion);
		Dialog feedback = dialog();
		((EditText) feedback.findViewById(R.id.edtFeedBack)).setText("希望增加更多问答题。");
		click(feedback.findViewById(R.id.btnPubConfirm));
		assertTrue(server.feedback.get(0).get("feedBack").endsWith("希望增加更多问答题。"));
	}

	@Test
	public void versionCheckAndDownload() throws Exception {
		main = launch();
		server.setRelease(2, 99, "2.0", "新增问答题/r/n修复问题", new byte[] { 80, 75, 3, 4 }, 1);
		menu(R.id.btnVersionCheck);
		Dialog found = dialog();
		assertTrue(shows(found, "发现新版本"));
		click(found.findViewById(R.id.btnConfirm));
		waitFor(() -> Intent.ACTION_VIEW.equals(started.get(started.size() - 1).getAction()));
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(notifications).size());
		assertEquals(Intent.ACTION_VIEW, started.get(started.size() - 1).getAction());
		main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
		settle();
		assertEquals(0, shadowOf(notifications).size());
		// The server goes away before the next download: the notification tells it failed.
		menu(R.id.btnVersionCheck);
		server.stop();
		click(dialog().findViewById(R.id.btnConfirm));
		waitFor(() -> shadowOf(notifications).size() == 1 && notificationText(notifications).equals("下载失败"));
		assertEquals("下载失败", notificationText(notifications));
	}

	private static String notificationText(NotificationManager notifications) {
		CharSequence text = shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT);
		return String.valueOf(text);
	}

	@Test
	public void shareTheApp() throws Exception {
		main = launch();
		menu(R.id.btnShare);
		Intent chooser = started.get(started.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("分享到...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals("中学历史\n下载地址：http://a.app.qq.com/o/simple.jsp?pkgname=com.velririx.sxm.historical",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void openAndCloseSideMenus() throws Exception {
		main = launch();
		BidirSlidingLayout sliding = (BidirSlidingLayout) main.findViewById(R.id.bidir_sliding_layout);
		View left = main.findViewById(R.id.relLeft);
		touch(left);
		assertTrue(sliding.isRightShown());
		touch(left);
		assertFalse(sliding.isRightShown());
		touch(main.findViewById(R.id.relRight));
		assertTrue(sliding.isLeftShown());
	}

	private void touch(View view) throws Exception {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		for (int i = 0; i < 50; i++) {
			Thread.sleep(20);
			settle();
		}
	}

	@Test
	public void doubleBackToExit() throws Exception {
		main = launch();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", toast());
		assertFalse(main.isFinishing());
	}

	@Test
	public void appRecommendPopup() throws Exception {
		PackageInfo chemical = new PackageInfo();
		chemical.packageName = "com.velririx.sxm.chemical";
		chemical.applicationInfo = new ApplicationInfo();
		chemical.applicationInfo.packageName = chemical.packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chemical);
		main = launch();
		assertNull(floating(R.id.textAppName));
		shadowOf(main.getPackageManager()).deletePackage(chemical.packageName);
		main = launchAgain();
		View popup = floating(R.id.textAppName);
		assertEquals("化学方程式大全", ((TextView) popup.findViewById(R.id.textAppName)).getText().toString());
	}

	@Test
	public void weeklyReviewPrompt() throws Exception {
		launch();
		submit("秦朝实行郡县制。", false);
		main = launchAgain();
		View popup = floating(R.id.textPubDetail);
		assertEquals("秦朝实行郡县制。", ((TextView) popup.findViewById(R.id.textPubDetail)).getText().toString());
		click(popup.findViewById(R.id.linCheckLike));
		click(popup.findViewById(R.id.textCommit));
		assertEquals(StandInServer.ACCEPTED, server.submissions().get(0).status);
	}

	@Test
	public void networkStateServiceUploadsAndRefreshes() throws Exception {
		main = launch();
		AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		assertEquals(120000, shadowOf(alarms).peekNextScheduledAlarm().interval);
		Robolectric.buildService(ListenNetStateService.class).create().startCommand(0, 1);
		main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		waitFor(() -> new ModuleStatusDao(main).findAll().size() == 1);
		assertNotNull(server.account(DEVICE_ID, APP));
		assertEquals(1, new ModuleStatusDao(main).findAll().size());
	}

	@Test
	public void systemBroadcasts() throws Exception {
		main = launch();
		File cached = new File(main.getCacheDir(), "app/中学历史.apk");
		cached.getParentFile().mkdirs();
		cached.createNewFile();
		main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
		settle();
		assertFalse(cached.exists());
		// Unlocking drops the cached screen size, so a new size is read.
		Context app = RuntimeEnvironment.getApplication();
		int width = PubConfig.getScreenWidth(app);
		RuntimeEnvironment.setQualifiers("w480dp");
		assertEquals(width, PubConfig.getScreenWidth(app));
		main.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		settle();
		assertNotEquals(width, PubConfig.getScreenWidth(app));
	}

	@Test
	public void logSwitchAndErrorUpload() throws Exception {
		launch();
		server.setLogSwitch(1);
		main = launchAgain();
		assertEquals(1, PubPrefs.getLogOpenStatus(main));
		JsonParser.parseAlipayResults(main, "not json");
		waitFor(() -> !server.logs.isEmpty());
		assertTrue(server.logs.get(0).get("Content").contains("getAlipayResult()"));
	}
}
