package com.velririx.sxm.pubcollected.gloab;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final CommittedListHandler outer;
	private final Dialog dialog;

	DismissClickListener(CommittedListHandler outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
