/*
 * Loader that posts the app id, a fixed app type of 1, the module and the table name to
 * user/getknowledgePoint.action through HttpUtil. It returns the raw reply string, or null.
 * WeeklyUpdatePrompt pairs it with UpdateResultCallback, which parses that string.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.HashMap;
import java.util.Map;

class KnowledgePointFetcher implements DataLoader {
	final WeeklyUpdatePrompt owner;
	private final int appId;
	private final String moduleName;
	private final String tableName;
	private final Activity activity;

	KnowledgePointFetcher(WeeklyUpdatePrompt owner, int appId, String moduleName, String tableName, Activity activity) {
		this.owner = owner;
		this.appId = appId;
		this.moduleName = moduleName;
		this.tableName = tableName;
		this.activity = activity;
	}

	@Override
	public Object load() {
		String result = null;
		Map data = new HashMap();
		// Values go in as Integer objects; postForm turns them into text with + "" before
		// encoding.
		data.put("strAppID", this.appId);
		data.put("strAppType", Integer.valueOf(1));
		data.put("module", this.moduleName);
		data.put("tableName", this.tableName);
		try {
			result = HttpUtil.getInstance().postToApi("user", "getknowledgePoint.action", data);
		} catch (Exception e) {
			PubConfig.logError(this.activity, WeeklyUpdatePrompt.class.getName(), "ApprovedByUserUtil",data, e);
			result = null;
		}
		return result;
	}
}
