/*
 * Runs when the list's 800 ms fade-out from LeanRightListener ends. It restores the find button's
 * normal image, refills the list with precipitation items and fades the list back in over 800 ms.
 * HideViewListener then hides the hint view once that fade-in finishes.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.Drawable;

/**
 * Fade对画结束后回调
 */
class FindButtonListener implements Animation.AnimationListener
{
    LeanRightListener owner;
    
    private ImageView findButton;
    private Activity activity;
    private ListView listView;
    private ImageView hintView;
    
    FindButtonListener(LeanRightListener owner, ImageView findButton, Activity activity, ListView listView,
            ImageView hintView)
    {
        this.owner = owner;
        this.findButton = findButton;
        this.activity = activity;
        this.listView = listView;
        this.hintView = hintView;
    }
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
        findButton.setImageResource(Drawable.che_btn_find);
        
        // Reaches setupKeywordAdapter by walking the owner links up from LeanRightListener through
        // TypingHandler and HintTypingListener. Every link in that chain must be non-null when
        // this runs.
        owner.owner.owner.owner.outer.outer.setupKeywordAdapter(activity, listView, ChemicalPanel.loadPrecipitationItems());
        
        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(800L);
        listView.startAnimation(fadeIn);
        // The listener is attached right after startAnimation and still gets onAnimationEnd,
        // because the animation only begins on the next draw pass.
        fadeIn.setAnimationListener(new HideViewListener(this, hintView));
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
