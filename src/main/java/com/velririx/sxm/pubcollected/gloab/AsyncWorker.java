/*
 * Runs a DataLoader off the main thread and hands its result to a ResultCallback on the main
 * thread, first dismissing the progress dialog if one was shown.
 */
package com.velririx.sxm.pubcollected.gloab;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

class AsyncWorker extends AsyncTask<Object, Object, Object> {
	private final DataLoader dataLoader;
	private final Context context;
	private final ProgressDialog progress;
	private final boolean needHint;
	private final ResultCallback callback;

	AsyncWorker(DataLoader dataLoader, Context context, ProgressDialog progress, boolean needHint, ResultCallback callback) {
		this.dataLoader = dataLoader;
		this.context = context;
		this.progress = progress;
		this.needHint = needHint;
		this.callback = callback;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Object result = null;
		// With no loader the task cancels itself, so AsyncTask skips onPostExecute and the
		// callback is never called.
		if(dataLoader == null) {
			// nothing to load
			this.cancel(true);
		} else {
			try {
				result = dataLoader.load();
			} catch (Exception e) {
				// A failing load is only logged; the result stays null and the callback receives
				// null.
				PubConfig.writeLog(context, e.getMessage());
			}
		}

		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		// The dialog is dismissed only when needHint is true, matching when NetworkTaskRunner
		// showed it; errors from dismiss, such as a window that is gone, are ignored.
		if(progress != null && needHint) {
			try {
				progress.dismiss();
			} catch (Exception e) { }
		}
		callback.onResult(result);
	}
}
