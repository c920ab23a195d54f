package com.velririx.sxm.pubcollected;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {

    final PubPageFragment fragment;
    private final int popupWidth;

    SecondTabClickListener(PubPageFragment fragment, int popupWidth) {
        this.fragment = fragment;
        this.popupWidth = popupWidth;
    }

    @Override
    public void onClick(View view) {
        // The width must be stored before showOptionsPopup reads popupWidth. Index 1 opens the
        // grade list, and picking a grade resets the textbook.
        this.fragment.popupWidth = this.popupWidth;
        this.fragment.showOptionsPopup(1);
        this.fragment.showPopupAt(1);
    }
}
