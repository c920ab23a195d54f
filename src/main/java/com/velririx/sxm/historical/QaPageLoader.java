/*
 * Loads one page of question rows. The favorites check uses the main table name, but the
 * non-favorite query uses the separate QA table name.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.global.ConfigAccessor;
import com.velririx.sxm.historical.update.DataLoader;

class QaPageLoader implements DataLoader {
    final HistoricalActivity activity;
    private final int page;
    private final int pageSize;

    QaPageLoader(HistoricalActivity activity, int page, int pageSize) {
        this.activity = activity;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public Object load() {
        return ConfigAccessor.getTableName(this.activity).equals("historicalFavor") ? this.activity.favorQaStore.getPage(this.page, this.pageSize) : this.activity.getHistoricalQaStore().queryPage(ConfigAccessor.getQaTableName(this.activity), this.page, this.pageSize);
    }
}
