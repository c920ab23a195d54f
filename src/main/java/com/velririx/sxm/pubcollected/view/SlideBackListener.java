/*
 * Second stage of the slide demonstration. When the first rightward slide of the gesture ends, the
 * gesture is removed, the formula hint image is added and the list is pushed right by the hint's
 * width. One second later SlideDelayHandler calls slideLeft. That reuses the same gesture view on
 * the right side with a left-slide image and animates it leftwards, and SlideLeftEndListener takes
 * over when the slide ends. params is the list's layout params, shared with the later listener
 * that restores it.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

/**
 * 显示滑屏返回动画
 */
class SlideBackListener implements Animation.AnimationListener
{
    SlideGestureListener owner;
    Handler delayHandler;

    private RelativeLayout container;
    private ImageView slideLeftView;
    private ImageView slideRightView;
    private RelativeLayout.LayoutParams params;
    private int screenWidth;
    private ListView listView;
    private int screenHeight;
    private FragmentActivity activity;

    SlideBackListener(SlideGestureListener owner, RelativeLayout container, ImageView slideLeft, ImageView slideRight,
                      RelativeLayout.LayoutParams params, int screenWidth, ListView listView,
                      int screenHeight, FragmentActivity activity)
    {
        this.owner = owner;
        this.container = container;
        this.slideLeftView = slideLeft;
        this.slideRightView = slideRight;
        this.params = params;
        this.screenWidth = screenWidth;
        this.listView = listView;
        this.screenHeight = screenHeight;
        this.activity = activity;
        // Created here so the handler holds a reference back to this listener and can call
        // slideLeft.
        this.delayHandler = new SlideDelayHandler(this);
    }

    @Override
    public void onAnimationStart(Animation animation)
    { // Ignore
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        container.removeView(slideLeftView);
        resetLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    { // Ignore
    }

    private void resetLayout()
    {
        container.addView(slideRightView);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Example with screenWidth 1080: the left margin is 354 px, the hint image's width, and
        // pushes the list right. The equal negative right margin lets the list's right side run
        // past the parent's edge by the same amount.
        params.leftMargin = screenWidth * 236 / 720;
        params.rightMargin = screenWidth * -236 / 720;
        listView.setLayoutParams(params);

        Message msg = new Message();
        msg.what = 110001;
        // One second after the hint appears, SlideDelayHandler receives 110001 and calls
        // slideLeft.
        delayHandler.sendMessageDelayed(msg, 1000L);
    }

    final void slideLeft()
    {
        // New params replace the left-aligned ones from SlideGestureListener. The view is the same
        // object that onAnimationEnd removed, so it can be added again here.
        RelativeLayout.LayoutParams slideLeftParams = new RelativeLayout.LayoutParams(screenWidth * 170 / 720,
                screenHeight * 167 / 1280);
        slideLeftParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        slideLeftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        slideLeftParams.rightMargin = AppUtils.dpToPx(activity, 100);
        slideLeftView.setLayoutParams(slideLeftParams);
        slideLeftView.setImageResource(Drawable.pub_gestrue_slide_left);
        container.addView(slideLeftView);

        TranslateAnimation animation1;
        // The distance mirrors the rightward slide. On a 1080-wide screen it is -(1080 - 255 - 2 *
        // dpToPx(60)).
        animation1 = new TranslateAnimation(0,
                -(screenWidth - screenWidth * 170 / 720
                        - AppUtils.dpToPx(activity, 60) * 2), 0, 0);
        animation1.setDuration(1000L);
        slideLeftView.startAnimation(animation1);

        animation1.setAnimationListener(new SlideLeftEndListener(this, container, slideLeftView, params, listView,
                slideRightView, screenWidth, activity));
    }
}
