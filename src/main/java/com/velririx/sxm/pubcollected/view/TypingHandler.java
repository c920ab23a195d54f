/*
 * Plays a scripted typing effect in HintTypingListener's hint text, then starts the rightward lean
 * gesture. Each message number shows one more piece of the text and schedules the next number 500
 * ms later through owner.typingHandler, which is this handler. Step 8 drops the cursor and
 * schedules step 7 again, so steps 7 and 8 keep alternating and the cursor blinks. The first time
 * step 8 runs, playLeanRight moves the gesture to the right side and animates it, and
 * LeanRightListener takes over when that animation ends.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

/**
 * 显示打字动画
 */
class TypingHandler extends Handler
{
    HintTypingListener owner;
    /**
     * Set by the first playLeanRight call. Later step-8 messages find it true and leave the
     * gesture alone.
     */
    boolean started = false;
    private RelativeLayout container;
    private ImageView gestureView;
    private RelativeLayout.LayoutParams params;
    private Activity activity;
    private ListView listView;
    private ImageView findButton;
    private int width;

    TypingHandler(HintTypingListener owner,
                  RelativeLayout container,
                  ImageView gestureView,
                  RelativeLayout.LayoutParams params,
                  Activity activity,
                  int screenWidth,
                  ImageView findButton,
                  ListView listView)
    {
        this.owner = owner;
        this.container = container;
        this.gestureView = gestureView;
        this.params = params;
        this.activity = activity;
        this.width = screenWidth;
        this.findButton = findButton;
        this.listView = listView;
    }

    @Override
    public void dispatchMessage(Message msg)
    {
        // super.dispatchMessage runs the normal callback or handleMessage path first, and the
        // steps below run on top of that for every message.
        super.dispatchMessage(msg);
        if (msg.what == 0)
        {
            // Clears any other pending message with the same number, so a duplicate cannot run the
            // step a second time.
            owner.typingHandler.removeMessages(0);
            // Timing: the first message arrives 500 ms after HintTypingListener.startTyping, so
            // step n shows at 500 * (n + 1) ms. For example, step 8 first shows at 4500 ms.
            owner.hintView.setText("s▏");
            Message message = new Message();
            message.what = 1;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 1)
        {
            owner.typingHandler.removeMessages(1);
            owner.hintView.setText("so▏");
            Message message = new Message();
            message.what = 2;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 2)
        {
            owner.typingHandler.removeMessages(2);
            owner.hintView.setText("so ▏");
            Message message = new Message();
            message.what = 3;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 3)
        {
            owner.typingHandler.removeMessages(3);
            owner.hintView.setText("so ↓▏");
            Message message = new Message();
            message.what = 4;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 4)
        {
            owner.typingHandler.removeMessages(4);
            owner.hintView.setText("so ↓ ▏");
            Message message = new Message();
            message.what = 5;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 5)
        {
            owner.typingHandler.removeMessages(5);
            owner.hintView.setText("so ↓ b▏");
            Message message = new Message();
            message.what = 6;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 6)
        {
            owner.typingHandler.removeMessages(6);
            owner.hintView.setText("so ↓ b ▏");
            Message message = new Message();
            message.what = 7;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 7)
        {
            owner.typingHandler.removeMessages(7);
            owner.hintView.setText("so ↓ b 2▏");
            Message message = new Message();
            message.what = 8;
            owner.typingHandler.sendMessageDelayed(message, 500);
        }
        else if (msg.what == 8)
        {
            owner.typingHandler.removeMessages(8);
            // Same text without the cursor. Sending 7 next brings the cursor back in 500 ms, so
            // steps 7 and 8 then alternate every 500 ms.
            owner.hintView.setText("so ↓ b 2");
            Message message = new Message();
            message.what = 7;
            owner.typingHandler.sendMessageDelayed(message, 500);
            // Called on every step 8. The started flag makes only the first call act.
            playLeanRight();
        }
    }

    //显示右倾手势动画
    private void playLeanRight()
    {
        if (started)
        {
            return;
        }
        started = true;
        // Removed here and added again below, so the view comes back with the new rules and image
        // applied.
        container.removeView(gestureView);

        // Move right
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // params is the object handed in through HintTypingListener, so these rules are added on
        // top of whatever it already holds.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.bottomMargin = AppUtils.dpToPx(activity, 150);
        gestureView.setLayoutParams(params);
        gestureView.setImageResource(Drawable.pub_gestrue_lean_right);
        container.addView(gestureView);

        // Travels right by width - dpToPx(40) - w - dpToPx(20) - dpToPx(35), where w = width * 140
        // / 720 (210 at width 1080), and down by 150 dp - 10 dp. LeanRightListener writes the
        // matching end margins.
        TranslateAnimation animation2 = new TranslateAnimation(0, width - AppUtils.dpToPx(activity, 40) - width * 140
                / 720
                - AppUtils.dpToPx(activity, 20) - AppUtils.dpToPx(activity, 35), 0,
                AppUtils.dpToPx(activity, 150) - AppUtils.dpToPx(activity, 10));
        animation2.setDuration(1000L);
        gestureView.startAnimation(animation2);
        animation2.setAnimationListener(new LeanRightListener(this, container, gestureView, params,
                activity, findButton, listView));
    }
}
