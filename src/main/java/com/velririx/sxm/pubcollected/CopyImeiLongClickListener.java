/*
 * Long-press handler that copies the device identifier from PubConfig.getDeviceId2 to the
 * clipboard, then shows a short toast saying whether the copy worked.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.AppUtils;

class CopyImeiLongClickListener implements View.OnLongClickListener {
    final ScoreboardActivity activity;

    CopyImeiLongClickListener(ScoreboardActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        try{
            AppUtils.copyToClipboard(activity, PubConfig.getDeviceId2(activity));
            ToastUtil.showShort("手机串号已经复制到剪切板");
        }catch(Exception e){
            ToastUtil.showShort("手机串号复制失败");
        }
        // Returning false leaves the long press unconsumed, so the view can still run its ordinary
        // click when the finger lifts.
        return false;
    }
}
