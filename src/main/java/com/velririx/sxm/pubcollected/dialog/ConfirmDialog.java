/*
 * Builds and immediately shows a two-button confirmation dialog with a title and a message. The
 * confirm and cancel buttons are routed through listeners that report to a DialogCallback. The
 * five-argument constructor keeps the dialog open after confirm, while the six-argument one can
 * close it.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

/**
 * @description 对话框
 */
public class ConfirmDialog {

    /**
     * Package-visible so the button listeners can reach it; it is null after dismiss().
     */
    Dialog dialog;

    public ConfirmDialog(Activity activity, DialogCallback dialogCallback, String title, String main, boolean cancel) {
        show(activity, dialogCallback, title, main, cancel, false);
    }

    public ConfirmDialog(Activity activity, DialogCallback dialogCallback, String title, String main, boolean cancel, boolean dismiss) {
        show(activity, dialogCallback, title, main, cancel, dismiss);
    }

    // R.layout.setup_common_dialog: 通用弹窗布局
    // R.style.styleDlg:  样式
    private void show(Activity activity, DialogCallback dialogCallback, String title, String main, boolean cancel, boolean dismiss) {

        dialog = new Dialog(activity, StyleRes.styleDlg);
        // When cancel is false, back presses and outside taps cannot close the dialog; when true,
        // they close it without calling onCancel, which only the cancel button reports.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);

        View view = View.inflate(activity, LayoutRes.setup_common_dialog, null);// 加载XML内容

        TextView titleV = view.findViewById(Id.textTitle);
        TextView mainV = view.findViewById(Id.textMain);
        Button confirmBtn = view.findViewById(Id.btnConfirm);
        Button cancelBtn = view.findViewById(Id.btnCancel);

        titleV.setText(title);
        mainV.setText(main);

        confirmBtn.setOnClickListener(new ConfirmClickListener(this, dialogCallback, dismiss));
        cancelBtn.setOnClickListener(new CancelClickListener(this, dialogCallback));

        // The view was inflated with no parent, so its size is set here: 98% of the reported
        // screen width with wrapped height, e.g. 1080 becomes 1058 after the int cast.
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(activity) * 0.98f), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated dismiss() calls do nothing.
            dialog = null;
        }
    }

}
