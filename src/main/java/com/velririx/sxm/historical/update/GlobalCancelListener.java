/*
 * Cancel handler that TaskDialog's tip-text constructor attaches. When built with cancelable true,
 * it sets CancelFlag, cancels the AsyncTask with interruption, dismisses the dialog and reports
 * null. Otherwise the cancel is ignored and the task keeps running.
 */
package com.velririx.sxm.historical.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.velririx.sxm.historical.global.CancelFlag;

class GlobalCancelListener implements DialogInterface.OnCancelListener {
    final TaskDialog outer;
    private final boolean cancelable;
    private final AsyncTask task;
    private final Dialog dialog;
    private final ResultCallback callback;

    GlobalCancelListener(TaskDialog outer, boolean back, AsyncTask task, Dialog dialog, ResultCallback callback) {
        this.outer = outer;
        this.cancelable = back;
        this.task = task;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        System.out.println(cancelable);
        if (cancelable) {
            CancelFlag.cancelled = true;
            task.cancel(cancelable);
            this.dialog.dismiss();
            // A failed load also delivers null, so the callback cannot tell a cancel from a
            // failure.
            callback.onResult(null);

        }

    }
}
