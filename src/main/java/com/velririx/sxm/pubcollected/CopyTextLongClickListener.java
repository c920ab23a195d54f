/*
 * Long-click listener that copies the bound TextView's text to the clipboard. Its toast tells the
 * user to paste that text into the note field of a payment. If copying fails, it shows a short
 * toast, and returning false leaves the long press unconsumed.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.base.support.ToastUtil;
import com.velririx.sxm.pubcollected.util.AppUtils;

class CopyTextLongClickListener implements View.OnLongClickListener {
    final PubMainActivity activity;
    private final TextView textView;

    CopyTextLongClickListener(PubMainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            // The text is read when the long press happens, so any later change to the view is
            // what gets copied.
            AppUtils.copyToClipboard(activity, textView.getText().toString());
            ToastUtil.showLong("“软件+串号”已经复制到剪切板，请粘贴到支付宝“捎句话”或“付款说明”文本框中");
        } catch (Exception e) {
            ToastUtil.showShort("");
        }
        return false;
    }
}
