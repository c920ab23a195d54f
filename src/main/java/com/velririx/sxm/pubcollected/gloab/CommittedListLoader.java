package com.velririx.sxm.pubcollected.gloab;

import android.app.Activity;

import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class CommittedListLoader implements DataLoader {
	final PubDialog host;
	private final Activity activity;

	CommittedListLoader(PubDialog host, Activity activity) {
		this.host = host;
		this.activity = activity;
	}

	@Override
	public Object load() {
		String result = null;
		Map<String, Object> params = new HashMap<String, Object>();
		try {// 访问网站获取已提交的知识点
			params.put("AppName", activity.getPackageName());
			params.put("imei", PubConfig.getDeviceId2(activity));
			result = HttpUtil.getInstance().postToApi("user",
					"getAllMyCommited.action", params);
		} catch (Exception e) {
			PubConfig.logError(activity, this.getClass().getName(),
					"getAllMyCommited.action", params, e);
		}
		return result;
	}
}
