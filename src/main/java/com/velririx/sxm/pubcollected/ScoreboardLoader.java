/*
 * Fetches the scoreboard by posting this app's package name and a fixed "1" entry to the
 * user/getScoreboard.action endpoint, and returns the response text.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.DataLoader;
import com.velririx.sxm.pubcollected.util.HttpUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.HashMap;
import java.util.Map;

class ScoreboardLoader implements DataLoader {
	final ScoreboardActivity activity;
    ScoreboardLoader(ScoreboardActivity act){
        this.activity = act;
    }

    @Override
    public Object load() {
    	Map<String, Object> parameters = new HashMap<>();
        String ret = null;
        try{
        	parameters.put("AppName", activity.getPackageName());
            parameters.put("1", 1);
        	ret = HttpUtil.getInstance().postToApi("user", "getScoreboard.action", parameters);
        }catch(Exception e){
            // A failure is logged with the parameters, and load then returns null, which
            // ScoreboardResultHandler reports as a network problem.
            PubConfig.logError(activity, getClass().getName(), "getScoreboard.action", parameters, e);
        }

        return ret;
    }
}
