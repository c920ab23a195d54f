/*
 * Builds and immediately shows, from its constructor, a dialog with a title and two prefilled text
 * fields. Confirm passes both trimmed values to a TwoEditCallback without closing the dialog.
 * Cancel closes the dialog and reports onCancel, so owners call dismiss() after confirm.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Id;
import com.velririx.sxm.pubcollected.LayoutRes;
import com.velririx.sxm.pubcollected.StyleRes;
import com.velririx.sxm.pubcollected.gloab.PubConfig;

/**
 * @description 对话框
 */
public class TwoEditDialog {

    /**
     * Package-visible so the cancel listener can reach it; it is null after dismiss().
     */
    Dialog dialog;

    public TwoEditDialog(Activity activity, TwoEditCallback twoEditCallback, String title, String first, String second, boolean cancel) {

        dialog = new Dialog(activity, StyleRes.styleDlg);
        // False blocks back presses and outside taps; true lets them close the dialog without
        // calling onCancel.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);

        View view = View.inflate(activity, LayoutRes.common_two_edit_dialog, null);

        TextView titleV = view.findViewById(Id.textTitle);
        EditText firstEdit = view.findViewById(Id.edtFirst);
        EditText secondEdit = view.findViewById(Id.edtSecond);
        Button confirmButton = view.findViewById(Id.btnConfirm);
        Button cancelButton = view.findViewById(Id.btnCancel);

        titleV.setText(title);
        firstEdit.setText(first);
        secondEdit.setText(second);


        confirmButton.setOnClickListener(new TwoEditConfirmListener(twoEditCallback, firstEdit, secondEdit));
        cancelButton.setOnClickListener(new TwoEditCancelListener(this, twoEditCallback));

        // The view was inflated without a parent, so its size is set here: 98% of the reported
        // screen width, with wrapped height.
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(activity) * 0.98f), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes repeated calls do nothing.
            dialog = null;
        }
    }
}
