/*
 * When the animation it listens to ends, adds a lean gesture image to the container at the bottom
 * right, 150 dp above the bottom edge. It then slides the image left and down over one second,
 * ending 40 dp from the left and 10 dp from the bottom. The new view, its layout params and the
 * shared widgets go to LeanEndListener, which pins the view at that end position and continues the
 * sequence.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

/**
 * 显示左滑动画
 */
class LeanGestureListener implements Animation.AnimationListener
{
    HistoricalView owner;
    private Activity activity;
    private int width;
    private RelativeLayout container;
    private Button button;
    private int hight;
    private EditText editText;
    private ListView listView;

    LeanGestureListener(HistoricalView owner, Activity activity, int width, int hight,
                        RelativeLayout container, EditText editText, Button button, ListView listView)
    {
        this.owner = owner;
        this.activity = activity;
        this.width = width;
        this.hight = hight;
        this.container = container;
        this.editText = editText;
        this.button = button;
        this.listView = listView;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        showLeanGesture();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    private void showLeanGesture()
    { // Slide gesture
        ImageView gesture = new ImageView(activity);
        gesture.setScaleType(ImageView.ScaleType.FIT_XY);
        gesture.setId(100003);
        // Size scales from a 720 x 1280 reference. On a 1080 x 1920 screen the image is 1080 * 140
        // / 720 = 210 px by 1920 * 167 / 1280 = 250 px, since integer division drops the .5.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width * 140
                / 720, hight * 167
                / 1280);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.bottomMargin = AppUtils.dpToPx(activity, 150);
        gesture.setLayoutParams(params);
        gesture.setImageResource(Drawable.pub_gestrue_lean);
        container.addView(gesture);

        // With width 1080, an X offset of -1080 + 210 + dpToPx(40) moves the left edge from 870 px
        // to dpToPx(40). The Y offset moves the view down from a 150 dp bottom margin to 10 dp.
        // LeanEndListener copies this end point into the margins.
        TranslateAnimation animation2 = new TranslateAnimation(0, -width + width * 140
                / 720 + AppUtils.dpToPx(activity, 40), 0,
                AppUtils.dpToPx(activity, 150) - AppUtils.dpToPx(activity, 10));
        animation2.setDuration(1000L);
        gesture.startAnimation(animation2);
        animation2.setAnimationListener(new LeanEndListener(this, params, activity, width, gesture,
                editText, container, button, listView));
    }
}
