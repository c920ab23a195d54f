/*
 * Dismisses the dialog it was built with when clicked; the helper field is held but not read here.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ActivationDialogHelper helper;
    private final Dialog dialog;

    DismissClickListener(ActivationDialogHelper helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
