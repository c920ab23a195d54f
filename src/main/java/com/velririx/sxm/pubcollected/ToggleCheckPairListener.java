/*
 * Click listener for a CheckBox pair: a click unchecks the first box if it was checked and checks
 * it otherwise, and the second box is always left unchecked.
 */
package com.velririx.sxm.pubcollected;

import android.view.View;
import android.widget.CheckBox;

class ToggleCheckPairListener implements View.OnClickListener {

    private final CheckBox firstBox;
    private final CheckBox secondBox;

    ToggleCheckPairListener(ScoreboardActivity activity, CheckBox firstBox, CheckBox secondBox) {
        this.firstBox = firstBox;
        this.secondBox = secondBox;
    }

    @Override
    public void onClick(View view) {
        if (this.firstBox.isChecked()) {
            this.firstBox.setChecked(false);
            this.secondBox.setChecked(false);
            return;
        }
        this.firstBox.setChecked(true);
        this.secondBox.setChecked(false);
    }
}
