/*
 * Runs the network update for one edit category and returns the server's raw reply string. "color"
 * and "trivial" post to "user/chemical", each with its own action. "historical" posts to
 * "user/historical". Any other category sends nothing and yields null. A thrown exception is
 * logged against the adapter's activity with the same action name and params, and null is
 * returned, so to the caller a failure and an unknown category look the same.
 */
package com.velririx.sxm.pubcollected.adapter;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.Map;

class ColorUpdateTask implements DataLoader {

    final KnowledgeAdapter adapter;

    private final String category;
    /**
     * Request body built by a validator and passed to postToApi as-is.
     */
    private final Map params;

    ColorUpdateTask(KnowledgeAdapter knowledgeAdapter, String category, Map params) {
        adapter = knowledgeAdapter;
        this.category = category;
        this.params = params;
    }

    @Override
    public Object load() {
        String result = null;
        try {
            if (category.equals("color")) {
                result = HttpUtil.getInstance().postToApi("user/chemical",
                        "colorUpdate.action", params);
            } else if (category.equals("trivial")) {
                result = HttpUtil.getInstance().postToApi("user/chemical",
                        "trivialUpdate.action", params);
            } else if (category.equals("historical")) {
                result = HttpUtil.getInstance().postToApi("user/historical",
                        "historicalUpdate.action", params);
            }
        } catch (Exception e) {
            if (category.equals("color")) {
                PubConfig.logError(adapter.activity, this.getClass().getName(),
                        "colorUpdate.action", params, e);
            } else if (category.equals("trivial")) {
                PubConfig.logError(adapter.activity, this.getClass().getName(),
                        "trivialUpdate.action", params, e);
            } else if (category.equals("historical")) {
                PubConfig.logError(adapter.activity, this.getClass().getName(),
                        "historicalUpdate.action", params, e);
            }
        }
        return result;
    }
}
