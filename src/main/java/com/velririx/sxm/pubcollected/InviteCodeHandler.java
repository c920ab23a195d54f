/*
 * Checks the friend's invite code typed into the activity's invite input dialog and, if the code
 * passes, starts the accept-invite request. A valid code starts with "c_" or "h_", and the part
 * after that prefix must differ from the user's own. The request then runs through
 * NetworkTaskRunner, with AcceptInviteTask as the loader and AcceptInviteResultHandler for the
 * reply.
 */
package com.velririx.sxm.pubcollected;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OneEditCallback;
import com.velririx.sxm.pubcollected.dialog.OneEditDialog;
import com.velririx.sxm.pubcollected.gloab.NetworkTaskRunner;

class InviteCodeHandler implements OneEditCallback {
    final PubMainActivity activity;
    private final String ownCode;
    private final TextView statusView;

    InviteCodeHandler(PubMainActivity activity, String ownCode, TextView statusView) {
        this.activity = activity;
        this.ownCode = ownCode;
        this.statusView = statusView;
    }

    // 确定按钮事件
    @Override
    public void onConfirm(String text) {
        if (text != null && text.equals("")) {
            ToastUtil.showShort("邀请码不能为空");
            return;
        }
        if (text.length() < 2) {
            ToastUtil.showShort("你输入的你同学的邀请码不正确");
            return;
        }
        // For example, "h_12345" gives prefix "h_" and id "12345", while "x_12345" is rejected
        // here.
        String prefix = text.substring(0, 2);
        if (!prefix.equals("c_") && !prefix.equals("h_")) {
            ToastUtil.showShort("你输入的你同学的邀请码不正确");
            return;
        }
        String inviterImei = text.substring(2, text.length());
        // The own code's first two characters are dropped the same way. So "c_12345" entered by
        // the owner of "h_12345" still counts as inviting oneself, because only the part after the
        // prefix is compared.
        String ownImei = ownCode.substring(2, ownCode.length());
        if (inviterImei.equals(ownImei)) {
            ToastUtil.showShort("自己不能邀请自己");
            return;
        }
        acceptInvite(activity.inviteInputDialog, ownCode, text);
    }

    @Override
    public void onCancel() {
        // 取消按钮事件
    }

    /** 异步提交接受邀请 */
    private void acceptInvite(OneEditDialog inviteInputDialog, String appImei, String friendCode) {
        new NetworkTaskRunner(
                activity,
                "正在接受邀请...",
                new AcceptInviteTask(this, appImei, friendCode),
                new AcceptInviteResultHandler(
                        this, statusView, inviteInputDialog, appImei),
                true,
                true);
    }
}
