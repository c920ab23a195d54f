/*
 * Starts a background load as soon as a constructor runs. Each constructor decides from the
 * network state whether to start, and startTask builds the progress dialog, wires cancellation and
 * launches an AsyncWorker. The object keeps no state after construction.
 */
package com.velririx.sxm.pubcollected.gloab;

import android.app.ProgressDialog;
import android.content.Context;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;

public class NetworkTaskRunner {
	public NetworkTaskRunner(Context context, DataLoader dataLoader, ResultCallback callback) {
		if(PubConfig.isNetworkAvailable(context)) {
			// When offline nothing runs, no message is shown and the callback is never called.
			startTask(context, "", dataLoader, callback, false, true);
		} 
	}
	
	public NetworkTaskRunner(Context context, DataLoader dataLoader, ResultCallback callback, boolean needHint) {
		// Here needHint only selects whether the network is checked; both branches start without
		// showing progress.
		if(needHint) {
			if(PubConfig.isNetworkAvailable(context)) {
				startTask(context, "", dataLoader, callback, false, true);
			}
		} else {
			startTask(context, "", dataLoader, callback, false, true);
		}
	}
	
	public NetworkTaskRunner(Context context, String progressTip, DataLoader dataLoader, ResultCallback callback, boolean needHint, boolean cancelable) {
		if(PubConfig.isNetworkAvailable(context)) {
			startTask(context, progressTip, dataLoader, callback, needHint, cancelable);
			
		} else {
			ToastUtil.showShort("你没有联网，请开启网络");
		}
	}
	
	private void startTask(Context context, String progressTip, DataLoader dataLoader, ResultCallback callback, boolean needHint, boolean cancelable) {
		ProgressDialog progress = new ProgressDialog(context);
    	progress.setMessage(progressTip);
    	
    	AsyncWorker task = new AsyncWorker(dataLoader, context, progress, needHint, callback);
    	progress.setOnCancelListener(new TaskCancelListener(cancelable, task, progress, callback));
    	if(needHint) {
    		try {
        		progress.show();
    		} catch(Exception e) { }
    	}
    	
    	// The single dummy argument is ignored by AsyncWorker.
    	AsyncTaskCompat.executeTask(task, new Object());
	}
}
