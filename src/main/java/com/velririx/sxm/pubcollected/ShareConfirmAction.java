/*
 * Runs when the user continues past the share warning. It clears the install marker keyed by the
 * activity's verifyKey, changes the status label, and then starts the share.
 */
package com.velririx.sxm.pubcollected;

import android.app.Dialog;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.gloab.OnCompleteCallback;
import com.velririx.sxm.pubcollected.util.FileUtil;

class ShareConfirmAction implements OnCompleteCallback {
    final ShareClickListener owner;
    private final String shareCode;
    private final Dialog dialog;
    private final TextView statusView;

    ShareConfirmAction(ShareClickListener owner, TextView statusView, Dialog dialog, String shareCode) {
        this.owner = owner;
        this.statusView = statusView;
        this.dialog = dialog;
        this.shareCode = shareCode;
    }

    @Override
    public void onComplete() {
        FileUtil.clearInstallMarker(owner.activity, owner.activity.verifyKey);
        // This new text is what makes later ShareClickListener clicks skip the warning dialog.
        statusView.setText("分享记录");
        owner.activity.shareInvite(dialog, shareCode);
    }
}
