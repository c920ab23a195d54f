/*
 * Ends the fade of the gesture that HintFadeListener starts. While fading, the gesture shows its
 * pressed image. At the end, the gesture is removed and replaced by a one-line TextView at the
 * bottom left. That text view is stored in hintView, and a what = 0 message goes to a
 * TypingHandler. From then on, the handler writes successive text into hintView every 500 ms and
 * later animates the gesture and the find button. hintView must be set before the first message is
 * handled, because TypingHandler reads it through this listener.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

/**
 * 打字动画结束回调
 */
class HintTypingListener implements Animation.AnimationListener
{
    HintFadeListener owner;
    TextView hintView;
    Handler typingHandler;

    private Activity activity;
    private ImageView gestureView;
    private RelativeLayout container;
    private int width;

    /**
     * params, screenWidth, findButton and listView are only passed on to TypingHandler, which drives
     * the later steps.
     */
    HintTypingListener(HintFadeListener owner,
                       ImageView gestureView,
                       RelativeLayout container,
                       Activity activity,
                       int width,
                       RelativeLayout.LayoutParams params,
                       int screenWidth,
                       ImageView findButton,
                       ListView listView)
    {
        this.owner = owner;
        this.gestureView = gestureView;
        this.container = container;
        this.activity = activity;
        this.width = width;
        // The handler is created once and kept in typingHandler. TypingHandler posts all of its
        // later steps through this same field.
        this.typingHandler = new TypingHandler(this, container, gestureView, params, activity, screenWidth, findButton, listView);
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        gestureView.setImageResource(Drawable.pub_gestrue_lean_pressed);
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        container.removeView(gestureView);

        //显示炫酷多个关键字用空格隔开TextView
        TextView hintView = new TextView(activity);
        hintView.setId(100004);
        hintView.setGravity(Gravity.CENTER_VERTICAL);
        hintView.setFocusable(true);
        // width here is the text line's width, separate from the screenWidth handed to
        // TypingHandler.
        RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(width, AppUtils.dpToPx(activity, 40));
        hintParams.leftMargin = AppUtils.dpToPx(activity, 22);
        // The line is 40 dp tall at the bottom left with a 22 dp left
        // margin.
        hintParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        hintParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        hintView.setLayoutParams(hintParams);
        hintView.setBackgroundColor(0);
        hintView.setTextColor(Color.parseColor("#7F7F7F"));
        // startTyping below turns this text red and empties it in the same call, so the typing
        // sequence starts from a blank line.
        hintView.setText("多个关键字用空格隔开");
        container.addView(hintView);

        startTyping(hintView);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    private void startTyping(TextView textView)
    {
        textView.setTextColor(Color.parseColor("#FF2719"));
        // Set before the message is sent, because every TypingHandler step writes through
        // owner.hintView.
        hintView = textView;
        Message message = new Message();
        message.what = 0;
        typingHandler.sendMessageDelayed(message, 500);
        textView.setText("");
    }
}
