/*
 * Confirm-button handler for ThreeEditDialog: at click time it reads all three fields, trims each
 * one, and passes them in order to onConfirm.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;
import android.widget.EditText;

class ThreeEditConfirmListener implements View.OnClickListener {
    private final ThreeEditCallback threeEditCallback;
    private final EditText firstEdit;
    private final EditText secondEdit;
    private final EditText thirdEdit;

    ThreeEditConfirmListener(ThreeEditCallback threeEditCallback, EditText first, EditText second, EditText third) {
        this.threeEditCallback = threeEditCallback;
        this.firstEdit = first;
        this.secondEdit = second;
        this.thirdEdit = third;
    }

    @Override
    public void onClick(View v) {
        String first = firstEdit.getText().toString().trim();
        String second = secondEdit.getText().toString().trim();
        String third = thirdEdit.getText().toString().trim();

        // Whitespace-only fields arrive as empty strings, and the dialog is left open until the
        // owner calls dismiss().
        threeEditCallback.onConfirm(first, second, third);
    }
}
