/*
 * DataLoader that posts the device id, package name, nickname and QQ number to the "user" API's
 * "commitQQInfo.action" through HttpUtil and returns the raw response string.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.HashMap;
import java.util.Map;

class QqInfoTask implements DataLoader {
	private final Activity activity;
	private final String nickName;
	private final String qq;

	QqInfoTask(Activity activity, String nickName, String qq) {
		this.activity = activity;
		this.nickName = nickName;
		this.qq = qq;
	}
	@Override
	public Object load() {
		Map<String, String> paras = new HashMap<String, String>();
		String json = null;
		try {
			paras.put("imei", PubConfig.getDeviceId2(activity));
			paras.put("AppName", activity.getPackageName());
			paras.put("nickname", nickName);
			paras.put("qq", qq);
			json = HttpUtil.getInstance().postToApi("user", "commitQQInfo.action", paras);
		} catch (Exception e) {
			// Any exception, including one thrown while reading the device id, is logged with the
			// parameters gathered so far and leaves json null. SubmitResultHandler reports a null
			// result as a network failure.
			PubConfig.logError(activity, this.getClass().getName(), "commitQQInfo.action",
							paras, e);
		}
		return json;
	}
}
