/*
 * Completion callback that opens the scoreboard screen with a slide only when the network is
 * available; otherwise it shows a toast saying the scoreboard needs a connection.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class OpenScoreboardAction implements OnCompleteCallback {
    final PubMainActivity activity;
    OpenScoreboardAction(PubMainActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onComplete() {
        if (PubConfig.isNetworkAvailable(activity)) {// 网络连接可用
            ActivityTransitions.startActivityWithSlide(activity, ScoreboardActivity.class);
        } else {
            ToastUtil.showShort( "你没有联网，不能打开积分榜");
        }
    }
}
