/*
 * Cancel handler for TaskDialog's first constructor. When back is true, it cancels the task,
 * dismisses the dialog and reports null. Unlike GlobalCancelListener, it leaves CancelFlag
 * untouched.
 */
package com.velririx.sxm.historical.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

class TaskCancelListener implements DialogInterface.OnCancelListener {
    final TaskDialog outer;
    private final boolean back;
    private final AsyncTask task;
    private final Dialog dialog;
    private final ResultCallback callback;

    TaskCancelListener(TaskDialog outer, boolean back, AsyncTask task, Dialog dialog, ResultCallback callback) {
        this.outer = outer;
        this.back = back;
        this.task = task;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // TaskDialog makes the dialog cancelable with this same flag.
        if (back) {
            task.cancel(back);
            this.dialog.dismiss();
            callback.onResult(null);

        }
    }
}
