/*
 * Completion callback for the prompt shown on server code -3 (friend not registered); closing that
 * prompt triggers nothing further.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;

class FriendNotRegisteredCallback implements OnCompleteCallback {
    final AcceptInviteResultHandler handler;

    FriendNotRegisteredCallback(AcceptInviteResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        // 空方法
    }
}
