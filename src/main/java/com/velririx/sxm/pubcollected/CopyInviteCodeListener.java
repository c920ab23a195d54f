/*
 * Long-press handler that copies the invite code shown in a TextView to the clipboard and shows a
 * toast for success or failure.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.AppUtils;

class CopyInviteCodeListener implements View.OnLongClickListener {
    final PubMainActivity activity;
    private final TextView inviteCodeView;
    CopyInviteCodeListener(PubMainActivity activity, TextView inviteCodeView) {
        this.activity=activity;
        this.inviteCodeView=inviteCodeView;
    }
    @Override
    public boolean onLongClick(View v) {
        try {
            AppUtils.copyToClipboard(activity, inviteCodeView.getText().toString());
            ToastUtil.showLong("“我的邀请码”已经复制到剪切板");
        } catch (Exception e) {
            ToastUtil.showShort("“我的邀请码”复制失败");
        }
        // Returning false reports the long click as not consumed, so Android may still deliver a
        // normal click when the touch ends.
        return false;
    }
}
