/*
 * First stage of the slide demonstration, started when the animation it listens to ends. It adds a
 * right-slide gesture image at the left, vertically centred and 100 dp in, and slides it right
 * over one second. It also builds a formula hint image but does not add it yet. SlideBackListener
 * receives the gesture, the hint image and the list's params, shows the hint and continues the
 * sequence. screenWidth and screenHeight size the gesture and its travel, and height is the hint
 * image's height.
 */
package com.velririx.sxm.pubcollected.view;

import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

/**
 * 显示滑屏动画
 */
class SlideGestureListener implements Animation.AnimationListener
{
    ChemicalPanel owner;
    private ListView listView;
    private RelativeLayout.LayoutParams params;
    private RelativeLayout container;
    private int height;
    private int screenHeight;
    private FragmentActivity activity;
    private int screenWidth;

    SlideGestureListener(ChemicalPanel owner,
                         FragmentActivity activity,
                         int width,
                         int screenHeight,
                         RelativeLayout container,
                         int height,
                         RelativeLayout.LayoutParams params,
                         ListView listView)
    {
        this.owner = owner;
        this.activity = activity;
        this.screenWidth = width;
        this.height = height;
        this.container = container;
        this.screenHeight = screenHeight;
        this.params = params;
        this.listView = listView;
    }

    @Override
    public void onAnimationStart(Animation animation)
    { // Ignore
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        showSlideGesture();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    { // Ignore
    }

    private void showSlideGesture()
    { // Slide gesture
        ImageView slideLeft = new ImageView(activity);
        slideLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        slideLeft.setId(100003);
        // Scaled from a 720 x 1280 reference: a 1080 x 1920 screen gives 1080 * 170 / 720 = 255 px
        // by 250 px.
        RelativeLayout.LayoutParams slideLeftParams = new RelativeLayout.LayoutParams(screenWidth * 170 / 720,
                screenHeight * 167 / 1280);
        slideLeftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        slideLeftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        slideLeftParams.leftMargin = AppUtils.dpToPx(activity, 100);
        slideLeft.setLayoutParams(slideLeftParams);
        slideLeft.setImageResource(Drawable.pub_gestrue_slide_right);
        container.addView(slideLeft);

        ImageView hintView = new ImageView(activity);
        hintView.setScaleType(ImageView.ScaleType.FIT_XY);
        hintView.setId(100004);
        // The hint is 236 / 720 of the screen width, 354 px at 1080. SlideBackListener uses the
        // same fraction for the list's margins, so the list moves aside by exactly this image's
        // width.
        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(screenWidth * 236 / 720, height);
        hintView.setLayoutParams(hintParams);
        // This still takes effect after setLayoutParams, because hintParams is the same object.
        hintParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        // Not added to the container here. SlideBackListener adds it once the slide ends.
        hintView.setImageResource(Drawable.che_slide_right_all_formula);

        TranslateAnimation animation1;
        // The travel is the screen width minus the image width and two 60 dp gaps. At width 1080
        // that is 825 - 2 * dpToPx(60) px to the right.
        animation1 = new TranslateAnimation(0, screenWidth - screenWidth * 170 / 720
                - AppUtils.dpToPx(activity, 60) * 2, 0, 0);
        animation1.setDuration(1000L);
        slideLeft.startAnimation(animation1);
        animation1.setAnimationListener(new SlideBackListener(this, container, slideLeft, hintView, params,
                screenWidth, listView, screenHeight, activity));
    }
}
