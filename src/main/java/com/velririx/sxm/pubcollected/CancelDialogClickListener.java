/*
 * Click listener that closes the dialog it was built with whenever its view is tapped.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final PubMainActivity activity;
    private final Dialog dialog;

    CancelDialogClickListener(PubMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
