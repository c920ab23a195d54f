package com.velririx.sxm.historical;

import android.view.View;

class EmptyListResetListener implements View.OnClickListener {

	final ListLoadCallback2 parent;
	EmptyListResetListener(ListLoadCallback2 listloadcallback2) {

		parent = listloadcallback2;
	}

	@Override
	public void onClick(View view) {
		parent.activity.msgDialog.dismiss();
		parent.activity.searchInput.setText("");
		parent.activity.fetchRemoteData(HistoricalActivity.juniorPage,
				parent.activity.pageSize, parent.activity.fontSize,
				parent.activity.fontColor);
	}
}
