/*
 * Click listener that only dismisses the dialog it was built with; the stored activity reference
 * plays no part in the click.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final PubMainActivity activity;
    private final Dialog dialog;
    DismissDialogListener(PubMainActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
