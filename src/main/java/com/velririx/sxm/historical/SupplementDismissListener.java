/*
 * Closes the supplement price dialog on click; the listener reference is held but not used.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;

class SupplementDismissListener implements View.OnClickListener {
    final SupplementClickListener helper;
    private final Dialog dialog;

    SupplementDismissListener(SupplementClickListener helper, Dialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
