/*
 * Hides one image view when the fade it listens to ends. FindButtonListener uses it to hide the
 * gesture image after the list has faded back in.
 */
package com.velririx.sxm.pubcollected.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Fade对画结束后回调
 */
class HideViewListener implements Animation.AnimationListener
{
    FindButtonListener owner;
    
    private ImageView view;
    
    HideViewListener(FindButtonListener owner, ImageView view)
    {
        this.owner = owner;
        this.view = view;
    }
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
        // GONE rather than INVISIBLE, so the view also stops taking layout space.
        view.setVisibility(View.GONE);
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
