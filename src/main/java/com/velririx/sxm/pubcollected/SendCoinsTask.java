/*
 * Sends a gift of points to another user by posting the sender's package name and device
 * identifier together with the friend's identifier, the target app and the amount to the
 * user/sendCoinsToFriend.action endpoint. It returns the response text, or null after a logged
 * failure.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

// 赠送积分Task
class SendCoinsTask implements DataLoader {
    final ScoreboardActivity activity;
	private final String friendImei;
	private final String friendApp;
	private final int coinsCount;
	
	SendCoinsTask(ScoreboardActivity activity, String friendImei, String friendApp, int coinsCount) {
		this.activity = activity;
		this.friendImei = friendImei;
		this.friendApp = friendApp;
		this.coinsCount = coinsCount;
	}

	@Override
	public Object load() {
		Map<String, Object> parameters = new HashMap<>();
		// The map is filled outside the try, so an exception from PubConfig.getDeviceId2 leaves
		// load without being caught here. Only the post itself is guarded.
		parameters.put("AppName", activity.getPackageName());
        parameters.put("imei", PubConfig.getDeviceId2(activity));
        parameters.put("friend_imei", friendImei);
        parameters.put("friend_app", friendApp);
        parameters.put("send_coins_count", coinsCount);
        String ret = null;
        try{
            // The reply is the status code that SendCoinsResultHandler interprets.
            ret = HttpUtil.getInstance().postToApi("user", "sendCoinsToFriend.action", parameters);
        }catch(Exception e){
            PubConfig.logError(activity, getClass().getName(), "sendCoinsToFriend.action", parameters, e);
        }

        return ret;
	}
}
