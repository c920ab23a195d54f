/*
 * Runs the accept-invite request in the background. load posts the user's code and the friend's
 * code to the user API's acceptInvited.action and returns the raw response string.
 * InviteCodeHandler pairs this loader with AcceptInviteResultHandler. On any exception, the
 * failure is logged with the parameters and null is returned, which the result handler rejects
 * before parsing.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class AcceptInviteTask implements DataLoader {
    final InviteCodeHandler owner;
    private final String appImei;
    private final String friendImei;

    AcceptInviteTask(InviteCodeHandler owner, String appImei, String friendImei) {
        this.owner = owner;
        this.appImei = appImei;
        this.friendImei = friendImei;
    }

    @Override
    public Object load() {
        Map<String, String> params = new HashMap<>();
        params.put("app_imei", appImei);
        params.put("friend_app_imei", friendImei);
        String response = null;
        try {
            // Both values still carry their two-character prefix, because InviteCodeHandler passes
            // the full codes.
            response =
                    HttpUtil.getInstance()
                            .postToApi(
                                    "user",
                                    "acceptInvited.action",
                                    params);
        } catch (Exception e) {
            PubConfig.logError(
                    owner.activity,
                    getClass().getName(),
                    "acceptInvited.action",
                    params,
                    e);
        }
        return response;
    }
}
