/*
 * Click handler for the supplement text view of OptionalMessageDialog: it forwards taps to the
 * SupplementCallback and leaves the dialog open.
 */
package com.velririx.sxm.pubcollected.dialog;

import android.view.View;

class SupplementClickListener implements View.OnClickListener {
    final OptionalMessageDialog optionalMessageDialog;
    private final SupplementCallback supplementCallback;

    SupplementClickListener(OptionalMessageDialog optionalMessageDialog, SupplementCallback supplementCallback) {
        this.optionalMessageDialog = optionalMessageDialog;
        this.supplementCallback = supplementCallback;
    }

    @Override
    public void onClick(View v) {
        // the single-button constructor passes no supplement callback
        if (supplementCallback != null) {
            // Nothing here closes the dialog, so it stays visible after the callback returns.
            supplementCallback.onConfirm();
        }
    }
}
