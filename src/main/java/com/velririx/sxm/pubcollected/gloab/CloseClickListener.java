package com.velririx.sxm.pubcollected.gloab;

import android.app.Dialog;
import android.view.View;

import com.velririx.sxm.pubcollected.chemical.HistoricalCallback;

class CloseClickListener implements View.OnClickListener {
	final PubDialog host;
	private final Dialog dialog;
	private final HistoricalCallback callback;
	private final String item;

	CloseClickListener(PubDialog host, Dialog dialog,
			HistoricalCallback callback, String item) {
		this.host = host;
		this.dialog = dialog;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		callback.onHistoryReset(item);
		host.lastResult = null;// 清空选项
	}
}
