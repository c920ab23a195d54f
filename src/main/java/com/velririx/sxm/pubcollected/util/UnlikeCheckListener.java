/*
 * Mirror of LikeCheckListener for the unlike row: toggles the unlike box and always clears the
 * like box.
 */
package com.velririx.sxm.pubcollected.util;

import android.view.View;
import android.widget.CheckBox;

class UnlikeCheckListener implements android.view.View.OnClickListener {
    private final CheckBox checkUnLike;
    private final CheckBox checkLike;

    UnlikeCheckListener(CheckBox checkUnLike, CheckBox checkLike) {
        this.checkUnLike = checkUnLike;
        this.checkLike = checkLike;
    }

    @Override
    public void onClick(View v) {
        // If unlike is checked, both end up cleared, the no-choice state that makes submit prompt;
        // if unchecked, unlike is set and like cleared.
        if (checkUnLike.isChecked()) {
            checkLike.setChecked(false);
            checkUnLike.setChecked(false);
        } else {
            checkLike.setChecked(false);
            checkUnLike.setChecked(true);
        }
    }
}
