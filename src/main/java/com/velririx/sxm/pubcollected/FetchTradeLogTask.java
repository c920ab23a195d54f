/*
 * Runs a background request that posts the device id from PubConfig.getDeviceId2 and the app's
 * package name to the user API's getTheTradeLog.action, returning the raw response. Any failure is
 * logged with the parameters gathered so far and yields null. This includes a device-id lookup
 * that throws, since it sits inside the try.
 */
package com.velririx.sxm.pubcollected;

import android.content.Context;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class FetchTradeLogTask implements DataLoader {
    final PubMainActivity activity;

    FetchTradeLogTask(PubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object load() {
        String response = null;
        Map<String, String> params = new HashMap<>();
        try {
            params.put("imei", PubConfig.getDeviceId2((Context) activity));
            params.put("AppName", activity.getPackageName());
            response =
                    HttpUtil.getInstance()
                            .postToApi(
                                    "user",
                                    "getTheTradeLog.action",
                                    params);
        } catch (Exception e) {
            PubConfig.logError(
                    activity, getClass().getName(), "getTheTradeLog.action", params, e);
        }
        return response;
    }
}
