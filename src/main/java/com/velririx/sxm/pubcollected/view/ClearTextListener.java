/*
 * Ends the one-second fade-out that LeanEndListener starts on the lean gesture. While the fade
 * runs, the gesture shows its pressed image. When it ends, the gesture is taken out of the
 * container, the edit box is made focusable and emptied, and a what = 0 message is queued on the
 * EditTypingHandler. That handler is built in the constructor, so it exists before clearTypedText
 * can send it anything.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.Drawable;

/**
 * Removes the faded gesture, then types into the edit box through EditTypingHandler.
 */
class ClearTextListener implements Animation.AnimationListener
{
    LeanEndListener owner;
    Handler typingHandler;

    private RelativeLayout container;
    private ImageView gestureView;
    private EditText editText;

    /**
     * gestureParams, activity, width, button and listView are only passed on to EditTypingHandler.
     */
    ClearTextListener(LeanEndListener owner, ImageView gesture, RelativeLayout container,
                      EditText editText,
                      RelativeLayout.LayoutParams gestureParams, Activity activity, int width, Button button,
                      ListView listView)
    {
        this.owner = owner;
        this.gestureView = gesture;
        this.container = container;
        this.editText = editText;
        // The handler is built once per listener, so the message from clearTypedText always goes
        // to this same instance.
        this.typingHandler = new EditTypingHandler(this, editText, container, gesture, gestureParams,
                activity, width, button, listView);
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
        editText.setFocusable(true);
        clearTypedText(editText);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    private void clearTypedText(TextView mMeiziText)
    {
        mMeiziText.setTextColor(Color.parseColor("#FF2719"));
        Message msg = new Message();
        msg.what = 0;
        // The first step waits 500 ms. The text is cleared just below in the same call, so the box
        // is already empty when the message arrives.
        typingHandler.sendMessageDelayed(msg, 500L);
        mMeiziText.setText("");
    }
}
