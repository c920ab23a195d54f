package com.velririx.sxm.pubcollected;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scoreboard, opened from the points hub. */
@RunWith(RobolectricTestRunner.class)
public class ScoreboardJobsTest {
	private Activity hub;

	@Before
	public void start() throws Exception {
		hub = hub();
		post("user", "commitUserInfo.action", "imei", DEVICE_ID, "AppName", APP);
		post("user", "commitUserInfo.action", "imei", FRIEND, "AppName", APP);
	}

	@After
	public void stop() {
		server.stop();
	}

	private Activity scoreboard() throws Exception {
		click(hub.findViewById(R.id.btnAskFriendsToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		return top();
	}

	@Test
	public void ranking() throws Exception {
		post("user", "commitQQInfo.action", "imei", FRIEND, "AppName", APP, "nickname", "高一 文科 小红", "qq", "123456");
		Activity board = scoreboard();
		ListView ranking = (ListView) board.findViewById(R.id.listView);
		assertEquals(1, ranking.getAdapter().getCount());
		assertTrue(texts(ranking).contains("高一 文科 小红"));
	}

	@Test
	public void rulesAndSubmitQq() throws Exception {
		Activity board = scoreboard();
		click(board.findViewById(R.id.textNotice));
		assertTrue(shows(dialog(), "提交QQ信息后即可进入积分排行榜"));
		click(dialog().findViewById(R.id.btnPubDlgRight));
		Dialog qq = dialog();
		((EditText) qq.findViewById(R.id.edtQQNickName)).setText("高二 理科 小明");
		((EditText) qq.findViewById(R.id.edtQQ)).setText("12345678");
		click(qq.findViewById(R.id.btnPubConfirm));
		assertEquals("恭喜，提交成功！", toast());
		assertEquals("12345678", server.account(DEVICE_ID, APP).qq);
	}

	@Test
	public void myPointsAndSendToAFriend() throws Exception {
		Activity board = scoreboard();
		click(board.findViewById(R.id.btnSendCoins));
		Dialog send = dialog();
		assertTrue(shows(send, "我的积分：10"));
		((EditText) send.findViewById(R.id.edtImei)).setText(FRIEND);
		((EditText) send.findViewById(R.id.edtCoins)).setText("4");
		click(send.findViewById(R.id.linCheckHistorical));
		click(send.findViewById(R.id.btnPubConfirm));
		assertEquals(6, server.account(DEVICE_ID, APP).points);
		assertEquals(14, server.account(FRIEND, APP).points);
		assertFalse(send.isShowing());
	}
}
