/*
 * Click handler that closes the dialog it was built with.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ScoreboardActivity activity;
	private final Dialog dialog;
	DismissClickListener(ScoreboardActivity activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Closing is the whole action; the activity reference is kept but not read here.
		dialog.dismiss();
	}
}
