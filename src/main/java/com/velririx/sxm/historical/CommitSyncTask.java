/*
 * Background loader that posts one header to the historical commit-sync action and returns the
 * server's raw response text as its result.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 同步任务。
 */
class CommitSyncTask implements DataLoader {

    /** 所属Activity */
    final HistoricalActivity activity;

    private final String header;

    CommitSyncTask(HistoricalActivity activity, String header) {
        this.activity = activity;
        this.header = header;
    }

    @Override
    public Object load() {
        String version = null;
        Map params = new HashMap();
        try {
            params.put("header", header);

            version = HttpUtil.getInstance().postToApi("user/historical", "commitedSyn.action", params);
        } catch (Exception e) {
            // Any exception is logged with the request parameters and then swallowed, so load
            // returns null instead of throwing, and whoever consumes the result must treat null as
            // a failed request.
            PubConfig.logError(activity, getClass().getName(), "commitedSyn.action", params, e);
        }
        return version;
    }

}
