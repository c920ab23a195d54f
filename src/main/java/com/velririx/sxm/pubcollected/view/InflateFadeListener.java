/*
 * Last step of the slide demonstration. When the final leftward slide of the gesture ends, the
 * image is removed and the chemical_fast_entrance_show layout is inflated into the container. The
 * inflated view is centred, 95% of the given width wide and as tall as its content, then faded in
 * over one second.
 */
package com.velririx.sxm.pubcollected.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.LayoutRes;

class InflateFadeListener implements Animation.AnimationListener
{
    SlideLeftEndListener owner;

    private RelativeLayout container;
    private ImageView view;
    private FragmentActivity activity;
    private int width;

    InflateFadeListener(SlideLeftEndListener owner, RelativeLayout container, ImageView view,
                        FragmentActivity activity,
                        int width)
    {
        this.owner = owner;
        this.container = container;
        this.view = view;
        this.activity = activity;
        this.width = width;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        container.removeView(view);

        // Inflated with a null parent, so the layout's own root params are not applied and the
        // params are built by hand below.
        View alert = View.inflate(activity,
                LayoutRes.chemical_fast_entrance_show, null);
        // Width example: with width 1080 the inflated view is (int) (1080 * 0.95f) = 1026 px wide,
        // and the cast truncates any fraction.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (width * 0.95f), RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        alert.setLayoutParams(params);
        container.addView(alert);

        AlphaAnimation animation2 = new AlphaAnimation(0, 1);
        animation2.setDuration(1000L);
        alert.startAnimation(animation2);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }
}
