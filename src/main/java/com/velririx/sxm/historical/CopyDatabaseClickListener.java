/*
 * Restores the bundled database and puts the screen back in its starting state. It copies the
 * asset database to the file system, resets the display mode and selects the knowledge-point tab.
 * It then sets both page counters back to 1, reloads the first knowledge-point page and closes the
 * dialog.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.sqlcrypt.database.AssetsDatabaseManager;
import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class CopyDatabaseClickListener implements View.OnClickListener {

    /** 所属Activity */
    final HistoricalActivity activity;
    private final Dialog dialog;

    CopyDatabaseClickListener(HistoricalActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 拷贝数据库到文件系统
        AssetsDatabaseManager.initManager(activity);
        // getManager is called only after initManager has been given this activity.
        AssetsDatabaseManager.getManager().copyAssertToFileSys(activity, "historical.db");

        // 重置本地记录标识
        PubPrefs.setDisplayMode(activity, 0);
        // 选项卡及翻页按钮状态初始化
        activity.detailDivider.setBackgroundColor(activity.getResources().getColor(R.color.historical_content_header_menu_text_focus));
        activity.faqDivider.setBackgroundColor(Color.TRANSPARENT);
        activity.detailTab.setTextColor(activity.getResources().getColor(R.color.historical_content_header_menu_text_focus));
        activity.faqTab.setTextColor(activity.getResources().getColor(R.color.historical_content_header_menu_text_unfocus));
        // detailPage and qaPage are static, so the reset to 1 is seen by everything that reads
        // them; on page 1 the previous button is disabled and the next button enabled.
        HistoricalActivity.detailPage = 1;
        HistoricalActivity.qaPage = 1;
        activity.pageNoView.setText("第1页");
        activity.prePageButton.setEnabled(false);
        activity.nextPageButton.setEnabled(true);
        ConfigAccessor.saveValue(activity, "junior", "junior_qa");
        // 设置标题
        activity.centerText.setText(ConfigAccessor.getTitle(activity));
        // The reload uses the just-reset page 1 together with the activity's current page size,
        // font size and font colour.
        activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
        dialog.dismiss();
    }

}
