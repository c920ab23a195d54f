/*
 * Runs off the main thread and checks fifteen module headers in a fixed order: junior_1 to
 * junior_6, then senior_1 to senior_9. For each header, run reads the committed count from the
 * activity's historical store and builds a params map holding only that header. checkCount posts
 * the map to getCount.action and compares the server's count with the local one. When the server
 * reports more, checkCount sets the PubPrefs flag that matches the header. The calls are
 * sequential, one network request per header.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.HttpUtil;
import com.velririx.sxm.pubcollected.util.PubPrefs;

import java.util.HashMap;
import java.util.Map;

class CountSyncThread extends Thread {

	final HistoricalActivity activity;
	/**
	 * Read once at the start of run; when false, run does nothing at all.
	 */
	boolean syncEnabled;

	public CountSyncThread(HistoricalActivity activity,
			boolean syncEnabled) {
		super();
		this.activity = activity;
		this.syncEnabled = syncEnabled;
	}

	// Sets the module's update flag when the server holds more entries than stored locally
	private void checkCount(long commitCount, Map params) {
		try {
			// The reply is parsed as a long, and a null or non-numeric reply throws into the catch
			// below. Example: local 40 and server "42" gives 42 > 40, so the flag is set; server
			// "40" is not greater, so nothing changes. Flags are only ever set to true here. The
			// chain has no final else, so a header outside the fifteen names would set no flag.
			if (Long.parseLong(HttpUtil.getInstance().postToApi("user/historical",
					"getCount.action", params)) > commitCount)
				if (params.get("header").equals("junior_1"))
					PubPrefs.setJunior1Flag(activity, true);
				else if (params.get("header").equals("junior_2"))
					PubPrefs.setJunior2Flag(activity, true);
				else if (params.get("header").equals("junior_3"))
					PubPrefs.setJunior3Flag(activity, true);
				else if (params.get("header").equals("junior_4"))
					PubPrefs.setJunior4Flag(activity, true);
				else if (params.get("header").equals("junior_5"))
					PubPrefs.setJunior5Flag(activity, true);
				else if (params.get("header").equals("junior_6"))
					PubPrefs.setJunior6Flag(activity, true);
				else if (params.get("header").equals("senior_1"))
					PubPrefs.setSenior1Flag(activity, true);
				else if (params.get("header").equals("senior_2"))
					PubPrefs.setSenior2Flag(activity, true);
				else if (params.get("header").equals("senior_3"))
					PubPrefs.setSenior3Flag(activity, true);
				else if (params.get("header").equals("senior_4"))
					PubPrefs.setSenior4Flag(activity, true);
				else if (params.get("header").equals("senior_5"))
					PubPrefs.setSenior5Flag(activity, true);
				else if (params.get("header").equals("senior_6"))
					PubPrefs.setSenior6Flag(activity, true);
				else if (params.get("header").equals("senior_7"))
					PubPrefs.setSenior7Flag(activity, true);
				else if (params.get("header").equals("senior_8"))
					PubPrefs.setSenior8Flag(activity, true);
				else if (params.get("header").equals("senior_9"))
					PubPrefs.setSenior9Flag(activity, true);
		} catch (Exception exception) {
			// A failure is logged with the action name and params and then swallowed, so run still
			// goes on to the remaining headers.
			PubConfig.logError(activity, getClass().getName(),
					"getCount.action", params, exception);
		}
	}

	@Override
	public void run() {
		// The if guards the whole try block. An exception from countCommitted reaches the empty
		// handler at the end and silently skips every later header. Network and parse failures are
		// caught per header inside checkCount instead.
		if (syncEnabled)
			try {
				// commitCount is reused, but each block builds a fresh map, so checkCount and its
				// error log see only the current header.
				long commitCount = activity.getHistoricalStore()
						.countCommitted("junior_1");
				Map params = new HashMap();
				params.put("header", "junior_1");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"junior_2");
				params = new HashMap();
				params.put("header", "junior_2");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"junior_3");
				params = new HashMap();
				params.put("header", "junior_3");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"junior_4");
				params = new HashMap();
				params.put("header", "junior_4");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"junior_5");
				params = new HashMap();
				params.put("header", "junior_5");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"junior_6");
				params = new HashMap();
				params.put("header", "junior_6");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_1");
				params = new HashMap();
				params.put("header", "senior_1");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_2");
				params = new HashMap();
				params.put("header", "senior_2");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_3");
				params = new HashMap();
				params.put("header", "senior_3");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_4");
				params = new HashMap();
				params.put("header", "senior_4");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_5");
				params = new HashMap();
				params.put("header", "senior_5");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_6");
				params = new HashMap();
				params.put("header", "senior_6");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_7");
				params = new HashMap();
				params.put("header", "senior_7");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_8");
				params = new HashMap();
				params.put("header", "senior_8");
				checkCount(commitCount, params);

				commitCount = activity.getHistoricalStore().countCommitted(
						"senior_9");
				params = new HashMap();
				params.put("header", "senior_9");
				checkCount(commitCount, params);

			} catch (Exception exception) {
			}
	}

}
