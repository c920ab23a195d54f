/*
 * Click listener that opens the activity's record dialog in "PurchaseRecord" mode, with a fixed
 * empty second argument.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;

class OpenPurchaseRecordClickListener implements View.OnClickListener {
    final PubMainActivity activity;

    OpenPurchaseRecordClickListener(PubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRecordDialog("PurchaseRecord", "");
    }
}
