/*
 * Runs a detail search over the given list. When ConfigAccessor's table name is historicalFavor it
 * searches the favourites store; otherwise it searches the historical store's table of that name.
 * The store's result is returned as is.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.historical.update.DataLoader;

import java.util.List;

class DetailSearchTask implements DataLoader {

	final HistoricalActivity activity;
	private final List list;

	DetailSearchTask(HistoricalActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public Object load() {
		if (ConfigAccessor.getTableName(activity).equals(
				"historicalFavor")) {
			return activity.favorStore.search(list);
		} else {
			return activity.getHistoricalStore().search(
					ConfigAccessor.getTableName(activity), list);
		}
	}
}
