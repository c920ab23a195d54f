/*
 * Receives the result of a detail search, stores it on the activity as detailItems and rebuilds
 * the result list's adapter from it. When the result is empty, it first fills the shared message
 * dialog with a notice and shows it. The dialog's two buttons are wired to EmptyListAddListener
 * and EmptyListResetListener, which reach the activity through this callback's activity field.
 */
package com.velririx.sxm.historical;

import android.view.View;
import android.widget.LinearLayout;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.ItemTextAdapter;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

import java.util.List;

class DetailSearchCallback implements ResultCallback {

	private final View view;
	private final List list;
	final HistoricalActivity activity;

	DetailSearchCallback(HistoricalActivity activity, View view,
			List list) {
		this.activity = activity;
		this.view = view;
		this.list = list;
	}

	@Override
	public void onResult(Object obj) {
		// obj must be a non-null List, because it is cast and sized without a check.
		activity.detailItems = (List) obj;
		if (activity.detailItems.size() == 0) {
			activity.titleView.setText(R.string.notice);
			activity.messageView.setText(R.string.message1);
			activity.confirmButton.setText(R.string.addDetail);
			activity.cancelButton.setText(R.string.message4);
			activity.confirmButton.setOnClickListener(new EmptyListAddListener(
					this));
			activity.cancelButton.setOnClickListener(new EmptyListResetListener(
					this));
			// The dialog is 98% of the screen width, with its height wrapping the content.
			// Example: a 1080 px screen gives 1058.4, truncated to 1058 px.
			activity.msgDialog
					.setContentView(
							view,
							new LinearLayout.LayoutParams(
									(int) (PubConfig
											.getScreenWidth(activity) * 0.98F),
									LinearLayout.LayoutParams.WRAP_CONTENT));
			activity.msgDialog.show();
		}
		// The adapter is rebuilt even for an empty result. The list given to the constructor is
		// passed through to it unchanged.
		activity.historicalAdapter = new ItemTextAdapter(
				activity, activity.detailItems,
				R.layout.historical_item_list, activity.fontSize,
				activity.fontColor, list);
		activity.resultList.setAdapter(activity.historicalAdapter);
	}
}
