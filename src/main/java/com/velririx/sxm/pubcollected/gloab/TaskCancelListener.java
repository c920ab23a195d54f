/*
 * Handles cancellation of the progress dialog. When cancelable, it cancels the task with
 * interruption, closes the dialog and reports null, so onPostExecute is skipped and the callback
 * fires once.
 */
package com.velririx.sxm.pubcollected.gloab;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

class TaskCancelListener implements DialogInterface.OnCancelListener {
	private final boolean cancelable;
	private final AsyncTask task;
	private final ProgressDialog progress;
	private final ResultCallback callback;

	TaskCancelListener(boolean cancelable, AsyncTask task, ProgressDialog progress, ResultCallback callback) {
		this.cancelable = cancelable;
		this.task = task;
		this.progress = progress;
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		// Otherwise the task keeps running and its result still arrives through onPostExecute.
		if(cancelable) {
			task.cancel(cancelable);
			progress.dismiss();
			callback.onResult(null);
		}
	}
}
