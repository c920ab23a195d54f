package com.velririx.sxm.pubcollected.util;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel action for the feedback dialog; it dismisses without submitting.
 */
class DialogDismissClickListener implements View.OnClickListener {
	private final Dialog d;

	DialogDismissClickListener(Dialog d) {
		this.d = d;
	}
	@Override
	public void onClick(View v) {
		d.dismiss();
	}

}
