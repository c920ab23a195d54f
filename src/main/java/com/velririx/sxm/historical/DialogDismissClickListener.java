/*
 * Cancel action for the sync detail dialog: it closes the dialog it was given, and nothing shown
 * in that dialog is saved.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {

    final SyncResultCallback parent;
    private final Dialog dialog;

    DialogDismissClickListener(SyncResultCallback parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
