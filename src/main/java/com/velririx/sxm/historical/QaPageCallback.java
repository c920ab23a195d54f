package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.QaAdapter;

import java.util.List;

class ListLoadCallback implements ResultCallback {
    final HistoricalActivity activity;
    private final int itemType;

    ListLoadCallback(HistoricalActivity activity, int itemType) {
        this.activity = activity;
        this.itemType = itemType;
    }

    @Override
    public void onResult(Object result) {
        // Each result replaces the list and builds a fresh adapter over that same list. The result
        // must be a List.
        this.activity.seniorItems = (List) result;
        this.activity.qaAdapter = new QaAdapter(this.activity, this.activity.seniorItems, R.layout.historical_item_qa_list, this.itemType, this.activity.fontColor);
        this.activity.resultList.setAdapter(this.activity.qaAdapter);
    }
}
