package com.velririx.sxm.pubcollected.dialog;

import android.view.View;
import android.widget.EditText;

class TwoEditConfirmListener implements View.OnClickListener {
    private final TwoEditCallback twoEditCallback;
    private final EditText firstEdtit;
    private final EditText secondEdtit;

    TwoEditConfirmListener(TwoEditCallback twoEditCallback, EditText first, EditText second) {
        this.twoEditCallback = twoEditCallback;
        this.firstEdtit = first;
        this.secondEdtit = second;
    }

    @Override
    public void onClick(View v) {
        // Both values are trimmed before the callback; an untouched field returns its prefilled
        // text, trimmed.
        String first = firstEdtit.getText().toString().trim();
        String second = secondEdtit.getText().toString().trim();

        twoEditCallback.onConfirm(first, second);
    }
}
