/*
 * Confirm-button handler for TwoEditDialog: it reads both fields at click time, trims them, and
 * passes them to onConfirm, first value then second.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;
import android.widget.EditText;

class TwoEditConfirmListener implements View.OnClickListener {
    private final TwoEditCallback twoEditCallback;
    private final EditText firstEdit;
    private final EditText secondEdit;

    TwoEditConfirmListener(TwoEditCallback twoEditCallback, EditText first, EditText second) {
        this.twoEditCallback = twoEditCallback;
        this.firstEdit = first;
        this.secondEdit = second;
    }

    @Override
    public void onClick(View v) {
        String first = firstEdit.getText().toString().trim();
        String second = secondEdit.getText().toString().trim();

        // The dialog stays open here; closing it after confirm is left to the owner's dismiss().
        twoEditCallback.onConfirm(first, second);
    }
}
