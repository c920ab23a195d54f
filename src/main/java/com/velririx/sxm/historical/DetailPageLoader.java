/*
 * Loads one page of detail rows for the activity. The table name picks the source:
 * "historicalFavor" reads the favorites store, and any other name is passed to the historical
 * store's loadPage.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.historical.update.DataLoader;

class DetailPageLoader implements DataLoader {
    final HistoricalActivity activity;
    private final int page;
    private final int pageSize;

    DetailPageLoader(HistoricalActivity activity, int page, int pageSize) {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public Object load() {
        return ConfigAccessor.getTableName(this.activity).equals("historicalFavor") ? this.activity.favorStore.getPage(this.page, this.pageSize) : this.activity.getHistoricalStore().loadPage(ConfigAccessor.getTableName(this.activity), this.page, this.pageSize);
    }
}
