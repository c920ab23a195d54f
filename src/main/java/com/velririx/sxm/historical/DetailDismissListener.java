/*
 * Closes the detail dialog that HistoricalItemClickListener opened, reached through the activity's
 * shared pendingDialog field.
 */
package com.velririx.sxm.historical;

import android.view.View;

class DetailDismissListener implements View.OnClickListener {
    final HistoricalItemClickListener itemClick;

    DetailDismissListener(HistoricalItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onClick(View v) {
        itemClick.activity.pendingDialog.dismiss();
    }
}
