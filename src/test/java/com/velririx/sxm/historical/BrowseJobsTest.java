package com.velririx.sxm.historical;

import static com.velririx.sxm.historical.AppStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velririx.sxm.historical.db.HistoricalDao;
import com.velririx.sxm.historical.db.QuestionDao;
import com.velririx.sxm.pubcollected.InstructionHistoricalActivity;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.model.Notice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Start, browse, tabs, paging, search, detail, favourites, add, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
	private Activity main;
	private ListView list;

	@Before
	public void start() throws Exception {
		main = launch();
		list = (ListView) main.findViewById(R.id.listView);
	}

	@After
	public void stop() {
		server.stop();
	}

	private String row(int i) {
		Object item = list.getAdapter().getItem(i);
		return item instanceof Historical ? ((Historical) item).getDetail() : ((Notice) item).getTitle();
	}

	private int rows() {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	private void search(String words) throws Exception {
		((EditText) main.findViewById(R.id.editFind)).setText(words);
		click(main.findViewById(R.id.btnFind));
	}

	private Dialog openRow(int i) throws Exception {
		shadowOf(list).performItemClick(i);
		settle();
		return dialog();
	}

	@Test
	public void startShowsFirstVolumeAndInstructionPages() {
		assertEquals("初中七年级上册", ((TextView) main.findViewById(R.id.textCenter)).getText().toString());
		assertEquals(7, rows());
		assertEquals("公元前221年，秦始皇统一六国，建立秦朝。", row(0));
		assertTrue(activities.get(1) instanceof InstructionHistoricalActivity);
	}

	@Test
	public void browseVolumes() throws Exception {
		click(main.findViewById(R.id.btnJunior_3));
		assertEquals("初中八年级上册", ((TextView) main.findViewById(R.id.textCenter)).getText().toString());
		assertEquals("1840年鸦片战争爆发，中国开始沦为半殖民地半封建社会。", row(0));
		click(main.findViewById(R.id.btnSeniorWhole));
		assertEquals("高中全册", ((TextView) main.findViewById(R.id.textCenter)).getText().toString());
		assertEquals("西周实行分封制和宗法制。", row(0));
		assertEquals(30, rows());
	}

	@Test
	public void switchToQuestions() throws Exception {
		click(main.findViewById(R.id.textFAQs));
		assertEquals("秦朝是哪一年建立的？", row(0));
		click(main.findViewById(R.id.textInDetail));
		assertEquals("公元前221年，秦始皇统一六国，建立秦朝。", row(0));
		// The questions keep their own page: a detail list on page 2 does not move them.
		click(main.findViewById(R.id.btnJuniorWhole));
		click(main.findViewById(R.id.nextPage));
		click(main.findViewById(R.id.textFAQs));
		main = launchAgain();
		list = (ListView) main.findViewById(R.id.listView);
		assertEquals("夏朝是由谁建立的？", row(0));
	}

	@Test
	public void pageThroughWholeJunior() throws Exception {
		sync(15, 15);
		click(main.findViewById(R.id.btnJuniorWhole));
		assertEquals(30, rows());
		click(main.findViewById(R.id.nextPage));
		assertEquals(30, rows());
		click(main.findViewById(R.id.nextPage));
		assertEquals(1, rows());
		assertEquals("同步知识点15", row(0));
		assertEquals("已经是最后一页", toast());
		assertEquals("3", ((TextView) main.findViewById(R.id.pageNo)).getText().toString());
		click(main.findViewById(R.id.prePage));
		click(main.findViewById(R.id.prePage));
		assertEquals("北京人生活在距今约70万年至20万年，会使用天然火。", row(0));
		assertEquals("已经是第一页", toast());
		click(main.findViewById(R.id.textFAQs));
		click(main.findViewById(R.id.nextPage));
		assertEquals(5, rows());
		assertEquals("同步问题15", row(4));
	}

	@Test
	public void fullLastPageEndsPaging() throws Exception {
		// 46 + 14 points fill exactly two pages.
		sync(14, 0);
		click(main.findViewById(R.id.btnJuniorWhole));
		click(main.findViewById(R.id.nextPage));
		assertEquals(30, rows());
		assertEquals("已经是最后一页", toast());
		assertFalse(main.findViewById(R.id.nextPage).isEnabled());
	}

	/** Synced points and questions, stored as the sync stores them, follow the shipped rows. */
	private void sync(int pointCount, int questionCount) {
		List<String> points = new ArrayList<String>();
		List<String> questions = new ArrayList<String>();
		for (int i = 1; i <= Math.max(pointCount, questionCount); i++) {
			if (i <= pointCount) points.add("同步知识点" + i);
			if (i <= questionCount) questions.add("同步问题" + i + "/r/n同步答案" + i);
		}
		new HistoricalDao(main).insertAll("tb_commited_junior_1", points);
		new QuestionDao(main).importRecords("tb_commited_junior_qa_1", questions);
	}

	@Test
	public void searchRefusesEmptyAndOffersAddOnNoHit() throws Exception {
		search("  ");
		assertEquals("请输入关键字", toast());
		search("秦始皇");
		assertEquals(2, rows());
		search("不存在的事件");
		assertTrue(texts(dialog()).contains("没有找到相关内容"));
	}

	@Test
	public void openItemDetail() throws Exception {
		Dialog detail = openRow(1);
		assertTrue(texts(detail).contains("秦始皇统一文字、货币和度量衡。"));
	}

	@Test
	public void favouriteAndListFavourites() throws Exception {
		Dialog detail = openRow(2);
		click(detail.findViewById(R.id.itemFavorBtn));
		assertEquals("取消收藏", ((TextView) detail.findViewById(R.id.itemFavorBtn)).getText().toString());
		click(main.findViewById(R.id.btnMyFavor));
		assertEquals("我的收藏", ((TextView) main.findViewById(R.id.textCenter)).getText().toString());
		assertEquals(1, rows());
		assertEquals("商鞅变法使秦国逐渐强大。", row(0));
		click(openRow(0).findViewById(R.id.itemFavorBtn));
		assertEquals(0, rows());
	}

	@Test
	public void addItemFromNoHitDialog() throws Exception {
		search("赤壁之战");
		click(dialog().findViewById(R.id.confirmBtn));
		Dialog add = dialog();
		((EditText) add.findViewById(R.id.editFirst)).setText("赤壁之战奠定了三国鼎立的基础。");
		click(add.findViewById(R.id.confirmBtn));
		assertEquals("添加成功", toast());
		search("赤壁之战");
		assertEquals("赤壁之战奠定了三国鼎立的基础。", row(0));
	}

	@Test
	public void editItem() throws Exception {
		Dialog detail = openRow(0);
		click(detail.findViewById(R.id.itemUpdateBtn));
		Dialog edit = dialog();
		((EditText) edit.findViewById(R.id.editFirst)).setText("公元前221年，秦统一六国。");
		click(edit.findViewById(R.id.confirmBtn));
		assertEquals("修改成功", toast());
		assertEquals("公元前221年，秦统一六国。", row(0));
	}

	@Test
	public void deleteItem() throws Exception {
		click(openRow(0).findViewById(R.id.btnDelete));
		assertEquals(6, rows());
		assertEquals("秦始皇统一文字、货币和度量衡。", row(0));
	}
}
