/*
 * Cancel-button handler for OneEditDialog: it closes the dialog, then calls onCancel, so the
 * callback runs with the dialog already gone.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class OneEditCancelListener implements View.OnClickListener {
    final OneEditDialog oneEditDialog;
    private final OneEditCallback oneEditCallback;

    OneEditCancelListener(OneEditDialog oneEditDialog, OneEditCallback oneEditCallback) {
        this.oneEditDialog = oneEditDialog;
        this.oneEditCallback = oneEditCallback;
    }

    @Override
    public void onClick(View v) {
        oneEditDialog.dialog.dismiss();
        oneEditCallback.onCancel();
    }
}
