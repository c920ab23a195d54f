/*
 * Runs a background request that posts the device id from PubConfig.getDeviceId2 and the app's
 * package name to the user API's getCoinsTradeRecord.action, returning the raw response. Any
 * failure is logged with whatever parameters were collected and yields null. This includes a
 * failing device-id lookup, because that lookup runs inside the try.
 */
package com.velririx.sxm.pubcollected;


import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class FetchCoinsTradeRecordTask implements DataLoader {
    final PubMainActivity activity;

    FetchCoinsTradeRecordTask(PubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object load() {
        String response = null;
        Map<String, String> params = new HashMap<>();
        try {
            params.put("imei", PubConfig.getDeviceId2(activity));
            params.put("AppName", activity.getPackageName());
            response =
                    HttpUtil.getInstance()
                            .postToApi(
                                    "user",
                                    "getCoinsTradeRecord.action",
                                    params);
        } catch (Exception e) {
            PubConfig.logError(
                    activity, getClass().getName(), "getCoinsTradeRecord.action", params, e);
        }
        return response;
    }
}
