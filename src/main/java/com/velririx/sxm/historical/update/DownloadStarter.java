/*
 * Confirm callback for the new-version dialog. It toasts that the download has started, then
 * starts UpdateService with an explicit intent carrying the app name, the download URL and the
 * launcher icon resource id as extras.
 */
package com.velririx.sxm.historical.update;

import android.app.Activity;
import android.content.Intent;

import com.velririx.sxm.historical.R;
import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.SimpleCallback;
import com.velririx.sxm.pubcollected.model.UpdateInfo;
import com.velririx.sxm.pubcollected.service.UpdateService;

class DownloadStarter implements SimpleCallback
{
    final VersionResultHandler handler;
    private final Activity activity;
    private final UpdateInfo info;

    DownloadStarter(VersionResultHandler versionResultHandler, Activity activity1, UpdateInfo updateinfo)
    {
        handler = versionResultHandler;
        activity = activity1;
        info = updateinfo;
    }

    public void onConfirm()
    {
        ToastUtil.showShort("中学历史开始下载...");
        Intent intent = new Intent();
        intent.putExtra("app_name", activity.getString(R.string.app_name_historical));
        // VersionResultHandler creates this object only after checking that this URL is non-null.
        intent.putExtra("down_url", info.getDownloadUrl());
        intent.putExtra("ic_launcher", R.drawable.ic_launcher_historical_48);
        intent.setClass(activity, UpdateService.class);
        activity.startService(intent);
    }
}
