package com.velririx.sxm.historical;

import android.view.View;

/**
 * Closes the add dialog without saving anything.
 */
class DismissClickListener3 implements View.OnClickListener {

    /** 所属Activity */
    final HistoricalActivity activity;

    DismissClickListener3(HistoricalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addDialog.dismiss();
    }

}
