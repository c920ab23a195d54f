/*
 * Handles the knowledge-point reply. When the reply is not null, "err" or "empty", JsonParser
 * turns it into a Cell and PopupHelper.showReviewPopup shows it.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Activity;

import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.model.Cell;
import com.velririx.sxm.pubcollected.service.JsonParser;

class UpdateResultCallback implements ResultCallback {
	final WeeklyUpdatePrompt owner;
	private final Activity activity;
	private final String appName;

	UpdateResultCallback(WeeklyUpdatePrompt owner, Activity activity, String appName) {
		this.owner = owner;
		this.activity = activity;
		this.appName = appName;
	}

	@Override
	public void onResult(Object result) {
		if (result != null) {
			String data = result + "";
			if ((!data.equals("err")) && (!data.equals("empty"))) {
				Cell cell = JsonParser.parseUserApprovedItem(this.activity,data);
				// The popup is skipped for an activity that is finishing, so no window is shown
				// for a closing screen; the parsing has already run by then.
				if (!this.activity.isFinishing()) {
					PopupHelper.showReviewPopup(this.activity, appName,	cell);
				}

			}
		}
	}
}
