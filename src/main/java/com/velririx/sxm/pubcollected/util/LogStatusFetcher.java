/*
 * Loader that asks user/getLogOpenStatus.action for this app's log-upload switch, sending the
 * package name as AppName. It returns the raw reply, or null on failure, which LogStatusCallback
 * ignores.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.DataLoader;

import java.util.HashMap;
import java.util.Map;

class LogStatusFetcher implements DataLoader {
	private final Activity activity;

	LogStatusFetcher(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Object load() {
		String result = null;
		try {
			Map data = new HashMap();
			data.put("AppName", this.activity.getPackageName());
			result = HttpUtil.getInstance().postToApi("user", "getLogOpenStatus.action", data);
		} catch (Exception e) {
			result = null;
		}
		return result;
	}
}
