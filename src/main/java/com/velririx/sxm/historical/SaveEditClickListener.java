/*
 * Save action of the add dialog. It checks the first field, then builds a knowledge item or a Q&A
 * item depending on the mode. The item is stored in the favourites store or the current table,
 * after which the dialog closes and the current page reloads. Mode 0 means a knowledge item; any
 * other value is treated as Q&A.
 */
package com.velririx.sxm.historical;

import android.view.View;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.model.Historical;
import com.velririx.sxm.pubcollected.model.Notice;

class SaveEditClickListener implements View.OnClickListener {

    /** 所属Activity */
    final HistoricalActivity activity;
    private final int mode;

    SaveEditClickListener(HistoricalActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // An empty first field only shows an error toast; the dialog stays open and nothing is
        // stored.
        if (activity.firstEdit.getText().toString().equals("")) {
            ToastUtil.showShort(R.string.modifyMsgErr4);
        } else {
            if (mode == 0) {
                Historical item = new Historical();
                item.setDetail(activity.firstEdit.getText().toString());
                // The current table name decides the target: historicalFavor routes to the
                // favourites store, and any other name is saved into that table.
                if (ConfigAccessor.getTableName(activity).equals("historicalFavor")) {
                    activity.favorStore.save(item);
                } else {
                    activity.getHistoricalStore().save(ConfigAccessor.getTableName(activity), item);
                }
                ToastUtil.showShort(R.string.message2);
                activity.addDialog.dismiss();
                // After saving, the current knowledge-point page is requested again so the new item can
                // appear.
                activity.loadDetailPage(HistoricalActivity.detailPage, activity.pageSize, activity.fontSize, activity.fontColor);
            } else {
                Notice item = new Notice();
                item.setTitle(activity.firstEdit.getText().toString());
                // Only the title is required; an empty second field is saved as empty content.
                item.setContent(activity.secondEdit.getText().toString());
                // The favourites check still reads getTableName, while the non-favourite save uses
                // getQaTableName to pick the Q&A table.
                if (ConfigAccessor.getTableName(activity).equals("historicalFavor")) {
                    activity.favorQaStore.save(item);
                } else {
                    activity.getHistoricalQaStore().saveRecord(ConfigAccessor.getQaTableName(activity), item);
                }
                ToastUtil.showShort(R.string.message2);
                activity.addDialog.dismiss();
                // Reloads the current Q&A page rather than page 1, so the user stays on the same
                // page.
                activity.loadQaPage(HistoricalActivity.qaPage, activity.pageSize, activity.fontSize, activity.fontColor);
            }
        }
    }

}
