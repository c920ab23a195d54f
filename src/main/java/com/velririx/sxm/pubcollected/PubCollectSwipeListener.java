/*
 * Gesture listener that closes PubCollectActivity with a slide-out on a rightward fling and
 * otherwise returns the default SimpleOnGestureListener result.
 */
package com.velririx.sxm.pubcollected;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class PubCollectSwipeListener extends GestureDetector.SimpleOnGestureListener {
    final PubCollectActivity activity;

    PubCollectSwipeListener(PubCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A finish needs more than 120 px of rightward travel, horizontal speed above 20 and more
        // horizontal than vertical movement. For example, x from 100 to 260 with a 40 px drop
        // finishes the activity.
        if (e1.getX() - e2.getX() <= 120.0f || Math.abs(velocityX) <= 20.0f) {
            if (e2.getX() - e1.getX() > 120.0f && Math.abs(velocityX) > 20.0f && Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {
                ActivityTransitions.finishWithSlideOut(this.activity);
            } else if (e1.getY() - e2.getY() > 20.0f && Math.abs(velocityY) > 10.0f) {
            } else if (e2.getY() - e1.getY() > 20.0f) {
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
