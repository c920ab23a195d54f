/*
 * Reopens the delay flow when the status dialog's delay link is clicked. It forwards its fields to
 * showActivationDialog in this order: index as payCoins, mode as moduleId and days as commitTime.
 * The start time comes from looking up label in the durations map.
 */
package com.velririx.sxm.historical;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

class DelayedOptionClickListener implements View.OnClickListener {
    final ActivationDialogHelper helper;
    private final Dialog dialog;
    private final int index;
    private final int mode;
    private final int days;
    private final Map durations;
    private final TextView label;

    DelayedOptionClickListener(ActivationDialogHelper helper, Dialog dialog, int index, int mode, int days, Map durations, TextView label) {
        this.helper = helper;
        this.dialog = dialog;
        this.index = index;
        this.mode = mode;
        this.days = days;
        this.durations = durations;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        this.helper.showActivationDialog(this.dialog, v, this.index, this.mode, this.days, (String) this.durations.get(this.label));
    }
}
