package com.velririx.sxm.pubcollected.gloab;

import android.app.Dialog;
import android.view.View;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.chemical.HistoricalCallback;

class EditClickListener implements View.OnClickListener {
	final PubDialog host;
	private final Dialog dialog;
	private final HistoricalCallback callback;
	private final String item;

	EditClickListener(PubDialog host, Dialog dialog,
			HistoricalCallback callback, String item) {
		this.host = host;
		this.dialog = dialog;
		this.callback = callback;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (host.lastResult != null && !host.lastResult.equals("")) {
			dialog.dismiss();
			callback.onHistoryLoaded(item);
		} else {
			ToastUtil.showShort("请选择一条进行修改");
		}
	}
}
