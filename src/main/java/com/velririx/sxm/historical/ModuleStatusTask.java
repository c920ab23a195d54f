/*
 * Posts a module status update to updateModuleStatus.action under the user path and returns the
 * raw reply text for a result callback to inspect. The request carries the device id, the module
 * name prefixed with historical-, the coins, the status, the date and an AppName entry.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class ModuleStatusTask implements DataLoader {
	final HistoricalActivity activity;
	private final int coins;
	private final String formattedDate;
	private final int status;
	private final String moduleName;

	ModuleStatusTask(HistoricalActivity historicalactivity, String moduleName,
			int coins, int status, String formattedDate) {
		activity = historicalactivity;
		this.moduleName = moduleName;
		this.coins = coins;
		this.status = status;
		this.formattedDate = formattedDate;
	}

	@Override
	public Object load() {
		// Stays null if anything throws, so a null return means the request failed; the error is
		// logged with the params gathered so far.
		String serverResponse = null;
		Map params = new HashMap();
		try {
			params.put("imei", PubConfig.getDeviceId2(activity));
			// Example: module name senior_3 is sent as historical-senior_3, and numbers go as
			// decimal strings, so coins 50 is sent as "50".
			params.put("moduleName", (new StringBuilder()).append(
					"historical-").append(moduleName).toString());
			params.put("modelCoins", (new StringBuilder()).append(coins)
					.toString());
			params.put("modelStatus", (new StringBuilder()).append(status)
					.toString());
			params.put("modelFormattedDate", formattedDate);
			params.put("AppName", "");
			serverResponse = HttpUtil.getInstance().postToApi("user",
					"updateModuleStatus.action", params);
		} catch (Exception e) {
			PubConfig.logError(activity, getClass().getName(),
					"updateModuleStatus.action", params, e);
		}
		return serverResponse;
	}

}
