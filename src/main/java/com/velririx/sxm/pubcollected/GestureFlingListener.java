/*
 * Fling handler that finishes the owning GestureActivity with a slide-out transition after a
 * rightward fling across more than half the screen. Flings in other directions are matched but do
 * nothing.
 */
package com.velririx.sxm.pubcollected;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.util.ActivityTransitions;

// 右滑动退出当前界面时所用监听
class GestureFlingListener extends GestureDetector.SimpleOnGestureListener {
    final GestureActivity activity;
    GestureFlingListener(GestureActivity activity) {
        this.activity = activity;
    }
    
    /**
     * A right fling must pass three tests: horizontal travel over half the screen width,
     * horizontal speed over 40, and more horizontal than vertical travel. On a 1080-pixel screen,
     * a fling from x=100 to x=700 covers 600 > 540 and qualifies, unless it also moves 650 pixels
     * vertically. The superclass result is false, so the fling is never reported as consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        Log.e("---", Math.abs(velocityX) + "");
        // 向左滑
        if(e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 20){
            
        }else if ((e2.getX() - e1.getX() > (PubConfig
                .getScreenWidth(activity)  / 2))
                    && Math.abs(velocityX) > 40 
                    && Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {
            // 屏幕宽度的一半
            ActivityTransitions.finishWithSlideOut(activity);
        }else if(e1.getY() - e2.getY() > 20 && Math.abs(velocityY) > 10){
            
        }else if(e2.getY() - e1.getY() > 20 && Math.abs(velocityY) > 10){
            
        }
        
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
