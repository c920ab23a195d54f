package com.velririx.sxm.pubcollected;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {

    final PubPageFragment fragment;
    private final int popupWidth;

    FirstTabClickListener(PubPageFragment fragment, int popupWidth) {
        this.fragment = fragment;
        this.popupWidth = popupWidth;
    }

    @Override
    public void onClick(View view) {
        // The width must be stored before showOptionsPopup, which sizes the popup from
        // popupWidth. Index 0 is the topic list.
        this.fragment.popupWidth = this.popupWidth;
        this.fragment.showOptionsPopup(0);
        this.fragment.showPopupAt(0);
    }
}
