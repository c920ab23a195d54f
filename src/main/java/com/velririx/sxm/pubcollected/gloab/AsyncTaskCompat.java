/*
 * Starts an AsyncTask according to the running API level: below 4 it refuses, below 11 it uses
 * plain execute, and from 11 it runs on the shared thread pool so tasks can run in parallel.
 */
package com.velririx.sxm.pubcollected.gloab;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

@SuppressLint("NewApi")
public class AsyncTaskCompat {
	@SuppressWarnings("rawtypes")
	public static void executeTask(AsyncTask task, Object... params) {
		if (Build.VERSION.SDK_INT < 4) {
			throw new UnsupportedOperationException("This class can only be used on API 4 and newer.");
		} else if (Build.VERSION.SDK_INT < 11) {
			task.execute(params);
		} else {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		}
	}
}
