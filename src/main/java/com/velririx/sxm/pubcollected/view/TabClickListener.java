/*
 * Click handler for one tab title: a click moves the strip's ViewPager to the tab's position,
 * which is fixed when the listener is created.
 */
package com.velririx.sxm.pubcollected.view;

import android.view.View;

/***
 * 
 * 点击标题，显示内容
 * 
 */
class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip strip;
    private final int position;

    TabClickListener(PagerSlidingTabStrip strip, int position) {
        super();
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.viewPager.setCurrentItem(position);
    }

}
