/*
 * Q&A counterpart of DetailSearchTask. It still decides by getTableName: for historicalFavor it
 * searches the favourite Q&A store, and otherwise it searches the historical Q&A store under the
 * table from getQaTableName.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.historical.update.DataLoader;

import java.util.List;

class QaSearchTask implements DataLoader {

	final HistoricalActivity activity;
	private final List list;

	QaSearchTask(HistoricalActivity activity, List list) {
		this.activity = activity;
		this.list = list;
	}

	@Override
	public Object load() {
		if (ConfigAccessor.getTableName(activity).equals(
				"historicalFavor")) {
			return activity.favorQaStore.search(list);
		} else {
			return activity.getHistoricalQaStore().searchRecords(
					ConfigAccessor.getQaTableName(activity), list);
		}
	}
}
