/*
 * Saves the edits made in the dialog opened by ModifyClickListener. If the first field is empty,
 * it shows an error toast and closes the dialog without saving. Otherwise it writes the edited
 * text onto the item loaded by HistoricalItemClickListener and saves it to the favorites or
 * regular store, chosen by display mode and table name. It then reloads the current page, closes
 * the dialog and shows a success toast.
 */
package com.velririx.sxm.historical;

import android.view.View;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class ModifyConfirmListener implements View.OnClickListener {
    /**
     * Gives access, through ModifyClickListener, to the activity holding the edit fields and the
     * loaded item.
     */
    final ModifyClickListener modifyClick;

    ModifyConfirmListener(ModifyClickListener modifyClick) {
        this.modifyClick = modifyClick;
    }

    @Override
    public void onClick(View v) {
        // Only the first field is checked: an empty answer in question mode is still saved.
        if ("".equals(modifyClick.itemClick.activity.firstEdit.getText().toString())) {
            ToastUtil.showShort(R.string.modifyMsgErr3);
            // The dialog closes even on this error, so the user has to reopen the record to try
            // again.
            modifyClick.itemClick.activity.addDialog.dismiss();
        } else {
            // 修改知识点
            if (PubPrefs.getDisplayMode(modifyClick.itemClick.activity) == 0) {
                // The edited text is set on lastItem, which still carries the id restored in
                // ModifyClickListener, so save receives the edited item with that id.
                modifyClick.itemClick.activity.lastItem.setDetail(modifyClick.itemClick.activity.firstEdit.getText().toString());
                // The store choice follows the same table-name test used by the delete and favor
                // listeners.
                if (ConfigAccessor.getTableName(modifyClick.itemClick.activity).equals("historicalFavor")) {
                    modifyClick.itemClick.activity.favorStore.save(modifyClick.itemClick.activity.lastItem);
                } else {
                    modifyClick.itemClick.activity.getHistoricalStore().save(
                            ConfigAccessor.getTableName(modifyClick.itemClick.activity), modifyClick.itemClick.activity.lastItem);
                }
                // 刷新
                modifyClick.itemClick.activity.loadDetailPage(HistoricalActivity.detailPage, modifyClick.itemClick.activity.pageSize,
                        modifyClick.itemClick.activity.fontSize, modifyClick.itemClick.activity.fontColor);
            } else {
                // 修改简答题
                modifyClick.itemClick.activity.lastQaItem.setTitle(modifyClick.itemClick.activity.firstEdit.getText().toString());
                // The answer comes from secondEdit, which ModifyClickListener made visible in
                // question mode.
                modifyClick.itemClick.activity.lastQaItem.setContent(modifyClick.itemClick.activity.secondEdit.getText().toString());
                if (ConfigAccessor.getTableName(modifyClick.itemClick.activity).equals("historicalFavor")) {
                    modifyClick.itemClick.activity.favorQaStore.save(modifyClick.itemClick.activity.lastQaItem);
                } else {
                    // The question path gets its table from getQaTableName, matching the lookup in
                    // HistoricalItemClickListener.
                    modifyClick.itemClick.activity.getHistoricalQaStore().saveRecord(
                            ConfigAccessor.getQaTableName(modifyClick.itemClick.activity), modifyClick.itemClick.activity.lastQaItem);
                }
                modifyClick.itemClick.activity.loadQaPage(HistoricalActivity.qaPage, modifyClick.itemClick.activity.pageSize,
                        modifyClick.itemClick.activity.fontSize, modifyClick.itemClick.activity.fontColor);
            }

            // The dialog is closed and the toast shown only after the save and the reload.
            modifyClick.itemClick.activity.addDialog.dismiss();
            ToastUtil.showShort(R.string.successModify);
        }
    }
}
