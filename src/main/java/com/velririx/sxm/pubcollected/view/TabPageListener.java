/*
 * Relays ViewPager page events to PagerSlidingTabStrip. Scrolling records the position and offset,
 * scrolls the tab row and redraws it. Every event is also passed to the optional pageListener;
 * selection alone updates no strip state.
 */
package com.velririx.sxm.pubcollected.view;

import android.support.v4.view.ViewPager;

/***
 * 
 * 页面跳转处理
 * 
 */

class TabPageListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;

    TabPageListener(PagerSlidingTabStrip strip) {
        super();
        this.strip = strip;
    }

    @Override
    public void onPageSelected(int position) {
        if (strip.pageListener != null) {
            strip.pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        strip.currentPosition = position;
        strip.currentOffset = positionOffset;

        // The pixel offset is the current tab's width times the page fraction, e.g. a 200px tab at
        // 0.5 gives 100.
        strip.scrollToChild(position,
                (int) (strip.tabContainer.getChildAt(position).getWidth() * positionOffset));
        strip.invalidate();

        if (strip.pageListener != null) {
            strip.pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is idle, so snap to the settled tab with no offset.
        if (state == 0) {
            strip.scrollToChild(strip.viewPager.getCurrentItem(), 0);
        }
        if (strip.pageListener != null) {
            strip.pageListener.onPageScrollStateChanged(state);
        }
    }

}
