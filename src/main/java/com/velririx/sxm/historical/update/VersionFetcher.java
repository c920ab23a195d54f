/*
 * DataLoader that asks UpdateInfo's shared instance to check for an update for this activity and
 * returns the result.
 */
package com.velririx.sxm.historical.update;

import android.app.Activity;

import com.velririx.sxm.pubcollected.model.UpdateInfo;

class VersionFetcher implements DataLoader {
	final UpdateChecker updateChecker;
	private final Activity activity;

	VersionFetcher(UpdateChecker updateChecker, Activity activity) {
		this.updateChecker = updateChecker;
		this.activity = activity;
	}

	@Override
	public Object load() {
		UpdateInfo updateinfo = fetchVersion();
		return updateinfo;
	}

	public UpdateInfo fetchVersion() {
		UpdateInfo updateinfo = null;
		try {
			updateinfo = UpdateInfo.getInstance().checkUpdate(activity,
					1, 2);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			updateinfo = null;
		}
		return updateinfo;
	}
}
