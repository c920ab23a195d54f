/*
 * Completion callback that deliberately does nothing when onComplete is called.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;

class ScoreboardEmptyCallback implements OnCompleteCallback {
    final ScoreboardActivity activity;
    ScoreboardEmptyCallback(ScoreboardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // 这里不做处理
    }
}
