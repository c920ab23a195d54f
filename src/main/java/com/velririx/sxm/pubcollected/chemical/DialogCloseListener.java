/*
 * Dismisses its dialog on any click; HistoricalPublishHandler attaches it to the confirmation
 * dialog's edit button so the text can still be changed.
 */
package com.velririx.sxm.pubcollected.chemical;

import android.app.Dialog;
import android.view.View;

/**
 * 自定义方法为弹出的对话框关闭用的
 */
class DialogCloseListener implements View.OnClickListener {
    private final Dialog dialog;

    DialogCloseListener(HistoricalPublishHandler historicalPublishHandler, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
