/*
 * Cancel-button handler for TwoEditDialog: it closes the dialog, then calls onCancel, so the
 * callback runs once the dialog is gone.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class TwoEditCancelListener implements View.OnClickListener {
    final TwoEditDialog twoEditDialog;
    private final TwoEditCallback twoEditCallback;

    TwoEditCancelListener(TwoEditDialog twoEditDialog, TwoEditCallback simpleCallback) {
        this.twoEditDialog = twoEditDialog;
        this.twoEditCallback = simpleCallback;
    }

    @Override
    public void onClick(View v) {
        twoEditDialog.dialog.dismiss();
        twoEditCallback.onCancel();
    }
}
