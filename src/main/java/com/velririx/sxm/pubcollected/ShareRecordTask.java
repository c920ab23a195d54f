/*
 * Loader that posts the device identifier to the user API's share-record action. It returns the
 * raw response string, or null after logging when the request throws.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class ShareRecordTask implements DataLoader {
    final PubMainActivity activity;
    private final String imei;
    ShareRecordTask(PubMainActivity activity, String imei) {
        this.activity=activity;
        this.imei=imei;
    }
    @Override
    public Object load() {
        Map<String, Object> params = new HashMap<String, Object>();
        String result = null;
        try {
            params.put("app_imei", imei);
            params.put("1", 1);
            result = HttpUtil.getInstance().postToApi("user", "getShareRecord.action", params);
        } catch (Exception e) {
            // The whole parameter map goes into the error log, so the identifier is logged along
            // with the failure.
            PubConfig.logError(activity, getClass().getName(), "getShareRecord.action", params, e);
        }
        return result;
    }
}
