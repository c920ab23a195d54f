/*
 * Loader that posts one log entry to user/commitTheLogToServer.action with the package name, the
 * value from PubConfig.getDeviceId2, and the device model and Android release joined by "|". For
 * example, model "X1" and release "9" give "X1|9". It returns the raw reply or null; LogUtil pairs
 * it with NoOpCallback, so the reply is dropped.
 */
package com.velririx.sxm.pubcollected.util;

import android.content.Context;
import android.os.Build;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.HashMap;
import java.util.Map;

class LogUploader implements DataLoader {
	private final Context context;
	private final String content;

	LogUploader(Context context, String content) {
		this.context = context;
		this.content = content;
	}

	@Override
	public Object load() {
		String result = null;
		try {
			Map data = new HashMap();
			data.put("AppName", this.context.getPackageName());
			data.put("imei", PubConfig.getDeviceId2(this.context));
			data.put("release", Build.MODEL + "|" + Build.VERSION.RELEASE);

			data.put("Content", this.content);
			result = HttpUtil.getInstance().postToApi("user", "commitTheLogToServer.action", data);
		} catch (Exception e) {
			result = null;
		}
		return result;
	}
}
