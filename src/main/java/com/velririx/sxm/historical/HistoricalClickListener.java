/*
 * Handles the search, paging and tab clicks of the historical screen. Every click first hides the
 * soft keyboard and splits the search text on single spaces. The search button receives the raw
 * text, the segments converted by AppUtils.xorTextsToList with argument 137, and the non-empty
 * keywords. Paging uses two static counters on HistoricalActivity: detailPage for display mode 0
 * and qaPage for any other mode. Each move updates the button states and page label and reloads
 * that page. The tab buttons store the new mode, restyle both tab headers and reload the chosen
 * tab at its saved page.
 */
package com.velririx.sxm.historical;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.util.ArrayList;
import java.util.List;

class HistoricalClickListener implements View.OnClickListener {
	final HistoricalActivity activity;

	HistoricalClickListener(HistoricalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(activity.searchInput.getWindowToken(),
						0);
		// Concatenating with "" turns the Editable into a String.
		String searchText = "" + activity.searchInput.getText();
		List keywords = new ArrayList();
		// split on a single space leaves empty segments between repeated spaces, for example "a
		// b" gives ["a", "", "b"]. keywords drops those empties, but segList is built from all
		// segments.
		String[] segs = searchText.split(" ");
		for (int i = 0; i < segs.length; i++) {
			if (!"".equals(segs[i]))
				keywords.add(segs[i]);
		}

		List segList = AppUtils.xorTextsToList(segs, 137);
		// An empty box still splits to [""]. Only text made of spaces alone, such as "   ", gives
		// a zero-length array. In that case one empty entry is added, so segList is never left
		// empty.
		if (segs.length == 0)
			segList.add("");
		switch (view.getId()) {
		case R.id.btnFind:
			activity.showSearchDialog(searchText, segList, keywords);
			break;

		case R.id.prePage:
			// Mode 0 pages detail entries through detailPage and loadDetailPage; any other mode
			// pages Q&A entries through qaPage and loadQaPage.
			if (PubPrefs.getDisplayMode(activity) == 0) {
				// On page 1 the button is only disabled, and neither the counter nor the content
				// changes. Otherwise the counter drops by one. Landing on page 1 shows a toast and
				// disables the button. Next is always re-enabled, since a later page now exists.
				if (HistoricalActivity.detailPage == 1)
					activity.prePageButton.setEnabled(false);
				else {

					HistoricalActivity.detailPage = HistoricalActivity.detailPage - 1;
					if (HistoricalActivity.detailPage == 1) {
						ToastUtil.showShort(R.string.firstPage);
						activity.prePageButton.setEnabled(false);
					} else {
						activity.prePageButton.setEnabled(true);
					}
					activity.nextPageButton.setEnabled(true);
					activity.loadDetailPage(HistoricalActivity.detailPage,
							activity.pageSize, activity.fontSize,
							activity.fontColor);
				}
				// The label is refreshed in both branches, including the no-move case.
				activity.pageNoView.setText("" + HistoricalActivity.detailPage + "");
			} else {
				if (HistoricalActivity.qaPage == 1)
					activity.prePageButton.setEnabled(false);
				else {
					HistoricalActivity.qaPage = HistoricalActivity.qaPage - 1;
					if (HistoricalActivity.qaPage == 1) {
						ToastUtil.showShort(R.string.firstPage);
						activity.prePageButton.setEnabled(false);
					} else {
						activity.prePageButton.setEnabled(true);
					}
					activity.nextPageButton.setEnabled(true);
					activity.loadQaPage(HistoricalActivity.qaPage,
							activity.pageSize, activity.fontSize,
							activity.fontColor);
				}
				activity.pageNoView.setText("" + HistoricalActivity.qaPage + "");
			}
			break;

		case R.id.nextPage:
			if (PubPrefs.getDisplayMode(activity) == 0) {
				int lastPage;
				// lastPage is the ceiling of count / pageSize. Count 25 with pageSize 10 gives
				// 24/10+1 = 3, and count 20 gives 19/10+1 = 2. Count 0 gives -1/10+1 = 1, because
				// integer division truncates toward zero. pageSize must not be zero. Favourites
				// are counted in favorStore; otherwise the configured table is counted.
				if (ConfigAccessor.getTableName(activity).equals("historicalFavor"))
					lastPage = (int) ((activity.favorStore.count() - 1)
							/ activity.pageSize + 1);
				else
					lastPage = (int) ((activity.getHistoricalStore().count(ConfigAccessor
							.getTableName(activity)) - 1)
							/ activity.pageSize + 1);
				// The comparison is equality only. Reaching lastPage by moving forward shows a
				// toast and disables next, and prev is re-enabled because an earlier page now
				// exists.
				if (HistoricalActivity.detailPage == lastPage)
					activity.nextPageButton.setEnabled(false);
				else {
					HistoricalActivity.detailPage = HistoricalActivity.detailPage + 1;
					if (HistoricalActivity.detailPage == lastPage) {
						ToastUtil.showShort(R.string.lastPage);
						activity.nextPageButton.setEnabled(false);
					} else {
						activity.nextPageButton.setEnabled(true);
					}
					activity.prePageButton.setEnabled(true);
					activity.loadDetailPage(HistoricalActivity.detailPage,
							activity.pageSize, activity.fontSize,
							activity.fontColor);
				}
				activity.pageNoView.setText("" + HistoricalActivity.detailPage + "");
			} else {
				int lastPage;
				// The favourites test still uses getTableName, while the non-favourite count uses
				// the Q&A table from getQaTableName.
				if (ConfigAccessor.getTableName(activity).equals("historicalFavor"))
					lastPage = (int) ((activity.favorQaStore.count() - 1)
							/ activity.pageSize + 1);
				else
					lastPage = (int) ((activity.getHistoricalQaStore().countRecords(ConfigAccessor
							.getQaTableName(activity)) - 1)
							/ activity.pageSize + 1);
				if (HistoricalActivity.qaPage == lastPage)
					activity.nextPageButton.setEnabled(false);
				else {
					HistoricalActivity.qaPage = HistoricalActivity.qaPage + 1;
					if (HistoricalActivity.qaPage == lastPage) {
						ToastUtil.showShort(R.string.lastPage);
						activity.nextPageButton.setEnabled(false);
					} else {
						activity.nextPageButton.setEnabled(true);
					}
					activity.prePageButton.setEnabled(true);
					activity.loadQaPage(HistoricalActivity.qaPage,
							activity.pageSize, activity.fontSize,
							activity.fontColor);
				}
				activity.pageNoView.setText("" + HistoricalActivity.qaPage + "");
			}
			break;
		// Switching tabs resets neither page counter, so each tab reopens at its last page. The
		// mode is stored before updatePageButtons reads it.
		case R.id.textInDetail:
			PubPrefs.setDisplayMode(activity, 0);
			activity.updatePageButtons();
			activity.detailDivider.setBackgroundColor(activity.getResources()
					.getColor(
							R.color.historical_content_header_menu_text_focus));
			activity.faqDivider.setBackgroundColor(Color.TRANSPARENT);
			activity.detailTab.setTextColor(activity.getResources().getColor(
					R.color.historical_content_header_menu_text_focus));
			activity.faqTab.setTextColor(activity.getResources().getColor(
					R.color.historical_content_header_menu_text_unfocus));
			activity.loadDetailPage(HistoricalActivity.detailPage,
					activity.pageSize, activity.fontSize, activity.fontColor);
			break;
		case R.id.textFAQs:
			PubPrefs.setDisplayMode(activity, 1);
			activity.updatePageButtons();
			activity.detailDivider.setBackgroundColor(Color.TRANSPARENT);
			activity.faqDivider.setBackgroundColor(activity.getResources()
					.getColor(
							R.color.historical_content_header_menu_text_focus));
			activity.detailTab.setTextColor(activity.getResources().getColor(
					R.color.historical_content_header_menu_text_unfocus));
			activity.faqTab.setTextColor(activity.getResources().getColor(
					R.color.historical_content_header_menu_text_focus));
			activity.loadQaPage(HistoricalActivity.qaPage,
					activity.pageSize, activity.fontSize, activity.fontColor);
			break;
		}
	}

}
