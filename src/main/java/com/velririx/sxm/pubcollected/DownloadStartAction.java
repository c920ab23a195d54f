/*
 * Completion callback that starts a network fetch of the download address for the given app type.
 * It pairs a DownloadUrlTask loader with a DownloadUrlCallback result handler, and both receive
 * this object and the type.
 */
package com.velririx.sxm.pubcollected;

import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;
import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;

class DownloadStartAction implements OnCompleteCallback {
    final PubMainActivity activity;
    private final int appType;
    DownloadStartAction(PubMainActivity activity, int appType) {
        this.activity=activity;
        this.appType=appType;
    }
    @Override
    public void onComplete() {
        new NetworkTaskRunner(activity, "正在获取下载地址...", new DownloadUrlTask(this, appType), new DownloadUrlCallback(this, appType), true, true);
    }
}
