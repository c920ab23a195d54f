/*
 * Interprets the reply to an accept-invite request, whose string form must be an integer status
 * code. Codes 1 and 2 clear the stored install marker and the status text. Code 1 also opens a
 * success dialog through showDialogWithoutCancel, whose second action opens the shared record for
 * appImei, and then dismisses the invite input dialog. Codes -1 to -6 each raise a toast or a
 * prompt dialog. Any other code, and any unparsable text, ends in a generic toast.
 */
package com.velririx.sxm.pubcollected;

import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.dialog.OneEditDialog;
import com.velririx.sxm.pubcollected.gloab.ResultCallback;
import com.velririx.sxm.pubcollected.util.FileUtil;
import com.velririx.sxm.pubcollected.gloab.PubDialog;

class AcceptInviteResultHandler implements ResultCallback {
    /**
     * Package-visible so that the dialog callbacks built here can reach the activity through
     * owner.activity.
     */
    final InviteCodeHandler owner;
    private final TextView statusView;
    private final OneEditDialog callback;
    private final String appImei;

    AcceptInviteResultHandler(
            InviteCodeHandler owner,
            TextView statusView,
            OneEditDialog callback,
            String appImei) {
        this.owner = owner;
        this.statusView = statusView;
        this.callback = callback;
        this.appImei = appImei;
    }

    @Override
    public void onResult(Object resultObj) {
        // A null or blank reply means there is nothing to parse, so it stops here.
        if (resultObj == null || resultObj.equals("")) {
            ToastUtil.showShort("");
            return;
        }

        try {
            // Concatenation turns any reply object into text. Integer.valueOf then throws on
            // non-numeric text such as "ok", which lands in the catch below. For example, "-3"
            // parses to -3 and takes the friend-not-registered branch.
            String resultStr = "" + resultObj;
            int code = Integer.valueOf(resultStr);

            if (code == 1) {
                statusView.setText("");
                FileUtil.clearInstallMarker(owner.activity, owner.activity.verifyKey);
                PubDialog.getInstance()
                        .showDialogWithoutCancel(
                                owner.activity,
                                new InviteSuccessCloseCallback(this),
                                new OpenSharedRecordAction(this, appImei),
                                "",
                                "",
                                "",
                                "恭喜，接受邀请成功，你和你同学分别奖励10积分和20积分。点击“分享记录”进行查看分享记录。");
                // The input dialog closes only on success, so after any failure the user can
                // correct the code.
                callback.dismiss();
                return;
            }

            if (code == 2) {
                ToastUtil.showShort("你已经接受过邀请，不能重复接受邀请。");
                statusView.setText("");
                FileUtil.clearInstallMarker(owner.activity, owner.activity.verifyKey);
                return;
            }

            if (code == -1) {
                ToastUtil.showShort("传递的参数不正确");
                return;
            }

            if (code == -2) {
                ToastUtil.showShort("你和你同学的手机未注册，请在用户面板，点击“我的积分”，完成该软件的注册。");
                return;
            }

            if (code == -3) {
                PubDialog.getInstance()
                        .showPromptDialog(
                                owner.activity,
                                new FriendNotRegisteredCallback(this),
                                "你同学的手机串号不正确或未注册，如果未注册，请在用户面板，点击“我的积分”，完成该软件的注册。");
                return;
            }

            if (code == -4) {
                PubDialog.getInstance()
                        .showPromptDialog(
                                owner.activity,
                                new SelfNotRegisteredCallback(this),
                                "我的手机未注册，请在用户面板，点击“我的积分”，完成该软件的注册。");
                return;
            }

            if (code == -5) {
                ToastUtil.showShort("我的积分奖励失败，未能成功接受邀请");
                return;
            }

            if (code == -6) {
                ToastUtil.showShort("你同学的积分奖励失败，未能成功接受邀请");
                return;
            }

            // Reached by any numeric code outside 1, 2 and -1 to -6.
            ToastUtil.showShort("");
        } catch (Exception e) {
            ToastUtil.showShort("");
        }
    }
}
