/*
 * Runs the network update for "historical_qa" edits, posting the params to "user/historical" with
 * "historicalUpdate.action" and returning the raw reply string. Any other category sends nothing
 * and returns null. An exception is logged against the adapter's activity and also ends in null.
 */
package com.velririx.sxm.pubcollected.adapter;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.Map;

class HistoricalUpdateTask implements DataLoader {

    final KnowledgeAdapter adapter;

    private final String category;
    private final Map params;

    HistoricalUpdateTask(KnowledgeAdapter knowledgeAdapter, String category, Map params) {
        adapter = knowledgeAdapter;
        this.category = category;
        this.params = params;
    }

    @Override
    public Object load() {
        String result = null;
        try {
            if (category.equals("historical_qa")) {
                result = HttpUtil.getInstance().postToApi("user/historical",
                        "historicalUpdate.action", params);
            }
        } catch (Exception e) {
            if (category.equals("historical_qa")) {
                PubConfig.logError(adapter.activity, this.getClass().getName(),
                        "historicalUpdate.action", params, e);
            }
        }
        return result;
    }
}
