/*
 * Builds and immediately shows, from its constructor, a dialog with a title and three prefilled
 * text fields. Confirm hands the trimmed values to a ThreeEditCallback but keeps the dialog open.
 * Cancel closes the dialog and reports onCancel. After confirm, owners close the dialog with
 * dismiss().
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
public class ThreeEditDialog {
    /**
     * Package-visible so the cancel listener can reach it; it is null after dismiss().
     */
    Dialog dialog;

    public ThreeEditDialog(Activity activity, ThreeEditCallback threeEditCallback, String title, String first, String second, String third, boolean cancel) {

        dialog = new Dialog(activity, StyleRes.styleDlg);
        // False blocks back presses and outside taps; true lets them close the dialog without
        // calling onCancel.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);

        View view = View.inflate(activity, LayoutRes.common_third_edit_dialog, null);

        TextView titleV = view.findViewById(Id.textTitle);
        EditText firstEdit = view.findViewById(Id.edtFirst);
        EditText secondEdit = view.findViewById(Id.edtSecond);
        EditText thirdEdit = view.findViewById(Id.edtThird);
        Button confirmButton = view.findViewById(Id.btnConfirm);
        Button cancelButton = view.findViewById(Id.btnCancel);

        titleV.setText(title);
        firstEdit.setText(first);
        secondEdit.setText(second);
        thirdEdit.setText(third);


        confirmButton.setOnClickListener(new ThreeEditConfirmListener(threeEditCallback, firstEdit, secondEdit, thirdEdit));
        cancelButton.setOnClickListener(new ThreeEditCancelListener(this, threeEditCallback));

        // 98% of the reported screen width, e.g. 1080 gives 1058 after the int cast, with wrapped
        // height.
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
