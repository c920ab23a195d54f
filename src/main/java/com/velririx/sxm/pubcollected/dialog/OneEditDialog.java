/*
 * Builds and immediately shows a dialog with a title and one prefilled text field. Confirm passes
 * the trimmed text to a OneEditCallback, and cancel closes the dialog and reports onCancel.
 * Confirm leaves the dialog open, so the owner closes it with dismiss(). The five-argument
 * constructor uses an empty hint.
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
public class OneEditDialog {
    /**
     * Package-visible so the cancel listener can reach it; it is null after dismiss().
     */
    Dialog dialog;

    public OneEditDialog(Activity activity, OneEditCallback oneEditCallback, String title, String edith, String first, boolean cancel) {
        show(activity, oneEditCallback, title, edith, first, cancel);
    }

    public OneEditDialog(Activity activity, OneEditCallback twoEditCallback, String title, String first, boolean cancel) {
        show(activity, twoEditCallback, title, "", first, cancel);
    }

    private void show(Activity activity, OneEditCallback oneEditCallback, String title, String edith, String first, boolean cancel) {
        dialog = new Dialog(activity, StyleRes.styleDlg);
        // False blocks back presses and outside taps; true lets them close the dialog without
        // calling onCancel.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);

        View view = View.inflate(activity, LayoutRes.common_one_edit_dialog, null);

        TextView titleV = view.findViewById(Id.textTitle);
        EditText firstEdit = view.findViewById(Id.edtFirst);
        Button confirmButton = view.findViewById(Id.btnConfirm);
        Button cancelButton = view.findViewById(Id.btnCancel);

        titleV.setText(title);
        firstEdit.setHint(edith);
        firstEdit.setText(first);


        confirmButton.setOnClickListener(new OneEditConfirmListener(oneEditCallback, firstEdit));
        cancelButton.setOnClickListener(new OneEditCancelListener(this, oneEditCallback));

        // 98% of the reported screen width with wrapped height, e.g. 1080 becomes 1058 after the
        // int cast.
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(activity) * 0.98f), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a second dismiss() do nothing.
            dialog = null;
        }
    }
}
