package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.ItemTextAdapter;

import java.util.List;

/**
 * 知识点列表的结果回调。
 */
class ItemListCallback implements ResultCallback {

    /** 所属Activity */
    final HistoricalActivity activity;

    private final int mode;

    ItemListCallback(HistoricalActivity activity, final int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Replaces the list adapter with one over the loaded knowledge items; mode is passed to the
     * adapter as given.
     */
    @Override
    public void onResult(Object result) {
        activity.juniorItems = (List) result;
        activity.historicalAdapter = new ItemTextAdapter(activity, activity.juniorItems, R.layout.historical_item_list, mode, activity.fontColor);
        activity.resultList.setAdapter(activity.historicalAdapter);
    }

}
