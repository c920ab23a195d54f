/*
 * Click handler that closes whichever dialog it was built with, so one class can serve as the
 * cancel button of any dialog on this screen.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

    /** 所属Activity */
    final HistoricalActivity activity;
    private final Dialog dialog;

    CancelClickListener(HistoricalActivity activity,
                               Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
