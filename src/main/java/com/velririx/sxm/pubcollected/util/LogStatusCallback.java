/*
 * Stores the server's log-upload switch. A numeric reply of 1 saves status 1, and any other number
 * saves 0.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.ResultCallback;

class LogStatusCallback implements ResultCallback {
	private final Activity activity;

	LogStatusCallback(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		// A null or non-numeric reply leaves the saved status unchanged; LogUtil.writeLog reads
		// that status before uploading.
		if (result != null) {
			String status = result + "";
			if (TextUtil.isNumeric(status)) {
				if (Integer.valueOf(status) == 1) {
					PubPrefs.setLogOpenStatus(this.activity, 1);
				} else {
					PubPrefs.setLogOpenStatus(this.activity, 0);
				}
			}
		}
	}
}
