/*
 * Keeps the five TextViews that InviteRecordAdapter finds once per inflated row, attached as that
 * row's tag for reuse.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

final class InviteRecordHolder {
    public TextView myInvitedCodeView;
    public TextView friendInvitedCodeView;
    public TextView rewardView;
    public TextView integralView;
    public TextView dateView;


    final InviteRecordAdapter adapter;
    InviteRecordHolder(InviteRecordAdapter adapter){
        this.adapter= adapter;
    }
}
