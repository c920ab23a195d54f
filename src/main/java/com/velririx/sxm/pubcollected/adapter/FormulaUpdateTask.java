/*
 * Posts an edited formula or material record to the "user/chemical" API, choosing
 * formulaUpdate.action or materialUpdate.action by type, and returns the reply string. On any
 * exception it logs the action name, class name and params through the adapter's activity and then
 * returns null. It also returns null for any other type, without posting anything.
 */
package com.velririx.sxm.pubcollected.adapter;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;

import java.util.Map;

class FormulaUpdateTask implements DataLoader {
    private final String type;
    private final Map params;
    final KnowledgeAdapter adapter;


    FormulaUpdateTask(KnowledgeAdapter adapter, String type, Map map) {
        this.adapter = adapter;
        this.type = type;
        params = map;
    }

    @Override
    public Object load() {

        String result = null;

        try {
            if (type.equals("formula")) {
                result = HttpUtil.getInstance().postToApi("user/chemical", "formulaUpdate.action", params);
            } else if (type.equals("material")) {
                result = HttpUtil.getInstance().postToApi("user/chemical", "materialUpdate.action", params);
            }
        } catch (Exception e) {

            if (type.equals("formula")) {
                PubConfig.logError(adapter.activity, getClass().getName(),
                        "formulaUpdate.action", params, e);
            } else if (type.equals("material")) {
                PubConfig.logError(adapter.activity, getClass().getName(),
                        "materialUpdate.action", params, e);
            }
        }
        return result;
    }
}
