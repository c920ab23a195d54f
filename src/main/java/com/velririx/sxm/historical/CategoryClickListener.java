/*
 * Switches the screen to a chosen junior or senior category whenever one of the category buttons
 * is clicked. Every click first sets display mode 0, marks the detail tab as focused and the faq
 * tab as unfocused, and resets both static page counters and the pager controls to page 1. The
 * view id then picks a pair of keys that is handed to ConfigAccessor. The title is refreshed and
 * page 1 of the detail list is loaded. All state is shared through fields of the
 * HistoricalActivity passed in, plus its static detailPage and qaPage counters.
 */
package com.velririx.sxm.historical;

import android.graphics.Color;
import android.view.View;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.util.PubPrefs;

/**
 * 显示初中/高中标签内容
 */
class CategoryClickListener implements View.OnClickListener {
    /**
     * Activity whose views, page settings and loader methods this listener reads and changes
     * directly.
     */
    final HistoricalActivity activity;

    CategoryClickListener(HistoricalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 is the value the other listeners in this package test to choose the detail stores
        // over the question stores, so a category click always lands on the detail list.
        PubPrefs.setDisplayMode(activity, 0);

        // The focus color goes on the detail tab and its divider, the unfocus color on the faq
        // tab, and the faq divider becomes transparent, so only the detail tab appears selected.
        activity.detailDivider.setBackgroundColor(activity.getResources().getColor(R.color.historical_content_header_menu_text_focus));
        activity.faqDivider.setBackgroundColor(Color.TRANSPARENT);
        activity.detailTab.setTextColor(activity.getResources().getColor(R.color.historical_content_header_menu_text_focus));
        activity.faqTab.setTextColor(activity.getResources().getColor(R.color.historical_content_header_menu_text_unfocus));

        // 切换菜单后，还原为第一页
        HistoricalActivity.detailPage = 1;
        // qaPage is reset as well, so switching to the question tab later also starts on page 1
        // and not on a page number from the old category.
        HistoricalActivity.qaPage = 1;
        // The label is set by hand to match the counters reset above.
        activity.pageNoView.setText("第1页");
        // Page 1 has no previous page, so the previous button is disabled. The next button is
        // enabled.
        activity.prePageButton.setEnabled(false);
        activity.nextPageButton.setEnabled(true);

        // An id that no case lists falls to default, which leaves the visual and paging reset
        // above as the only effect of the click.
        switch (v.getId()) {
            // Each case runs the same three steps and differs only in its key pair. The question
            // key is the detail key with "qa" inserted: "junior" pairs with "junior_qa", and
            // "junior_1" pairs with "junior_qa_1".
            case R.id.btnJuniorWhole:
                // saveValue is called before getTitle and loadDetailPage in every case, so
                // anything they read back through ConfigAccessor reflects the category just
                // chosen.
                ConfigAccessor.saveValue(activity, "junior", "junior_qa");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                // detailPage was just reset, so every case loads page 1.
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            // Whole senior category: the keys "senior" and "senior_qa", handled the same way as
            // the junior branch above.
            case R.id.btnSeniorWhole:
                ConfigAccessor.saveValue(activity, "senior", "senior_qa");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            // Numbered junior sections run from 1 to 6, each with its own case and key pair.
            case R.id.btnJunior_1:
                ConfigAccessor.saveValue(activity, "junior_1", "junior_qa_1");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnJunior_2:
                ConfigAccessor.saveValue(activity, "junior_2", "junior_qa_2");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnJunior_3:
                ConfigAccessor.saveValue(activity, "junior_3", "junior_qa_3");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnJunior_4:
                ConfigAccessor.saveValue(activity, "junior_4", "junior_qa_4");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnJunior_5:
                ConfigAccessor.saveValue(activity, "junior_5", "junior_qa_5");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnJunior_6:
                ConfigAccessor.saveValue(activity, "junior_6", "junior_qa_6");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            // Numbered senior sections run from 1 to 9, each with its own case and key pair.
            case R.id.btnSenior_1:
                ConfigAccessor.saveValue(activity, "senior_1", "senior_qa_1");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_2:
                ConfigAccessor.saveValue(activity, "senior_2", "senior_qa_2");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_3:
                ConfigAccessor.saveValue(activity, "senior_3", "senior_qa_3");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_4:
                ConfigAccessor.saveValue(activity, "senior_4", "senior_qa_4");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_5:
                ConfigAccessor.saveValue(activity, "senior_5", "senior_qa_5");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_6:
                ConfigAccessor.saveValue(activity, "senior_6", "senior_qa_6");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_7:
                ConfigAccessor.saveValue(activity, "senior_7", "senior_qa_7");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_8:
                ConfigAccessor.saveValue(activity, "senior_8", "senior_qa_8");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            case R.id.btnSenior_9:
                ConfigAccessor.saveValue(activity, "senior_9", "senior_qa_9");
                activity.centerText.setText(ConfigAccessor.getTitle(activity));
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
                break;
            // Nothing is saved or loaded here, so the title and list keep showing the previous
            // category.
            default:
                break;
        }
    }
}
