/*
 * Second button of the empty-result dialog: closes the message dialog, clears the search box and
 * reloads the current detail page. The reload uses the static detailPage and the activity's page
 * size, font size and colour.
 */
package com.velririx.sxm.historical;

import android.view.View;

class EmptyListResetListener implements View.OnClickListener {

	final DetailSearchCallback parent;
	EmptyListResetListener(DetailSearchCallback callback) {

		this.parent = callback;
	}

	@Override
	public void onClick(View view) {
		parent.activity.msgDialog.dismiss();
		parent.activity.searchInput.setText("");
		parent.activity.loadDetailPage(HistoricalActivity.detailPage,
				parent.activity.pageSize, parent.activity.fontSize,
				parent.activity.fontColor);
	}
}
