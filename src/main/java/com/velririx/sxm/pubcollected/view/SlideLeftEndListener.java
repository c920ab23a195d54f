/*
 * Third stage of the slide demonstration. When the leftward slide from SlideBackListener ends, the
 * gesture is removed, the list's margins go back to 0 and the hint image is removed. A second
 * later SlideResetHandler calls animateBack. That adds the gesture view again and slides it left
 * once more, and InflateFadeListener finishes the sequence.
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

import com.velririx.sxm.pubcollected.util.AppUtils;

class SlideLeftEndListener implements Animation.AnimationListener
{
    SlideBackListener owner;
    Handler delayHandler;

    private RelativeLayout container;
    private ImageView view;
    private RelativeLayout.LayoutParams params;
    private ListView listView;
    private ImageView imageView;
    private int width;
    private FragmentActivity activity;

    SlideLeftEndListener(SlideBackListener owner, RelativeLayout container, ImageView view,
                         RelativeLayout.LayoutParams params,
                         ListView listView, ImageView imageView, int width,
                         FragmentActivity activity)
    {
        this.owner = owner;
        this.container = container;
        this.view = view;
        this.params = params;
        this.listView = listView;
        this.imageView = imageView;
        this.width = width;
        this.activity = activity;
        this.delayHandler = new SlideResetHandler(this);
    }

    @Override
    public void onAnimationStart(Animation animation)
    {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        container.removeView(view);
        // addRule with one argument sets ALIGN_PARENT_TOP to true, the same rule SlideBackListener
        // already set on this params object.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Zeroing both margins undoes the 236 / 720 shift applied in
        // SlideBackListener.resetLayout.
        params.leftMargin = 0;
        params.rightMargin = 0;
        listView.setLayoutParams(params);
        container.removeView(imageView);

        Message msg = new Message();
        msg.what = 110002;
        delayHandler.sendMessageDelayed(msg, 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    final void animateBack()
    {
        // The view still carries the right-aligned params from SlideBackListener.slideLeft, so it
        // starts from the same place as the previous leftward slide.
        container.addView(view);

        TranslateAnimation animation1;
        // Same distance as the earlier leftward slide. With width 1080 it is -(825 - 2 *
        // dpToPx(60)).
        animation1 = new TranslateAnimation(0,
                -(width - width * 170 / 720
                        - AppUtils.dpToPx(activity, 60) * 2), 0, 0);
        animation1.setDuration(1000L);
        view.startAnimation(animation1);

        animation1.setAnimationListener(new InflateFadeListener(this, container, view, activity,
                width));
    }
}
