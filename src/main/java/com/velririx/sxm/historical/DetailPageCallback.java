package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.ItemTextAdapter;

import java.util.List;

/**
 * 知识点列表的结果回调。
 */
class DetailPageCallback implements ResultCallback {

    /** 所属Activity */
    final HistoricalActivity activity;

    private final int fontSize;

    DetailPageCallback(HistoricalActivity activity, final int fontSize) {
        this.activity = activity;
        this.fontSize = fontSize;
    }

    /**
     * Replaces the list adapter with one over the loaded knowledge items; fontSize is passed to the
     * adapter as given.
     */
    @Override
    public void onResult(Object result) {
        activity.detailItems = (List) result;
        activity.historicalAdapter = new ItemTextAdapter(activity, activity.detailItems, R.layout.historical_item_list, fontSize, activity.fontColor);
        activity.resultList.setAdapter(activity.historicalAdapter);
    }

}
