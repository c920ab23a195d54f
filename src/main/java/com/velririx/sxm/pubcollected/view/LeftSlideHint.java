/*
 * Second stage of the slide-gesture hint, created by RightSlideHint as the listener of its
 * animation. When that animation ends, this removes the hint image, animates the left panel closed
 * and posts message 1001 for one second later. The handler then calls startLeftHint, which re-adds
 * the image and slides it again, and LeftSlideEndListener takes over at the end.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.util.AppUtils;

/***
 * 左滑提示
 * 
 * 
 */
class LeftSlideHint implements Animation.AnimationListener {
    /**
     * 左滑提示需要在右滑提示成功以后，我们判断一下右滑结束以后，将状态进行。
     * 一下处理，然后通知左滑。
     * **/
    final RightSlideHint rightHint;

    private final RelativeLayout container;
    private final ImageView hintView;
    private final BidirSlidingLayout slidingLayout;
    private final int layoutWidth;

    private final android.support.v4.app.FragmentActivity activity;
    Handler handler;

    LeftSlideHint(RightSlideHint rightHint, RelativeLayout container, ImageView hintView,
            BidirSlidingLayout slidingLayout, int layoutWidth, android.support.v4.app.FragmentActivity activity) {
        super();
        this.rightHint = rightHint;
        this.container = container;
        this.hintView = hintView;
        this.slidingLayout = slidingLayout;
        this.layoutWidth = layoutWidth;
        this.activity = activity;
        // The handler is created with the default constructor, so it binds to the looper of the
        // thread that builds this object.
        this.handler = new LeftSlideHandler(this);
    }

    final void startLeftHint() {
        container.addView(hintView);
        // The travel distance matches RightSlideHint: the layout width, less the image width
        // (170/720 of the layout), less twice dpToPx of 60dp.
        TranslateAnimation rightAnim = new TranslateAnimation(0, layoutWidth - layoutWidth * 170
                / 720
                - 2 * AppUtils.dpToPx(activity, 60.0F), 0, 0);
        rightAnim.setDuration(1000);
        hintView.startAnimation(rightAnim);
        rightAnim.setAnimationListener(new LeftSlideEndListener(this, container, hintView,
                slidingLayout));
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        container.removeView(hintView);
        slidingLayout.hideLeftPanel();
        Message msg = new Message();
        msg.what = 1001;
        // Code 1001 is handled by LeftSlideHandler, which starts the second hint pass after this
        // one-second gap.
        handler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {

    }

}
