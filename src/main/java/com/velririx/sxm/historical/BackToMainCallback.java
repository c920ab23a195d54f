/*
 * Dialog callback for leaving this screen: confirming starts the main activity with a fade
 * transition, and cancelling does nothing, so the user stays on the current page.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.pubcollected.PubMainActivity;
import com.velririx.sxm.pubcollected.dialog.DialogCallback;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class BackToMainCallback implements DialogCallback {

    /** 所属Activity */
    final HistoricalActivity activity;

    BackToMainCallback(HistoricalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ActivityTransitions.startActivityWithFade(activity, PubMainActivity.class);
    }

    @Override
    public void onCancel() {
        // 取消操作
    }

}
