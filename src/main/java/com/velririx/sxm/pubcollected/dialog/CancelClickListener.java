/*
 * Cancel-button handler for ConfirmDialog: it closes the underlying Dialog, then reports onCancel,
 * so the callback runs after the dialog is gone.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ConfirmDialog mConfirmDialog;
    private final DialogCallback mDialogCallback;

    CancelClickListener(ConfirmDialog confirmDialog, DialogCallback dialogCallback) {
        mConfirmDialog = confirmDialog;
        mDialogCallback = dialogCallback;
    }

    @Override
    public void onClick(View v) {
        mConfirmDialog.dialog.dismiss();
        mDialogCallback.onCancel();
    }
}
