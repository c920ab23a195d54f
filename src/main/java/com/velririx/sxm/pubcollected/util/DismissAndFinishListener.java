/*
 * On click, closes the given dialog and then finishes the activity that shows it, so one button
 * both hides the dialog and leaves the screen.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DismissAndFinishListener implements android.view.View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    DismissAndFinishListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog's window is removed before its activity goes away.
        dialog.dismiss();
        activity.finish();
    }
}
