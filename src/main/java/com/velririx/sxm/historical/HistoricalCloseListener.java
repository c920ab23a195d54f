/*
 * Confirming reloads points through the activity, and cancelling finishes the activity.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.pubcollected.dialog.DialogCallback;

class HistoricalCloseListener implements DialogCallback {
    final HistoricalActivity activity;

    HistoricalCloseListener(HistoricalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.loadPoints();
    }

    @Override
    public void onCancel() {
        this.activity.finish();
    }
}
