/*
 * Relays ViewPager page events into PagerSlidingDotHighLight. Selection stores the position and
 * refreshes the highlight. Scrolling stores the offset, scrolls the strip and redraws it. Each
 * event is then passed on to the optional pageListener.
 */
package com.velririx.sxm.pubcollected.view;

import android.support.v4.view.ViewPager;

/***
 * 页面切换时更新小点的高亮
 * 
 */
class DotPageListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingDotHighLight highlight;

    DotPageListener(PagerSlidingDotHighLight highlight) {
        super();
        this.highlight = highlight;
    }

    @Override
    public void onPageSelected(int position) {
        highlight.currentPosition = position;
        this.highlight.updateHighlight();
        if (highlight.pageListener != null) {
            highlight.pageListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        highlight.currentOffset = positionOffset;
        // The scroll amount is the current child's width times the fractional offset, e.g. a 100px
        // dot at offset 0.25 gives 25.
        highlight.scrollToChild(position,
                (int) (highlight.tabContainer.getChildAt(position).getWidth() * positionOffset));
        highlight.invalidate();

        if (highlight.pageListener != null) {
            highlight.pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is ViewPager's idle state, so snap to the settled item with no offset.
        if (state == 0) {
            highlight.scrollToChild(highlight.viewPager.getCurrentItem(), 0);
        }
        if (highlight.pageListener != null) {
            highlight.pageListener.onPageScrollStateChanged(state);
        }
    }
}
