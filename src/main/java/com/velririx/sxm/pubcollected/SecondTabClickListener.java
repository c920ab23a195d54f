package com.velririx.sxm.pubcollected;

import android.view.View;

class SecondTabClickListener implements View.OnClickListener {

    final PubPageFragment fragment;
    private final int position;

    SecondTabClickListener(PubPageFragment fragment, int index) {
        this.fragment = fragment;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        // The width must be stored before showOptionsPopup reads selectedTab. Index 1 opens the
        // grade list, and picking a grade resets the textbook.
        this.fragment.selectedTab = this.position;
        this.fragment.showOptionsPopup(1);
        this.fragment.showPopupAt(1);
    }
}
