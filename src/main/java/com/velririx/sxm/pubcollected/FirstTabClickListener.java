package com.velririx.sxm.pubcollected;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {

    final PubPageFragment fragment;
    private final int position;

    FirstTabClickListener(PubPageFragment fragment, int index) {
        this.fragment = fragment;
        this.position = index;
    }

    @Override
    public void onClick(View view) {
        // The width must be stored before showOptionsPopup, which sizes the popup from
        // selectedTab. Index 0 is the topic list.
        this.fragment.selectedTab = this.position;
        this.fragment.showOptionsPopup(0);
        this.fragment.showPopupAt(0);
    }
}
