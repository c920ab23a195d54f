/*
 * Handles a click on an invitation label. While the TextView still shows 接受邀请, PubMainActivity
 * shows the invite dialog for that view and label; any other text opens the record dialog with
 * SharedRecord and the label.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;
import android.widget.TextView;

class InvitationClickListener implements View.OnClickListener {
    final PubMainActivity activity;
    private final String label;
    private final TextView textView;

    InvitationClickListener(PubMainActivity activity, TextView textView, String label) {
        this.activity = activity;
        this.textView = textView;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        if (this.textView.getText().toString().equals("接受邀请")) {
            this.activity.showInviteDialog(this.textView, this.label);
        } else {
            this.activity.showRecordDialog("SharedRecord", this.label);
        }
    }
}
