/*
 * Long-click listener that writes a fixed text to the clipboard through AppUtils and confirms with
 * a long toast. If copying throws, it shows a short toast instead. Returning false leaves the long
 * press unconsumed, so other handling can still run.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.AppUtils;

class ClipboardEmptyLongClickListener implements View.OnLongClickListener {
    final PubMainActivity activity;

    ClipboardEmptyLongClickListener(PubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            AppUtils.copyToClipboard(activity, "");
            ToastUtil.showLong(
                    "");
        } catch (Exception e) {
            ToastUtil.showShort("");
        }
        return false;
    }
}
