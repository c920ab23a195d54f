/*
 * Handles the server's reply to a module activation request. A reply whose text is "success" shows
 * a toast, writes the coins, status and date into the activity's module store, copies
 * moduleStatus.db out through FileUtil.copyDbToSd, and then closes the exchange, loading and
 * result dialogs. Any other reply only shows a short toast.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.AppUtils;
import com.velririx.sxm.pubcollected.util.FileUtil;

class ActivationResultCallback implements ResultCallback {
	final HistoricalActivity activity;
	private final int coins;
	private final String formattedDate;
	private final Dialog loadingDialog;
	private final Dialog resultDialog;
	private final int status;

	ActivationResultCallback(HistoricalActivity historicalactivity, int coins,
			int status, String formattedDate, Dialog loadingDialog,
			Dialog resultDialog) {
		activity = historicalactivity;
		this.coins = coins;
		this.status = status;
		this.formattedDate = formattedDate;
		this.loadingDialog = loadingDialog;
		this.resultDialog = resultDialog;
	}

	@Override
	public void onResult(Object result) {
		// A null result falls to the else branch, so a missing reply counts as a failure. The test
		// uses toString, so any object whose text equals success passes.
		if (result != null && result.toString().equals("success")) {
			ToastUtil.showShort("\u606d\u559c\uff0c\u6fc0\u6d3b\u6210\u529f\uff01");
			activity.moduleStore.updateStatus(coins, status,
					formattedDate);
			FileUtil.copyDbToSd(activity, "moduleStatus.db",
					AppUtils.xorChars("\u001b4>(53>u>;.;u957t;4>(53>t*254?u>;.;u8", 90));
			if (activity.exchangeDialog != null)
				activity.exchangeDialog.dismiss();
			// The exchange dialog is null-checked, but the loading and result dialogs from the
			// constructor are dismissed without a check, so neither may be null.
			loadingDialog.dismiss();
			resultDialog.dismiss();
		} else {
			ToastUtil.showShort("");
		}
	}
}
