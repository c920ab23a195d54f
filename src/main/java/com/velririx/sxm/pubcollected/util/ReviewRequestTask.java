/*
 * Sends a user's review verdict to the server. load puts the item's identifying fields and the
 * pass flag into a map and posts it to the "user" API's approvedByUser.action. It returns the
 * reply string, or null after logging if the post throws.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Cell;

import java.util.HashMap;
import java.util.Map;

class ReviewRequestTask implements DataLoader {
    private final Cell reviewItem;
    private final int passFlag;
    private final Activity activity;

    ReviewRequestTask(Cell curItem, int passFlag, Activity activity) {
        this.reviewItem = curItem;
        this.passFlag = passFlag;
        this.activity = activity;
    }

    @Override
    public Object load() {
        String state = null;
        Map<String, Object> params = new HashMap<>();

        // These getters run outside the try block, so an exception from reviewItem leaves load
        // unlogged.
        params.put("strAppID", reviewItem.getAppId());
        params.put("strAppType", 1);
        params.put("module", reviewItem.getModule());
        params.put("tableName", reviewItem.getTable());
        params.put("id", reviewItem.getId());
        // 1 for pass and -1 for fail, as chosen in ReviewSubmitListener.
        params.put("Pass_Flag", passFlag);

        try {
            state = HttpUtil.getInstance().postToApi("user", "approvedByUser.action", params);
        }catch (Exception ex){
            PubConfig.logError(activity, getClass().getName(), "approvedByUser", params, ex);
        }

        return state;
    }
}
