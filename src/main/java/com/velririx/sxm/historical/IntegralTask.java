/*
 * Fetches the user's points in the background and then updates the module state. load first
 * registers the device, then posts the app package, device id and an intent flag to the
 * getIntegral endpoint. A failed request is logged and yields null. Later failures are logged but
 * still return the server response.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class IntegralTask implements DataLoader {
    final HistoricalActivity activity;
    private final boolean closeAfter;

    IntegralTask(HistoricalActivity activity, boolean closeAfter) {
        this.activity = activity;
        this.closeAfter = closeAfter;
    }

    @Override
    public Object load() {
        this.activity.registerDevice(this.closeAfter);
        Map hashMap = new HashMap();
        Object obj;
        try {
            hashMap.put("AppName", this.activity.getPackageName());
            hashMap.put("imei", PubConfig.getDeviceId2(this.activity));
            // The flag is sent as "ok" when closeAfter is set and as null otherwise.
            obj = this.closeAfter ? "ok" : null;
            hashMap.put("pub_intent_params", obj);
            obj = HttpUtil.getInstance().postToApi("user", "getIntegral.action", hashMap);
        } catch (Exception ex) {
            PubConfig.logError(this.activity, getClass().getName(), "getIntegral.action", hashMap, ex);
            return null;
        }
        try {
            // With closeAfter, the module store is emptied and the historical web module is
            // disabled. Otherwise the module status is fetched again whatever the number of stored
            // entries.
            if (this.closeAfter) {
                this.activity.moduleStore.replaceAll("");
                PubConfig.disableWebModule(this.activity, "historical");
            } else if (this.activity.moduleStore.findAll().size() == 1) {
                PubConfig.fetchModuleStatus(this.activity, this.activity.moduleStore, "historical");
            } else {
                PubConfig.fetchModuleStatus(this.activity, this.activity.moduleStore, "historical");
            }
            return obj;
        } catch (Exception ex) {
            PubConfig.logError(this.activity, getClass().getName(), "getIntegral.action", hashMap, ex);
            return obj;
        }
    }
}
