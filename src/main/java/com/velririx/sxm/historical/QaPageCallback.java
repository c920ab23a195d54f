/*
 * Shows a loaded question page in the activity's result list. Each result replaces the activity's
 * questionItems and gets a new QaAdapter built with the fixed font size and the activity's font
 * color, which is then set on resultList.
 */
package com.velririx.sxm.historical;

import com.velririx.sxm.historical.update.ResultCallback;
import com.velririx.sxm.pubcollected.adapter.QaAdapter;

import java.util.List;

class QaPageCallback implements ResultCallback {
    final HistoricalActivity activity;
    private final int fontSize;

    QaPageCallback(HistoricalActivity activity, int fontSize) {
        this.activity = activity;
        this.fontSize = fontSize;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to a List unchecked, so a loader must return a list here.
        this.activity.questionItems = (List) result;
        this.activity.qaAdapter = new QaAdapter(this.activity, this.activity.questionItems, R.layout.historical_item_qa_list, this.fontSize, this.activity.fontColor);
        this.activity.resultList.setAdapter(this.activity.qaAdapter);
    }
}
