/*
 * AsyncTask that runs a DataLoader in the background. On the main thread it dismisses the dialog
 * if it was shown, then passes the result to the callback. Any exception from load becomes a null
 * result.
 */
package com.velririx.sxm.historical.update;

import android.app.Dialog;
import android.os.AsyncTask;

class LoadTask extends AsyncTask {
    final TaskDialog outer;
    private final DataLoader loader;
    private final Dialog dialog;
    private final boolean showDialog;
    private final ResultCallback callback;

    LoadTask(TaskDialog outer, DataLoader loader, Dialog dialog, boolean show, ResultCallback callback) {
        this.outer = outer;
        this.loader = loader;
        this.dialog = dialog;
        this.showDialog = show;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        Object result = null;
        // A task cancelled here gets onCancelled instead of onPostExecute, so with a null loader
        // the callback never runs.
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
        callback.onResult(result);
    }
}
