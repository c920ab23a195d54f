/*
 * Handles a notification prompt about a module. Both buttons record the notify time under the
 * module name of the first item, and confirming also reloads points.
 */
package com.velririx.sxm.historical;

import android.app.Activity;

import com.velririx.sxm.pubcollected.dialog.DialogCallback;
import com.velririx.sxm.pubcollected.model.ModuleStatus;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.util.List;

class ToastListener implements DialogCallback {
    final HistoricalActivity activity;
    private final Activity context;
    private final List items;

    ToastListener(HistoricalActivity activity, Activity context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        this.activity.loadPoints();
        // items must be non-empty, or get(0) throws IndexOutOfBoundsException.
        PubPrefs.setCommitedNotifyTime(this.context, ((ModuleStatus) this.items.get(0)).getModuleName());
    }

    @Override
    public void onCancel() {
        PubPrefs.setCommitedNotifyTime(this.context, ((ModuleStatus) this.items.get(0)).getModuleName());
    }
}
