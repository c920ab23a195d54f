/*
 * Completion callback for the prompt shown on server code -4, where the user's own device is
 * unregistered; it takes no action.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;

class SelfNotRegisteredCallback implements OnCompleteCallback {
    final AcceptInviteResultHandler handler;

    SelfNotRegisteredCallback(AcceptInviteResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        // 空方法
    }
}
