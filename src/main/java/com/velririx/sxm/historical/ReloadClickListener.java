package com.velririx.sxm.historical;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final QaSearchCallback outer;

    ReloadClickListener(QaSearchCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Closes the empty-list dialog, clears the search box, then requests the current Q&A
        // page again.
        outer.activity.msgDialog.dismiss();
        outer.activity.searchInput.setText("");
        outer.activity.loadQaPage(HistoricalActivity.qaPage, outer.activity.pageSize, outer.activity.fontSize, outer.activity.fontColor);
    }

}
