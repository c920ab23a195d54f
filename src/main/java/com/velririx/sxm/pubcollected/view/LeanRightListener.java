/*
 * Runs when TypingHandler's rightward lean animation ends. It re-adds the gesture at its end
 * position with the pressed right-lean image, switches the find button to its pressed image and
 * fades the list out over 800 ms. FindButtonListener then refills the list, fades it back in and
 * hides this same gesture view, which it receives as its hint view.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

/**
 * 右倾动画结束后回调
 */
class LeanRightListener implements Animation.AnimationListener
{
    TypingHandler owner;
    
    private RelativeLayout container;
    private ImageView gestureView;
    private RelativeLayout.LayoutParams params;
    private Activity activity;
    private ImageView findButton;
    private ListView listView;
    
    LeanRightListener(TypingHandler owner, RelativeLayout container, ImageView gestureView, RelativeLayout.LayoutParams params,
            Activity activity, ImageView findButton, ListView listView)
    {
        this.owner = owner;
        this.container = container;
        this.gestureView = gestureView;
        this.params = params;
        this.activity = activity;
        this.findButton = findButton;
        this.listView = listView;
    }
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
        // The view is removed and added again with new params and image, so it reappears at the
        // translation's end point rather than its start.
        container.removeView(gestureView);
        
        // Show the pressed gesture at the right
        params.rightMargin = AppUtils.dpToPx(activity, 20) + AppUtils.dpToPx(activity, 35);
        // These margins match the end of TypingHandler's translation. If the view starts with its
        // left edge dpToPx(40) from the left and is w px wide, moving right by width - dpToPx(40)
        // - w - dpToPx(20) - dpToPx(35) leaves it dpToPx(20) + dpToPx(35) from the right edge.
        // Moving down by 150 dp - 10 dp leaves it 10 dp from the bottom.
        params.bottomMargin = AppUtils.dpToPx(activity, 10);
        gestureView.setLayoutParams(params);
        gestureView.setImageResource(Drawable.pub_gestrue_lean_right_pressed);
        container.addView(gestureView);
        
        findButton.setImageResource(Drawable.che_btn_find_pressed);
        
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1, 0);
        alphaAnimation2.setDuration(800L);
        listView.startAnimation(alphaAnimation2);
        alphaAnimation2.setAnimationListener(new FindButtonListener(this, findButton, activity, listView, gestureView));
    }
    
    @Override
    public void onAnimationRepeat(Animation animation)
    {
        
    }
    
    @Override
    public void onAnimationStart(Animation animation)
    {
        
    }
    
}
