/*
 * Shows the user's points from a server reply. A null, empty or err reply shows a short toast, and
 * an "empty" reply does nothing. Any other reply is treated as the points value: the device info
 * is saved, the IMEI-changed flag is cleared, and a dialog opens whose two actions go to
 * PointsConfirmListener and ScoreboardOpenListener.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OptionalMessageDialog;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.PubPrefs;

class PointsResultCallback implements ResultCallback {

	final HistoricalActivity activity;

	PointsResultCallback(HistoricalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object obj) {
		if (obj == null || obj.equals(""))
			ToastUtil.showShort("");
		else if (!obj.equals("empty"))
			if (obj.equals("err"))
				ToastUtil.showShort("");
			else {
				// These two steps run only for a points value, never for the error or empty
				// replies.
				AppUtils.saveDeviceInfo(activity, PubConfig.getDeviceId2(activity));
				PubPrefs.setImeiChanged(activity, false);
				// The reply's text sits between two fixed strings, split by a newline. The final
				// false is passed through to the dialog.
				new OptionalMessageDialog(activity, new PointsConfirmListener(this), new ScoreboardOpenListener(this), "", (new StringBuilder()).append("\u4f60\u5f53\u524d\u7684\u79ef\u5206\uff1a").append(
						obj.toString()).append("").append("\n")
						.append("\u4f60\u53ef\u4ee5\u9009\u62e9\u591a\u79cd\u65b9\u5f0f\u6765\u5426\u8d5a\u53d6\u79ef\u5206\uff0c\u70b9\u51fb\u201c\u786e\u5b9a\u201d\u8fdb\u884c\u8d5a\u53d6\u79ef\u5206\u64cd\u4f5c\u3002").toString(), false);
			}
	}
}
