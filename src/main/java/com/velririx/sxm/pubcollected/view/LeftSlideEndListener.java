/*
 * Runs when the left-slide hint animation ends: it removes the hint image from its container, lays
 * the sliding layout out for the left panel, then starts the animated right-panel slide. The start
 * and repeat callbacks do nothing.
 */
package com.velririx.sxm.pubcollected.view;

import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class LeftSlideEndListener implements Animation.AnimationListener {

    /**
     * 左滑结束成功后的处理事件
     * */
    final LeftSlideHint leftHint;
    private final RelativeLayout container;
    private final ImageView hintView;
    private final BidirSlidingLayout slidingLayout;

    LeftSlideEndListener(LeftSlideHint leftHint, RelativeLayout container, ImageView hintView,
            BidirSlidingLayout slidingLayout) {
        super();
        this.leftHint = leftHint;
        this.container = container;
        this.hintView = hintView;
        this.slidingLayout = slidingLayout;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        container.removeView(hintView);
        // This resets rightMargin to 0 and anchors the content to the parent's right, so the slide
        // that follows starts from 0.
        slidingLayout.layoutForLeftView();
        slidingLayout.showRightPanel();
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {

    }
}
