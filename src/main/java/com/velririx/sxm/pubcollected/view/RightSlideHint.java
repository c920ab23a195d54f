/*
 * Drives a repeating slide-gesture hint. startRightHint places a hand image near the container's
 * left edge, slides it right for one second, and hands the end of that animation to a
 * LeftSlideHint. When this object is itself used as an animation listener, its onAnimationEnd
 * removes the image, anchors the content to the left and animates the left panel open. It then
 * posts message 1000, so its handler restarts startRightHint one second later.
 */
package com.velririx.sxm.pubcollected.view;

import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class RightSlideHint implements Animation.AnimationListener {

    /**
     * 右滑提示的处理类
     * 
     */
    Handler handler;

    /**
     * 整个布局文件
     */
    private final RelativeLayout container;

    /**
     * ImageView的是添加图片的
     * */
    private final ImageView hintView;
    private final BidirSlidingLayout slidingLayout;
    private final int layoutWidth;

    /**
     * 布局整体的高度
     */
    private final int layoutHeight;
    private final android.support.v4.app.FragmentActivity activity;

    final SlideHintListener host;

    RightSlideHint(SlideHintListener host, RelativeLayout container, ImageView hintView,
            BidirSlidingLayout slidingLayout, int layoutWidth, int layoutHeight,
            android.support.v4.app.FragmentActivity activity) {
        super();
        this.host = host;
        this.container = container;
        this.hintView = hintView;
        this.slidingLayout = slidingLayout;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.activity = activity;
        // The default Handler constructor binds the handler to the looper of the constructing
        // thread.
        this.handler = new RightSlideHandler(this);
    }

    final void startRightHint() {

        RelativeLayout.LayoutParams rightSlideParams = new RelativeLayout.LayoutParams(
                layoutWidth * 170 / 720, layoutHeight * 167 / 1280);
        rightSlideParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rightSlideParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightSlideParams.leftMargin = AppUtils.dpToPx(activity, 100.0F);
        hintView.setLayoutParams(rightSlideParams);
        /* 设置图片的资源 */
        hintView.setImageResource(Drawable.pub_gestrue_slide_right);
        container.addView(hintView);

        /*
         * 设置动画 相对于自身它移动的宽度是不变的，所以我们可以和内容视图的宽度相关联
         */
        TranslateAnimation rightAnim = new TranslateAnimation(0, layoutWidth - layoutWidth * 170
                / 720
                - 2 * AppUtils.dpToPx(activity, 60.0F), 0, 0);
        rightAnim.setDuration(1000);
        hintView.startAnimation(rightAnim);
        // The next stage is chained through the listener: the LeftSlideHint receives this
        // animation's end.
        rightAnim.setAnimationListener(new LeftSlideHint(this, container, hintView, slidingLayout,
                layoutWidth, activity));

    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        container.removeView(hintView);
        slidingLayout.layoutForRightView();
        slidingLayout.showLeftPanel();
        Message msg = new Message();
        msg.what = 1000;
        // Code 1000 is handled by RightSlideHandler, which calls startRightHint again after this
        // one-second delay.
        handler.sendMessageDelayed(msg, 1000);
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {

    }

    @Override
    public void onAnimationStart(Animation arg0) {

    }
}
