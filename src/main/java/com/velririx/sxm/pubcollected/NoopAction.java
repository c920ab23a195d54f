/*
 * Update callback with an empty onUpdate; invoking it does nothing.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnUpdateCallback;

class NoopAction implements OnUpdateCallback {
    final PubMainActivity activity;
    NoopAction(PubMainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onUpdate() {
    }
}
