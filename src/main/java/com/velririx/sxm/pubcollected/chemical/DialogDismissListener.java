/*
 * Dismisses the dialog given at construction on any click of the view it is attached to, with no
 * other effect.
 */
package com.velririx.sxm.pubcollected.chemical;

import android.app.Dialog;
import android.view.View;

/**
 * 对话框dismiss
 */
class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    DialogDismissListener(PubFormController pubFormController, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
