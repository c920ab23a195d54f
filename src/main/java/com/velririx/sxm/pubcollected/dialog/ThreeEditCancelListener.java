/*
 * Cancel-button handler for ThreeEditDialog: it closes the dialog directly, then calls onCancel.
 * The owner's dialog field stays set, so a later dismiss() still reaches it.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class ThreeEditCancelListener implements View.OnClickListener {
    final ThreeEditDialog threeEditDialog;
    private final ThreeEditCallback threeEditCallback;

    ThreeEditCancelListener(ThreeEditDialog threeEditDialog, ThreeEditCallback simpleCallback) {
        this.threeEditDialog = threeEditDialog;
        this.threeEditCallback = simpleCallback;
    }

    @Override
    public void onClick(View v) {
        threeEditDialog.dialog.dismiss();
        threeEditCallback.onCancel();
    }
}
