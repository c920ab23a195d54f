/*
 * Network loader that posts the app identifier to the user API's ad-app download-address action.
 * It returns the raw response string, or null if the call throws, after logging the failure
 * together with its parameters.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class DownloadUrlTask implements DataLoader {
    final DownloadStartAction owner;
    private final int appId;

    DownloadUrlTask(DownloadStartAction owner, int appType) {
        this.owner = owner;
        // The constructor's app type becomes the request's app ID, while the request's own app
        // type is always sent as 1.
        this.appId = appType;
    }

    @Override
    public Object load() {
        String result = null;
        Map<String, Object> param = new HashMap<String, Object>();
        try {
            param.put("strAppType", 1);
            param.put("strAppID", appId);
            result = HttpUtil.getInstance().postToApi("user", "getAdAppDownLoadUrl.action", param);
        } catch (Exception e) {
            PubConfig.logError(owner.activity, getClass().getName(), "getAdAppDownLoadUrl.action", param, e);
        }
        return result;
    }
}
