/*
 * Gesture listener that turns horizontal flings into navigation. A leftward swipe opens
 * PubCollectActivity with a slide, and a rightward swipe finishes the activity with a slide-out.
 */
package com.velririx.sxm.pubcollected;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class FlingNavigationListener extends GestureDetector.SimpleOnGestureListener {
    final PubMainActivity activity;
    FlingNavigationListener(PubMainActivity activity) {
        this.activity=activity;
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A leftward swipe needs more than 120 px of horizontal travel and more than 20 px/s of
        // horizontal speed. For example, a fling from x 400 to x 250 travels 150 and qualifies.
        if (e1.getX() - e2.getX() > 120.0F && Math.abs(velocityX) > 20.0F) {// 向左滑动
            ActivityTransitions.startActivityWithSlide(activity, PubCollectActivity.class);
        } else if (e2.getX() - e1.getX() > 120.0F && Math.abs(velocityX) > 20.0F && Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {// 向右滑动
            ActivityTransitions.finishWithSlideOut(activity);
        } else if (e1.getY() - e2.getY() > 20.0F && Math.abs(velocityY) > 10.0F) {// 向上滑动
        } else if (e2.getY() - e1.getY() > 20.0F && Math.abs(velocityY) > 10.0F) {// 向下滑动
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
