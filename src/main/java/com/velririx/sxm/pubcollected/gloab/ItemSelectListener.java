package com.velririx.sxm.pubcollected.gloab;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.velririx.sxm.pubcollected.adapter.CheckBoxAdapter;
import com.velririx.sxm.pubcollected.adapter.RowHolder;

class ItemSelectListener implements AdapterView.OnItemClickListener {
	final PubDialog host;
	private final String[] items;
	private final BaseAdapter adapter;

	ItemSelectListener(PubDialog host, String[] items, BaseAdapter adapter) {
		this.host = host;
		this.items = items;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		RowHolder rowHolder = (RowHolder) v.getTag();
		if (host.retryCount == 1 && !rowHolder.checkBox.isChecked()) {
			for (int i = 0; i < items.length; i++) {
				if (CheckBoxAdapter.getCheckedStates().get(i)) {
					CheckBoxAdapter.getCheckedStates().put(i, false);
				}
			}
			adapter.notifyDataSetChanged();
			rowHolder.checkBox.toggle();
			CheckBoxAdapter.getCheckedStates().put(position,
					rowHolder.checkBox.isChecked());
			host.retryCount = 1;
			host.lastResult = items[position];
		} else if (host.retryCount == 1 && rowHolder.checkBox.isChecked()) {
			rowHolder.checkBox.toggle();
			CheckBoxAdapter.getCheckedStates().put(position,
					rowHolder.checkBox.isChecked());
			host.retryCount = 0;
			host.lastResult = "";
		} else if (host.retryCount == 0) {
			rowHolder.checkBox.toggle();
			CheckBoxAdapter.getCheckedStates().put(position,
					rowHolder.checkBox.isChecked());
			host.retryCount = 1;
			host.lastResult = items[position];
		}
	}
}
