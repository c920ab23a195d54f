/*
 * Close callback for the success dialog shown on server code 1; it does nothing, so the screen
 * stays as the result handler left it.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;

class InviteSuccessCloseCallback implements OnCompleteCallback {
    final AcceptInviteResultHandler handler;

    InviteSuccessCloseCallback(AcceptInviteResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        // 空方法
    }
}
