/*
 * Click listener that dismisses the dialog it was built with; DialogHelper attaches it to the
 * feedback form's cancel button.
 */
package com.velririx.sxm.pubcollected.util;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
	private final Dialog dialog;

	DialogDismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
