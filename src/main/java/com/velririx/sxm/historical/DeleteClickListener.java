/*
 * Deletes the record that the open detail dialog is showing, using the id that
 * HistoricalItemClickListener stored on the activity. Display mode picks detail or question data,
 * and the current table name picks the favorites store or the regular store. It then shows a
 * toast, reloads the current page, clears the search box and closes the dialog.
 */
package com.velririx.sxm.historical;

import android.view.View;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class DeleteClickListener implements View.OnClickListener {
    /**
     * Gives access to the activity and through it to the shared dialog and id fields.
     */
    final HistoricalItemClickListener itemClick;

    DeleteClickListener(HistoricalItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Deletes by the id stored when the detail dialog opened: detailId in mode 0, qaId otherwise.
     */
    @Override
    public void onClick(View v) {
        // The mode is read again at click time, not when the dialog opened, so the dialog and this
        // delete both depend on the mode stored in preferences.
        if (PubPrefs.getDisplayMode(itemClick.activity) == 0) {
            // 删除数据并刷新
            if (ConfigAccessor.getTableName(itemClick.activity).equals("historicalFavor")) {
                // In the favorites table the record is removed from favorStore by detailId. The
                // regular path below needs the table name as well.
                itemClick.activity.favorStore.delete(itemClick.activity.detailId);
            } else {
                // The regular store is given the current table name, so the delete acts on the
                // category that is selected now.
                itemClick.activity.getHistoricalStore().delete(
                        ConfigAccessor.getTableName(itemClick.activity), itemClick.activity.detailId);
            }

            // The toast quotes the deleted text, which was captured when the dialog opened.
            ToastUtil.showShort(itemClick.activity.detailText + " " + itemClick.activity.getString(R.string.deleteSucceess));
            itemClick.activity.loadDetailPage(HistoricalActivity.detailPage, itemClick.activity.pageSize, itemClick.activity.fontSize,
                    itemClick.activity.fontColor);
        } else {
            if (ConfigAccessor.getTableName(itemClick.activity).equals("historicalFavor")) {
                itemClick.activity.favorQaStore.delete(itemClick.activity.qaId);
            } else {
                // The question path takes its table from getQaTableName, not getTableName.
                itemClick.activity.getHistoricalQaStore().deleteRecord(
                        ConfigAccessor.getQaTableName(itemClick.activity), itemClick.activity.qaId);
            }

            ToastUtil.showShort(itemClick.activity.questionText + " " + itemClick.activity.getString(R.string.deleteSucceess));
            itemClick.activity.loadQaPage(HistoricalActivity.qaPage, itemClick.activity.pageSize, itemClick.activity.fontSize,
                    itemClick.activity.fontColor);
        }

        // The search box is cleared after every delete, in either mode.
        itemClick.activity.searchInput.setText("");
        // The dialog is dismissed last, after the list has been reloaded.
        itemClick.activity.pendingDialog.dismiss();
    }
}
