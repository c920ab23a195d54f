package com.velririx.sxm.pubcollected;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the points hub's and the submission screen's jobs rest on, and the replies their callbacks handle. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private Activity hub;

	@Before
	public void start() throws Exception {
		hub = hub();
		post("user", "commitUserInfo.action", "imei", DEVICE_ID, "AppName", APP);
	}

	@After
	public void stop() {
		server.stop();
	}

	private View chemistryPage() throws Exception {
		click(hub.findViewById(R.id.btnCommitToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		FragmentActivity collect = (FragmentActivity) top();
		for (Fragment fragment : collect.getSupportFragmentManager().getFragments()) {
			if (fragment.getArguments().getInt("position") == 0) {
				return fragment.getView();
			}
		}
		return null;
	}

	private String tap(View page, int id, int[] inputs, String... texts) throws Exception {
		for (int i = 0; i < inputs.length; i++) {
			((EditText) page.findViewById(inputs[i])).setText(texts[i]);
		}
		click(page.findViewById(id));
		return toast();
	}

	@Test
	public void chemistryFormRules() throws Exception {
		View chem = chemistryPage();
		int[] formula = { R.id.edtPubFormula, R.id.edtPubCondition, R.id.edtPubPhenomenon };
		assertEquals("你输入的化学方程式不正确，请检查后在提交",
				tap(chem, R.id.btnPubFormulaConfirm, formula, "2H2+O2", "点燃", "火焰"));
		assertEquals("“&”两边只能有一个空格隔开",
				tap(chem, R.id.btnPubFormulaConfirm, formula, "2H2+O2=2H2O", "点燃&加热", "火焰"));
		assertEquals("条件格式不正确", tap(chem, R.id.btnPubFormulaConfirm, formula, "2H2+O2=2H2O", "点燃 |", "火焰"));
		assertEquals("你输入的加号不正确，请将“＋”或“﹢”改为“+”", tap(chem, R.id.btnPubFormula, formula, "2H2＋O2", "", ""));
		assertTrue(tap(chem, R.id.btnPubColorConfirm, new int[] { R.id.edtPubColor }, "硫酸铜:蓝色").startsWith("请将英文的逗号"));
		assertEquals("物质名称不能为空", tap(chem, R.id.btnPubMaterial, new int[] { R.id.edtPubMaterialName }, ""));
		assertEquals("温度单位请用℃", tap(chem, R.id.btnPubMaterialConfirm,
				new int[] { R.id.edtPubMaterialName, R.id.edtPubPhysicalProperty }, "水", "沸点100°C"));
		assertTrue(server.submissions().isEmpty());
	}

	@Test
	public void duplicatesAreRefusedByTheServerReply() throws Exception {
		View chem = chemistryPage();
		for (int i = 0; i < 2; i++) {
			((EditText) chem.findViewById(R.id.edtPubColor)).setText("硫酸铜溶液：蓝色");
			click(chem.findViewById(R.id.btnPubColorConfirm));
			click(dialog().findViewById(R.id.btnPubDlgLeft));
		}
		assertTrue(shows(dialog(), "遗憾，提交失败！知识点已存在"));
		assertEquals(1, server.submissions().size());
	}

	/** Opens "my submissions" and the edit dialog of its first row. */
	private Dialog editFirstSubmission() throws Exception {
		click(hub.findViewById(R.id.btnCommitToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgRight));
		ListView list = (ListView) dialog().findViewById(R.id.listView);
		click(list.getChildAt(0).findViewById(100000));
		return dialog();
	}

	@Test
	public void editsAreCheckedOnTheEditedInput() throws Exception {
		post("user/chemical", "materialCommit.action", "imei", DEVICE_ID, "AppName", APP, "pubMaterial", "水",
				"pubPhysicalProperty", "沸点100°C", "pubChemicalProperty", "");
		Dialog edit = editFirstSubmission();
		((EditText) edit.findViewById(R.id.edtSecond)).setText("沸点100℃");
		click(edit.findViewById(R.id.btnConfirm));
		assertEquals("更新成功！", toast());
		assertEquals("沸点100℃", server.submissions().get(0).fields.get("pubPhysicalProperty"));
		edit = editFirstSubmission();
		((EditText) edit.findViewById(R.id.edtSecond)).setText("熔点0摄氏度");
		click(edit.findViewById(R.id.btnConfirm));
		assertEquals("温度单位请用℃", toast());
	}

	@Test
	public void onlyPendingSubmissionsCanBeEdited() throws Exception {
		post("user/chemical", "colorCommit.action", "imei", DEVICE_ID, "AppName", APP, "pubColor", "硫酸铜溶液：蓝色");
		Dialog edit = editFirstSubmission();
		server.submissions().get(0).status = "已通过";
		((EditText) edit.findViewById(R.id.edtFirst)).setText("硫酸铜溶液：蓝色透明");
		click(edit.findViewById(R.id.btnConfirm));
		assertEquals("更新失败！", toast());
		assertFalse(edit.isShowing());
	}

	@Test
	public void giftRulesAndCodes() throws Exception {
		click(hub.findViewById(R.id.btnAskFriendsToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		Activity board = top();
		click(board.findViewById(R.id.btnSendCoins));
		Dialog send = dialog();
		click(send.findViewById(R.id.linCheckHistorical));
		int[] inputs = { R.id.edtImei, R.id.edtCoins };
		assertEquals("不能将积分送给自己", tap(send.getWindow().getDecorView(), R.id.btnPubConfirm, inputs, DEVICE_ID, "1"));
		assertEquals("赠送给朋友的积分数量不能超过你现在的积分数量",
				tap(send.getWindow().getDecorView(), R.id.btnPubConfirm, inputs, FRIEND, "10"));
		assertEquals("赠送给朋友的积分数量不能超过你现在的积分数量",
				tap(send.getWindow().getDecorView(), R.id.btnPubConfirm, inputs, FRIEND, "99999999999"));
		assertEquals("你输入的手机串号不存在，请重新输入",
				tap(send.getWindow().getDecorView(), R.id.btnPubConfirm, inputs, FRIEND, "3"));
		click(send.findViewById(R.id.linCheckHistorical));
		assertEquals("请选择送给朋友积分的软件", tap(send.getWindow().getDecorView(), R.id.btnPubConfirm, inputs, FRIEND, "3"));
		assertEquals(10, server.account(DEVICE_ID, APP).points);
	}

	@Test
	public void inviteCodesAndReplies() throws Exception {
		click(hub.findViewById(R.id.btnSharedToEarnCoins));
		click(dialog().findViewById(R.id.textAcceptInvited));
		Dialog input = dialog();
		int[] code = { R.id.edtFirst };
		assertEquals("你输入的你同学的邀请码不正确", tap(input.getWindow().getDecorView(), R.id.btnConfirm, code, "x_" + FRIEND));
		assertEquals("自己不能邀请自己", tap(input.getWindow().getDecorView(), R.id.btnConfirm, code, "c_" + DEVICE_ID));
		tap(input.getWindow().getDecorView(), R.id.btnConfirm, code, "h_" + FRIEND);
		assertTrue(shows(dialog(), "你同学的手机串号不正确或未注册"));
		dialog().findViewById(R.id.btnPubDlgRight).performClick();
		post("user", "commitUserInfo.action", "imei", FRIEND, "AppName", APP);
		post("user", "acceptInvited.action", "app_imei", "h_" + DEVICE_ID, "friend_app_imei", "h_" + FRIEND);
		assertEquals("你已经接受过邀请，不能重复接受邀请。",
				tap(input.getWindow().getDecorView(), R.id.btnConfirm, code, "h_" + FRIEND));
	}

	@Test
	public void offlineRunnerOnlySaysThereIsNoNetwork() throws Exception {
		shadowOf((ConnectivityManager) hub.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		final boolean[] ran = new boolean[2];
		new NetworkTaskRunner(hub, "", new DataLoader() {
			public Object load() {
				return ran[0] = true;
			}
		}, new ResultCallback() {
			public void onResult(Object result) {
				ran[1] = true;
			}
		}, true, true);
		settle();
		assertEquals("你没有联网，请开启网络", toast());
		assertFalse(ran[0] || ran[1]);
	}
}
