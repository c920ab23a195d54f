/*
 * Toggles the first of two CheckBoxes on each click and always clears the second. If the first was
 * checked, both end unchecked; if it was unchecked, it becomes checked and the second stays
 * unchecked.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;
import android.widget.CheckBox;

class ExclusiveCheckPairListener implements View.OnClickListener {

    private final CheckBox firstBox;
    private final CheckBox secondBox;

    ExclusiveCheckPairListener(ScoreboardActivity activity, CheckBox firstBox, CheckBox secondBox) {
        this.firstBox = firstBox;
        this.secondBox = secondBox;
    }

    @Override
    public void onClick(View view) {
        if (this.firstBox.isChecked()) {
            this.secondBox.setChecked(false);
            this.firstBox.setChecked(false);
            return;
        }
        this.secondBox.setChecked(false);
        this.firstBox.setChecked(true);
    }
}
