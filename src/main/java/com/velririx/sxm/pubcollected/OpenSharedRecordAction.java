/*
 * Second action of the accept-invite success dialog: it opens the activity's "SharedRecord" dialog
 * for the user's own code, reaching the activity through the result handler's owner.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnUpdateCallback;

class OpenSharedRecordAction implements OnUpdateCallback {
    final AcceptInviteResultHandler handler;
    private final String appImei;

    OpenSharedRecordAction(AcceptInviteResultHandler handler, String appImei) {
        this.handler = handler;
        this.appImei = appImei;
    }

    @Override
    public void onUpdate() {
        handler.owner.activity.showRecordDialog("SharedRecord", appImei);
    }
}
