/*
 * Add button of the empty-result dialog: closes the shared message dialog, then opens the add
 * dialog for the display mode currently stored in PubPrefs.
 */
package com.velririx.sxm.historical;

import android.view.View;

import com.velririx.sxm.pubcollected.util.PubPrefs;

class EmptyListAddListener implements View.OnClickListener {
	final DetailSearchCallback parent;
	EmptyListAddListener(DetailSearchCallback callback) {
		this.parent = callback;
	}

	@Override
	public void onClick(View view) {
		parent.activity.msgDialog.dismiss();
		parent.activity.showAddDialog(PubPrefs
				.getDisplayMode(parent.activity));
	}
}
