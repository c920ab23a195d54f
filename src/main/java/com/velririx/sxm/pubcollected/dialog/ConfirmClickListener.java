/*
 * Confirm-button handler for ConfirmDialog: it reports onConfirm first, then closes the dialog
 * only when it was built with the dismiss flag.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialog mConfirmDialog;
    private final DialogCallback mDialogCallback;
    private final boolean mDismiss;

    ConfirmClickListener(ConfirmDialog confirmDialog, DialogCallback dialogCallback, boolean dimiss) {
        mConfirmDialog = confirmDialog;
        mDialogCallback = dialogCallback;
        mDismiss = dimiss;
    }

    @Override
    public void onClick(View v) {
        mDialogCallback.onConfirm();
        // Without the flag the dialog stays open until the owner calls dismiss(), which also
        // clears the owner's dialog field.
        if (mDismiss) mConfirmDialog.dismiss();
    }
}
