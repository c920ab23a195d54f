/*
 * Fetches the current user's point balance by posting this app's package name and the device
 * identifier to the user/getIntegral.action endpoint, and returns the response text.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

// 获取当前手机用户的积分
class IntegralTask implements DataLoader {
    final ScoreboardActivity activity;
    IntegralTask(ScoreboardActivity activity){
        this.activity = activity;
    }

    @Override
    public Object load() {
        String ret = null;
        Map<String, Object> parameters = new HashMap<>();
        // The map is filled inside the try, so a logged failure holds only the parameters added
        // before it.
        try{
            parameters.put("AppName", activity.getPackageName());
            parameters.put("imei", PubConfig.getDeviceId2(activity));
            ret = HttpUtil.getInstance().postToApi("user", "getIntegral.action", parameters);
        }catch(Exception e){
            // After logging, load returns null, which IntegralResultHandler treats as a network
            // failure.
            PubConfig.logError(activity, getClass().getName(), "getIntegral.action", parameters, e);
        }

        return ret;
    }
}
