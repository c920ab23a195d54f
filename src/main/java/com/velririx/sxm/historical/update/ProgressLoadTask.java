/*
 * Runs the same load-then-callback flow as LoadTask for TaskDialog's first constructor.
 */
package com.velririx.sxm.historical.update;

import android.app.Dialog;
import android.os.AsyncTask;

class ProgressLoadTask extends AsyncTask {
    final TaskDialog outer;
    private final DataLoader loader;
    private final Dialog dialog;
    private final boolean showDialog;
    private final ResultCallback callback;

    ProgressLoadTask(TaskDialog outer, DataLoader loader, Dialog dialog, boolean cancelable, ResultCallback callback) {
        this.outer = outer;
        this.loader = loader;
        this.dialog = dialog;
        // The constructor argument called cancelable is stored here, and TaskDialog also uses it
        // to decide whether the dialog was shown.
        this.showDialog = cancelable;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object... obj) {
        Object result = null;
        // Self-cancelling skips onPostExecute, so a null loader never reaches the callback or
        // dismisses the dialog.
        if (loader == null)
            cancel(true);
        else {
            try {
                result = loader.load();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (dialog != null && showDialog) {
            try {
                dialog.dismiss();
            } catch (Exception ignore) {
            }
        }
        this.callback.onResult(result);
    }
}
