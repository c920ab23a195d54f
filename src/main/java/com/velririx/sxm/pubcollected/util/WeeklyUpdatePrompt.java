/*
 * Building one starts the knowledge-point request for a module only when at least 7 whole days
 * have passed since the time PubPrefs stores for that module.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;

public class WeeklyUpdatePrompt {
	
	public WeeklyUpdatePrompt(Activity activity, int strAppID, String strModule, String tableName){
		long latestTime = PubPrefs.getLatestApprovedModuleTime(activity,strModule);
		long currentTime = System.currentTimeMillis();
		// Integer division floors to whole days, so 6.9 days gives 6 and no request is made.
		long distanceTime = (currentTime - latestTime)/1000/60/60/24;
		// 距上次至少7天才重新请求
		if(distanceTime >= 7){
			new NetworkTaskRunner(activity, new KnowledgePointFetcher(this,strAppID, strModule, tableName,activity),
				new UpdateResultCallback(this,activity, strModule));
		}
	}
	
}
