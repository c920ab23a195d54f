/*
 * Confirm action of the points dialog built by PointsResultCallback: opens PubMainActivity with a
 * fade transition, using the activity held by that callback.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.pubcollected.PubMainActivity;
import com.velririx.sxm.pubcollected.dialog.SimpleCallback;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class PointsConfirmListener implements SimpleCallback {
	final PointsResultCallback pointsCallback;

	PointsConfirmListener(PointsResultCallback pointsResultCallback) {
		pointsCallback = pointsResultCallback;
	}

	@Override
	public void onConfirm() {
		ActivityTransitions.startActivityWithFade(pointsCallback.activity,
				PubMainActivity.class);
	}
}
