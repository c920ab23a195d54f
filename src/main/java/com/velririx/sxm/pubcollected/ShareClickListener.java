/*
 * Share button handler. While the status label reads "接受邀请", it first shows a warning dialog whose
 * continue path runs ShareConfirmAction; any other label text goes straight to the activity's
 * share flow.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.gloab.PubDialog;

class ShareClickListener implements View.OnClickListener {
    final PubMainActivity activity;
    private final String shareCode;
    private final Dialog dialog;
    private final TextView statusView;
    ShareClickListener(PubMainActivity activity, TextView statusView, Dialog dialog, String shareCode) {
        this.activity=activity;
        this.statusView=statusView;
        this.dialog=dialog;
        this.shareCode=shareCode;
    }
    @Override
    public void onClick(View v) {
        // The decision rests on the label text. ShareConfirmAction changes it to "分享记录", so after
        // one confirmation later clicks skip the warning unless the text is set back.
        if (statusView.getText().toString().equals("接受邀请")) {
            PubDialog.getInstance().showDialog(activity, new ShareConfirmAction(this, statusView, dialog, shareCode), new ShareCancelAction(this), "注意：", "继续", "",
                    "请先接受邀请，然后再进行分享。\r\n注：如果你不接受邀请，可以点击“继续”按钮，进行分享操作。点击“继续”按钮后，“分享软件”对话框右上方的“接受邀请”文字，将会变为“分享记录”，此时你和分享给你的同学都将失去一次获得积分奖励的机会，所以强烈建议你先接受邀请再进行分享操作。是否继续？");
        } else {
            activity.shareInvite(dialog, shareCode);
        }
    }
}
