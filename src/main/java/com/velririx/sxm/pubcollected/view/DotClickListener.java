/*
 * Click handler for one dot in PagerSlidingDotHighLight: a click moves the shared ViewPager to the
 * dot's position, which is fixed when the listener is built.
 */
package com.velririx.sxm.pubcollected.view;

import android.view.View;

/***
 * 小点的命中处理
 * 
 */
class DotClickListener implements View.OnClickListener {
    final PagerSlidingDotHighLight highlight;
    private final int position;

    DotClickListener(PagerSlidingDotHighLight highlight, int position) {
        super();
        this.highlight = highlight;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        highlight.viewPager.setCurrentItem(position);
    }

}
