/*
 * Cancel-button handler for OptionalMessageDialog: it only closes the dialog and reports nothing,
 * as SimpleCallback has no cancel method.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final OptionalMessageDialog optionalMessageDialog;

    DismissClickListener(OptionalMessageDialog optionalMessageDialog) {
        this.optionalMessageDialog = optionalMessageDialog;
    }

    @Override
    public void onClick(View v) {
        optionalMessageDialog.dialog.dismiss();
    }
}
