/*
 * Closes the activity's add dialog when clicked, without saving what was typed; it serves as the
 * add dialog's cancel action.
 */
package com.velririx.sxm.historical;

import android.view.View;

class AddDialogDismissListener implements View.OnClickListener {

    /** 所属Activity */
    final HistoricalActivity activity;

    AddDialogDismissListener(HistoricalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDialog.dismiss();
    }

}
