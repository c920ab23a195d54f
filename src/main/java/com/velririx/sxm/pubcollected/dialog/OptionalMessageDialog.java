/*
 * Builds and immediately shows a message dialog from the shared common dialog layout. Its confirm
 * button closes the dialog and then calls a SimpleCallback; its cancel button only closes it. When
 * the layout has a supplement text view, that view is shown and its taps go to an optional
 * SupplementCallback. In single-button mode the cancel button is hidden and confirm fills the row.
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
import com.velririx.sxm.pubcollected.util.AppUtils;

public class OptionalMessageDialog {

    /**
     * The button listeners read this field and close the dialog through it directly; nothing in
     * this class clears it.
     */
    Dialog dialog;
    LinearLayout.LayoutParams params;

    public OptionalMessageDialog(Activity activity, SimpleCallback simpleCallback, SupplementCallback supplementCallback, String title, String subTitle, boolean cancel) {
        show(activity, simpleCallback, supplementCallback, title, subTitle, cancel, false);
    }

    public OptionalMessageDialog(Activity activity, SimpleCallback simpleCallback, String title, String subTitle, boolean cancel, boolean singleBtn) {
        show(activity, simpleCallback, null, title, subTitle, cancel, singleBtn);
    }

    private void show(Activity activity, SimpleCallback simpleCallback, SupplementCallback supplementCallback, String title, String subTitle, boolean cancel, boolean singleBtn) {

        dialog = new Dialog(activity, StyleRes.styleDlg);
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);

        View view = View.inflate(activity, LayoutRes.setup_common_dialog, null);

        TextView title_v = view.findViewById(Id.textTitle);
        TextView msgSupplement = view.findViewById(Id.msgSupplement);
        TextView main_v = view.findViewById(Id.textMain);
        Button confirmBtn = view.findViewById(Id.btnConfirm);
        Button cancelBtn = view.findViewById(Id.btnCancel);
        // findViewById returns null when the layout has no such view, so the supplement link is
        // optional.
        if (msgSupplement != null) {
            msgSupplement.setVisibility(View.VISIBLE);
            msgSupplement.setOnClickListener(new SupplementClickListener(this, supplementCallback));
        }
        if (singleBtn) {
            // Confirm fills the row at a fixed height of 40 dp, and the cancel button is set to
            // GONE so it takes no space rather than just being invisible.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = AppUtils.dpToPx(activity, 40.0f);
            confirmBtn.setLayoutParams(params);
            cancelBtn.setVisibility(View.GONE);
        }
        title_v.setText(title);
        main_v.setText(subTitle);

        confirmBtn.setOnClickListener(new DismissAndConfirmListener(this, simpleCallback));
        cancelBtn.setOnClickListener(new DismissClickListener(this));

        // The view was inflated without a parent, so the width is set here to 98% of the reported
        // screen width, with wrapped height.
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (PubConfig.getScreenWidth(activity) * 0.98f), LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

}
