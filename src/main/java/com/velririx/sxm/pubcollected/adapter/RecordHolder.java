/*
 * Holds the six TextViews of one row together with the FormulaAdapter that created the holder.
 */
package com.velririx.sxm.pubcollected.adapter;

import android.widget.TextView;

final class RecordHolder {

    public TextView titleView;
    public TextView contentView;
    public TextView gradeView;
    public TextView statusView;
    public TextView timeView;
    public TextView updateView;


    RecordHolder(FormulaAdapter adapter) {
        this.adapter = adapter;
    }

    final FormulaAdapter adapter;
}
