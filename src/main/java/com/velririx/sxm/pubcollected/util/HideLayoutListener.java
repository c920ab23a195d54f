/*
 * Hides the given layout when clicked, using GONE so it also gives up its layout space;
 * RecommendDragListener makes it visible again after a tap on the popup.
 */
package com.velririx.sxm.pubcollected.util;

import android.view.View;
import android.widget.RelativeLayout;

class HideLayoutListener implements android.view.View.OnClickListener {
    private final RelativeLayout relarToast;

    HideLayoutListener(RelativeLayout relarToast) {
        this.relarToast = relarToast;
    }

    @Override
    public void onClick(View v) {
        relarToast.setVisibility(View.GONE);
    }
}
