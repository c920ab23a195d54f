/*
 * Update callback that asks the activity to open its record dialog in the coin-request-record
 * mode, with an empty second argument.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnUpdateCallback;

class AskFriendsRecordAction implements OnUpdateCallback {
    final PubMainActivity activity;
    AskFriendsRecordAction(PubMainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onUpdate() {
        activity.showRecordDialog("askFriendsCoinsRecord", "");
    }
}
