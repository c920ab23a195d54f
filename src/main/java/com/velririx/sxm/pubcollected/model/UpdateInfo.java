package com.velririx.sxm.pubcollected.model;

import android.app.Activity;

import com.velririx.sxm.pubcollected.util.HttpUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The newest release of an app, as the server reports it: its build number (id), version name,
 * description, download address and file hash.
 */
public class UpdateInfo {
	private static UpdateInfo instance;
	private int id;
	private String version;
	private String description;
	private String downloadUrl;
	private String hash;

	public static UpdateInfo getInstance() {
		if (instance == null) {
			instance = new UpdateInfo();
		}
		return instance;
	}

	/** 版本检测：向服务器查询 appType/appId 对应应用的最新版本。Network work; run it off the UI thread. */
	public UpdateInfo checkUpdate(Activity activity, int appType, int appId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("strAppType", appType);
		params.put("strAppID", appId);
		JSONObject json = new JSONObject(HttpUtil.getInstance().postToApi("user", "getAppVersion.action", params));
		id = json.getInt("id");
		version = json.getString("version");
		description = json.getString("description");
		downloadUrl = json.getString("downloadUrl");
		hash = json.getString("hash");
		return this;
	}

	public int getId() {
		return id;
	}

	public String getVersion() {
		return version;
	}

	public String getDescription() {
		return description;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getHash() {
		return hash;
	}
}
