/*
 * Confirm-button handler for OneEditDialog: it reads the field at click time and passes its text,
 * trimmed, to onConfirm.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;
import android.widget.EditText;

class OneEditConfirmListener implements View.OnClickListener {
    private final OneEditCallback oneEditCallback;
    private final EditText firstEdit;

    OneEditConfirmListener(OneEditCallback oneEditCallback, EditText firstEditText) {
        this.oneEditCallback = oneEditCallback;
        this.firstEdit = firstEditText;
    }

    @Override
    public void onClick(View v) {
        String first = firstEdit.getText().toString().trim();

        // The dialog is not closed here and stays open until the owner calls dismiss().
        oneEditCallback.onConfirm(first);
    }
}
