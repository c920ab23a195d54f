/*
 * Runs when LeanGestureListener's translate animation ends. It writes the animation's end point
 * into the gesture view's layout params and switches the edit box to its pressed background. It
 * then fades the gesture out over one second with a ClearTextListener attached, which carries on
 * the sequence. params is the same object LeanGestureListener built, so its earlier rules,
 * including ALIGN_PARENT_RIGHT, still apply.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class LeanEndListener implements Animation.AnimationListener
{
    LeanGestureListener owner;
    private RelativeLayout.LayoutParams params;
    private int width;
    private Activity activity;
    private ImageView gestureView;
    private RelativeLayout container;
    private Button button;
    private EditText editText;
    private ListView listView;

    LeanEndListener(LeanGestureListener owner, RelativeLayout.LayoutParams gestureParams, Activity activity, int width,
                    ImageView gesture,
                    EditText editText, RelativeLayout container, Button button, ListView listView)
    {
        this.owner = owner;
        this.params = gestureParams;
        this.activity = activity;
        this.width = width;
        this.gestureView = gesture;
        this.editText = editText;
        this.container = container;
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
        // Reset to left unpressed
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // 10 dp matches the vertical end of the animation, which moved the view down by 150 dp -
        // 10 dp from a 150 dp bottom margin.
        params.bottomMargin = AppUtils.dpToPx(activity, 10);
        // A translate animation does not move the view's layout, so the end position goes into the
        // margins. Example with width 1080: the gesture is 1080 * 140 / 720 = 210 px wide, so
        // rightMargin = 870 - dpToPx(40). The left edge then sits dpToPx(40) from the parent's
        // left, where the animation ended. Multiplying before dividing keeps 140 / 720 from
        // truncating to 0.
        params.rightMargin = width
                - width * 140 / 720
                - AppUtils.dpToPx(activity, 40);
        gestureView.setLayoutParams(params);
        editText.setBackgroundResource(Drawable.historical_bg_edit_pressed_1);

        fadeOutView();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    private void fadeOutView()
    {
        AlphaAnimation animation2 = new AlphaAnimation(1, 0);
        animation2.setDuration(1000L);
        gestureView.startAnimation(animation2);
        // The listener gets the same params, activity, width, button and list so ClearTextListener
        // can pass them on to its handler.
        animation2.setAnimationListener(new ClearTextListener(this, gestureView, container,
                editText, params, activity, width, button,
                listView));
    }
}
