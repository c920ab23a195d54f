package com.velririx.sxm.historical;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.velririx.sxm.historical.db.HistoricalDao;
import com.velririx.sxm.historical.db.QuestionDao;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.model.Notice;
import com.velririx.sxm.pubcollected.service.ModuleStatusDao;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.TextUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** The rules the main screen's jobs rest on: text parsing, table routing, the sync diff, the term and device checks. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@After
	public void stop() {
		if (server != null) {
			server.stop();
			server = null;
		}
	}

	@Test
	public void conditionSeparatorsAndTimes() {
		assertTrue(TextUtil.indexOfSpaced("点燃 | 氧化自燃", "|") > 0);
		assertEquals(0, TextUtil.indexOfSpaced("点燃", "&"));
		assertEquals(-2, TextUtil.indexOfSpaced("点燃|氧化", "|"));
		assertEquals(-2, TextUtil.indexOfSpaced("点燃  | 氧化", "|"));
		assertEquals(-1, TextUtil.indexOfSpaced("| 氧化", "|"));
		assertEquals(-1, TextUtil.indexOfSpaced("点燃 & ", "&"));
		assertEquals("2015-01-01 01:00:00", TextUtil.formatTime("" + TextUtil.parseTime("2015-01-01 01:00:00")));
		assertEquals(0, TextUtil.parseTime(""));
		assertEquals("第一行$#$第二行", TextUtil.encode("第一行\n第二行"));
		assertFalse(TextUtil.isNumeric("12a"));
		assertFalse(TextUtil.isChinese("小a"));
	}

	@Test
	public void idsRouteToTheirVolumeAndCommittedTables() {
		HistoricalDao details = new HistoricalDao(app);
		assertEquals("隋朝开通大运河，以洛阳为中心。", details.getById("junior", 20001).getDetail());
		details.insertAll("tb_commited_junior_3", Arrays.asList("秦朝实行郡县制。"));
		assertEquals("秦朝实行郡县制。", details.getById("junior", 1030001).getDetail());
		details.save("junior", new Historical(20001, "隋朝开凿大运河。"));
		assertEquals("隋朝开凿大运河。", details.getById("junior_2", 20001).getDetail());
		// Whole-set paging spans the volumes and their committed twins in id order, and counting takes the same tables.
		List<Historical> second = details.loadPage("junior", 2, 30);
		assertEquals(17, second.size());
		assertEquals(1030001, second.get(16).getId().intValue());
		assertEquals(47, details.count("junior"));
		assertEquals(1, details.countCommitted("junior_3"));
		QuestionDao questions = new QuestionDao(app);
		assertEquals("夏朝是由谁建立的？", questions.getRecord("junior_qa", 1).getTitle());
		assertEquals("谁出使西域？", questions.getRecord("junior_qa", 10003).getTitle());
		questions.importRecords("tb_commited_junior_qa_1", Arrays.asList("秦朝推行什么制度？/r/n郡县制。"));
		assertEquals("郡县制。", questions.getRecord("junior_qa_1", 1010001).getContent());
		assertEquals(4, questions.countRecords("junior_qa_1"));
	}

	@Test
	public void syncOffersOnlyWhatIsNotStoredYet() throws Exception {
		HistoricalActivity main = (HistoricalActivity) launch();
		List<Historical> details = Arrays.asList(new Historical(1010001, "秦朝实行郡县制。"));
		List<Notice> questions = Arrays.asList(new Notice(1010001, "秦朝推行什么制度？", "郡县制。"));
		Map fresh = main.filterNewItems(new String[] { "秦朝实行郡县制。", "汉朝实行郡国并行制。" },
				new String[] { "秦朝推行什么制度？/r/n郡县制。", "汉朝推行什么制度？/r/n郡国并行制。" }, details, questions);
		assertEquals(Arrays.asList("汉朝实行郡国并行制。"), fresh.get("historical"));
		assertEquals(Arrays.asList("汉朝推行什么制度？/r/n郡国并行制。"), fresh.get("historical_qa"));
	}

	private static String daysAgo(int days) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
	}

	@Test
	public void termArithmetic() throws Exception {
		HistoricalActivity main = (HistoricalActivity) launch();
		ModuleStatusDao modules = new ModuleStatusDao(app);
		modules.replaceAll("historical-historical|3|" + daysAgo(360) + "/r/n");
		main.checkValidity(main, modules.findAll(), 40, "");
		assertTrue(shows(dialog(), "5天的使用期限"));
		dialog().dismiss();
		modules.replaceAll("historical-historical|2|" + daysAgo(100) + "/r/n");
		main.checkValidity(main, modules.findAll(), 40, "");
		assertNull(dialog());
		modules.replaceAll("historical-historical|1|2015-01-01 01:00:00/r/n");
		main.checkValidity(main, modules.findAll(), 40, "");
		assertNull(dialog());
		modules.replaceAll("historical-historical|5|2015-01-01 01:00:00/r/n");
		main.checkValidity(main, modules.findAll(), 40, "");
		assertEquals("超过六年期限，你的用户信息已经被清空", toast());
	}

	@Test
	public void phoneWithoutDeviceIdIsRefused() throws Exception {
		freshProcess();
		server = new com.velririx.sxm.standin.StandInServer();
		server.start(0);
		launchAgain();
		assertTrue(shows(dialog(), "无法识别本机设备号"));
	}

	@Test
	public void changedDeviceIdAsksToActivateAgain() throws Exception {
		AppUtils.saveDeviceInfo(app, "865432010000000");
		launch();
		assertTrue(shows(dialog(), "系统检测到你的手机串号已修改"));
	}

	@Test
	public void offlineTasksOnlySayThereIsNoNetwork() throws Exception {
		Activity main = launch();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		click(main.findViewById(R.id.btnCoins));
		assertEquals("你没有联网，请开启网络", toast());
		assertNull(dialog());
		assertNull(server.account(DEVICE_ID, "com.velririx.sxm.historical"));
	}
}
