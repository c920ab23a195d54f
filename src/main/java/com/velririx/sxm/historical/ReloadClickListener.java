package com.velririx.sxm.historical;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final HistoricalListCallback outer;

    ReloadClickListener(HistoricalListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // Closes the empty-list dialog, clears the search box, then requests the current senior
        // page again.
        outer.activity.msgDialog.dismiss();
        outer.activity.searchInput.setText("");
        outer.activity.requestSync(HistoricalActivity.seniorPage, outer.activity.pageSize, outer.activity.fontSize, outer.activity.fontColor);
    }

}
