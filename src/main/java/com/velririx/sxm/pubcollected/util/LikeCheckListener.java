/*
 * Click handler for the like row of the review popup: toggles the like box and always clears the
 * unlike box. When clicks go through this listener and UnlikeCheckListener, at most one of the two
 * stays checked.
 */
package com.velririx.sxm.pubcollected.util;

import android.view.View;
import android.widget.CheckBox;

class LikeCheckListener implements android.view.View.OnClickListener {
    private final CheckBox checkLike;
    private final CheckBox checkUnLike;

    LikeCheckListener(CheckBox checkLike, CheckBox checkUnLike) {
        this.checkLike = checkLike;
        this.checkUnLike = checkUnLike;
    }

    @Override
    public void onClick(View v) {
        // If like is checked, both end up cleared; if like is unchecked, like is set and unlike
        // cleared.
        if (checkLike.isChecked()) {
            checkLike.setChecked(false);
            checkUnLike.setChecked(false);
        } else {
            checkLike.setChecked(true);
            checkUnLike.setChecked(false);
        }
    }
}
