/*
 * Closes ScoreboardActivity with a slide-out on a rightward fling, then returns the default
 * SimpleOnGestureListener result.
 */
package com.velririx.sxm.pubcollected;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velririx.sxm.pubcollected.util.ActivityTransitions;

class ScoreboardSwipeListener extends GestureDetector.SimpleOnGestureListener {
    final ScoreboardActivity activity;

    ScoreboardSwipeListener(ScoreboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The fling must move right by more than 120 px, with horizontal speed above 20 and more
        // horizontal than vertical travel. x from 100 to 260 with a 40 px y change finishes; the
        // same move with a 200 px y change does not.
        if (e2.getX() - e1.getX() > 120.0f && Math.abs(velocityX) > 20.0f && Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {
            ActivityTransitions.finishWithSlideOut(this.activity);
        } else if (e1.getY() - e2.getY() > 20.0f && Math.abs(velocityY) > 10.0f) {
        } else if (e2.getY() - e1.getY() > 20.0f) {
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
