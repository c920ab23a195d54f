/*
 * Click handler that dismisses the dialog given to its constructor whenever the bound view is
 * clicked.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;

class DismissClickListener2 implements View.OnClickListener {

	private final Dialog dialog;

	final ActivationDialogHelper owner;

	DismissClickListener2(ActivationDialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
