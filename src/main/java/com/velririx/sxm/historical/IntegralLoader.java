package com.velririx.sxm.historical;


import com.velririx.sxm.historical.update.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loader that fetches the device's points from the "user" API's getIntegral.action.
 */
class IntegralLoader implements DataLoader {

	private final boolean showAll;

	final HistoricalActivity activity;

	IntegralLoader(HistoricalActivity activity, boolean showAll) {
		this.activity = activity;
		this.showAll = showAll;
	}

	@Override
	public Object load() {
		String result = null;
		// The device is registered first, on the same thread as the request.
		activity.registerDevice(showAll);
		Map<String, Object> params = new HashMap<String, Object>();
		try {
			params.put("AppName", activity.getPackageName());
			params.put("imei", PubConfig.getDeviceId2(activity));
			// "ok" is sent only when showAll is true; otherwise the key is mapped to null.
			params.put("pub_intent_params", showAll ? "ok" : null);
			result = HttpUtil.getInstance().postToApi("user",
					"getIntegral.action", params);
		} catch (Exception e) {
			PubConfig.logError(activity, getClass().getName(),
					"getIntegral.action", params, e);
		}
		return result;
	}
	
}
