/*
 * Confirm-button handler for OptionalMessageDialog: it closes the dialog, then calls
 * SimpleCallback.onConfirm, so the callback runs after the dialog is closed.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class DismissAndConfirmListener implements View.OnClickListener {
    final OptionalMessageDialog optionalMessageDialog;
    private final SimpleCallback simpleCallback;

    DismissAndConfirmListener(OptionalMessageDialog optionalMessageDialog, SimpleCallback simpleCallback) {
        this.optionalMessageDialog = optionalMessageDialog;
        this.simpleCallback = simpleCallback;
    }

    @Override
    public void onClick(View v) {
        optionalMessageDialog.dialog.dismiss();
        simpleCallback.onConfirm();
    }
}
