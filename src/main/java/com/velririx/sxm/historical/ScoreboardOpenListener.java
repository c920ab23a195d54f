/*
 * Supplementary action of the points dialog: opens the scoreboard screen with a fade when
 * PubConfig reports a network connection. Otherwise it shows a short toast, so the scoreboard is
 * never started offline.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.pubcollected.ScoreboardActivity;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.SupplementCallback;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class ScoreboardOpenListener implements SupplementCallback {

	final PointsResultCallback pointsCallback;

	ScoreboardOpenListener(PointsResultCallback pointsResultCallback) {
		pointsCallback = pointsResultCallback;
	}

	@Override
	public void onConfirm() {
		if (PubConfig.isNetworkAvailable(pointsCallback.activity))
			ActivityTransitions.startActivityWithFade(pointsCallback.activity,
					ScoreboardActivity.class);
		else
			ToastUtil.showShort("\u4f60\u6ca1\u6709\u8054\u7f51\uff0c\u4e0d\u80fd\u6253\u5f00\u79ef\u5206\u699c");
	}
}
