/*
 * Confirming a dialog rechecks activation on the historical activity. Cancelling finishes the
 * separately passed context activity, which need not be the same instance.
 */
package com.velririx.sxm.historical;

import android.app.Activity;

import com.velririx.sxm.pubcollected.dialog.DialogCallback;

class FinishListener implements DialogCallback {
    final HistoricalActivity activity;
    private final Activity context;

    FinishListener(HistoricalActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        this.activity.checkActivation();
    }

    @Override
    public void onCancel() {
        this.context.finish();
    }
}
