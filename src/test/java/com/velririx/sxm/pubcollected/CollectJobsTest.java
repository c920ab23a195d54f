package com.velririx.sxm.pubcollected;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.service.UpdateService;
import com.velririx.sxm.pubcollected.view.PagerSlidingTabStrip;
import com.velririx.sxm.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The submission screen, opened from the points hub. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobsTest {
	private Activity collect;

	@Before
	public void start() throws Exception {
		click(hub().findViewById(R.id.btnCommitToEarnCoins));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		collect = top();
		assertTrue(collect instanceof PubCollectActivity);
	}

	@After
	public void stop() {
		server.stop();
	}

	private View page(int position) {
		for (Fragment fragment : ((FragmentActivity) collect).getSupportFragmentManager().getFragments()) {
			if (fragment.getArguments().getInt("position") == position) {
				return fragment.getView();
			}
		}
		return null;
	}

	private void type(View page, int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	/** Confirms the commit dialog and returns the reply's alert. */
	private Dialog commit(View page, int confirmId) throws Exception {
		click(page.findViewById(confirmId));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		return dialog();
	}

	@Test
	public void chemistrySubmissions() throws Exception {
		View chem = page(0);
		type(chem, R.id.edtPubFormula, "2H2+O2=2H2O");
		type(chem, R.id.edtPubCondition, "点燃");
		type(chem, R.id.edtPubPhenomenon, "产生淡蓝色火焰");
		click(chem.findViewById(R.id.btnPubFormulaConfirm));
		assertTrue(shows(dialog(), "审核通过后可获得50积分"));
		click(dialog().findViewById(R.id.btnPubDlgLeft));
		assertTrue(shows(dialog(), "恭喜，提交成功了！"));
		type(chem, R.id.edtPubColor, "硫酸铜溶液：蓝色");
		commit(chem, R.id.btnPubColorConfirm);
		type(chem, R.id.edtPubTrivial, "氢氧化钙：熟石灰");
		commit(chem, R.id.btnPubTrivialConfirm);
		type(chem, R.id.edtPubMaterialName, "氧气");
		type(chem, R.id.edtPubPhysicalProperty, "无色无味的气体");
		commit(chem, R.id.btnPubMaterialConfirm);
		List<StandInServer.Submission> all = server.submissions();
		assertEquals("formula color trivial material",
				all.get(0).kind + " " + all.get(1).kind + " " + all.get(2).kind + " " + all.get(3).kind);
		// Duplicate check, then edit the form from the hit.
		type(chem, R.id.edtPubFormula, "2H2+O2");
		type(chem, R.id.edtPubCondition, "");
		click(chem.findViewById(R.id.btnPubFormula));
		Dialog hits = dialog();
		ListView list = (ListView) hits.findViewById(R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("2H2+O2=2H2O点燃产生淡蓝色火焰", row(list));
		shadowOf(list).performItemClick(0);
		click(hits.findViewById(R.id.btnPubConfirm));
		assertEquals("点燃", ((EditText) chem.findViewById(R.id.edtPubCondition)).getText().toString());
		assertEquals("2H2+O2=2H2O", ((EditText) chem.findViewById(R.id.edtPubFormula)).getText().toString());
	}

	/** The text of the duplicate check's first row. */
	private static String row(ListView hits) {
		return ((TextView) hits.getAdapter().getView(0, null, hits).findViewById(R.id.textView)).getText().toString();
	}

	/** Picks option index in the popup of the given option row. */
	private void pick(View page, int rowId, int index) throws Exception {
		click(page.findViewById(rowId));
		ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.list);
		click(options.getAdapter().getView(index, null, options).findViewById(R.id.item_text));
	}

	@Test
	public void historySubmissions() throws Exception {
		View hist = page(1);
		pick(hist, R.id.linParent0, 0);
		pick(hist, R.id.linParent1, 0);
		pick(hist, R.id.linParent2, 0);
		assertEquals("七年级上册", ((TextView) hist.findViewById(R.id.textView2)).getText().toString());
		type(hist, R.id.edtPubFirst, "秦朝在地方推行郡县制度。");
		Dialog reply = commit(hist, R.id.btnPubConfirm);
		assertTrue(shows(reply, "恭喜，提交成功了！"));
		click(reply.findViewById(R.id.btnPubDlgRight));
		pick(hist, R.id.linParent0, 1);
		type(hist, R.id.edtPubFirst, "秦朝在地方推行什么制度？");
		type(hist, R.id.edtPubSecond, "秦朝推行郡县制度。");
		commit(hist, R.id.btnPubConfirm);
		StandInServer.Submission qa = server.submissions().get(1);
		assertEquals("qa junior_qa_1 秦朝推行郡县制度。", qa.kind + " " + qa.grade + " " + qa.fields.get("pubAns"));
		click(hist.findViewById(R.id.btnPubCheckFirst));
		ListView hits = (ListView) dialog().findViewById(R.id.listView);
		assertEquals(1, hits.getAdapter().getCount());
		assertEquals("秦朝在地方推行什么制度？\r\n秦朝推行郡县制度。", row(hits));
	}

	@Test
	public void subjectTabsAndSisterAppRow() throws Exception {
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) collect.findViewById(R.id.tabs);
		ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
		assertEquals("历史", ((TextView) strip.getChildAt(1)).getText().toString());
		click(strip.getChildAt(1));
		assertEquals(1, ((ViewPager) collect.findViewById(R.id.pager)).getCurrentItem());
		click(page(1).findViewById(R.id.relarApp));
		android.content.Intent download = started.get(started.size() - 1);
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		assertEquals("http://down.mumayi.com/898098", download.getStringExtra("down_url"));
	}
}
