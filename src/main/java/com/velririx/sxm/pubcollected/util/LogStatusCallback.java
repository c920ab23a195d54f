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
		if (result != null) {
			String tmp = result + "";
			if (TextUtil.isNumeric(tmp)) {
				if (Integer.valueOf(tmp + "").intValue() == 1) {
					PubPrefs.setLogOpenStatus(this.activity, 1);
				} else {
					PubPrefs.setLogOpenStatus(this.activity, 0);
				}
			}
		}
	}
}
