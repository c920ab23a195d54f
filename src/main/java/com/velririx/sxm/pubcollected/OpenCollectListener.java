/*
 * Completion callback that opens PubCollectActivity from PubMainActivity through
 * ActivityTransitions.startActivityWithSlide once onComplete is called.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class OpenCollectListener implements OnCompleteCallback {
    final PubMainActivity activity;

    OpenCollectListener(PubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        ActivityTransitions.startActivityWithSlide(this.activity, PubCollectActivity.class);
    }
}
