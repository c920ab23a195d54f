/*
 * Plays a scripted typing demo in an EditText and then starts a gesture hint. Each message code 0
 * to 4 sets one more step of the text, with a trailing bar as the cursor, and posts the next code
 * on owner.typingHandler after 500 ms. Code 5 drops the cursor and posts code 4 again, so codes 4
 * and 5 alternate and the cursor blinks until those messages are removed. Code 5 also calls
 * startGestureAnimation, which the started flag lets run only once. The slide it starts hands the
 * shared container, gesture view, layout params, button and list to GestureFadeListener, which
 * carries the chain on.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class EditTypingHandler extends Handler {
	private final EditText editText;
	final ClearTextListener owner;
	private final Activity activity;
	private final int screenWidth;
	private final android.widget.Button button;
	private final ListView listView;
	private final android.widget.RelativeLayout container;
	/**
	 * Set on the first startGestureAnimation call, so the code-5 messages that keep arriving once
	 * a second while the cursor blinks do not restart the slide.
	 */
	boolean started = false;
private final RelativeLayout.LayoutParams gestureParams;
private final android.widget.ImageView gestureView;
	    EditTypingHandler(ClearTextListener owner, EditText editText, RelativeLayout container,
ImageView gestureView,RelativeLayout.LayoutParams gestureParams,Activity activity,
int screenWidth,Button button,ListView listView) {
	this.owner = owner;
	this.editText = editText;
	this.container=container;
	this.gestureView=gestureView;
	this.gestureParams=gestureParams;
	this.activity=activity;
	this.screenWidth=screenWidth;
	this.button=button;
	this.listView=listView;
}
    	   private void startGestureAnimation() {
				if(!started){
				started=true;
				container.removeView(gestureView);
				// These rules stay in the shared gestureParams object, which GestureFadeListener
				// later reuses when it sets new margins.
				gestureParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
				gestureParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
				gestureParams.bottomMargin=AppUtils.dpToPx(activity, 150);
				gestureView.setLayoutParams(gestureParams);
				gestureView.setImageResource(Drawable.pub_gestrue_lean_right);
				container.addView(gestureView);
				// The horizontal distance is screenWidth minus screenWidth*140/720 taken twice,
				// less 40 dp, plus 30 dp. With screenWidth 720 and 1 px per dp that is
				// 720-140-40-140+30 = 430 px to the right. Vertically it is 150-10 = 140 dp down,
				// so the view ends 10 dp above the bottom, the bottomMargin GestureFadeListener
				// later sets.
				Animation animation= new TranslateAnimation(
						Animation.ABSOLUTE, 0f,Animation.ABSOLUTE, screenWidth-screenWidth*140/720  - AppUtils.dpToPx(activity, 40)- screenWidth*140/720+AppUtils.dpToPx(activity, 30),
						Animation.ABSOLUTE, 0f,Animation.ABSOLUTE, AppUtils.dpToPx(activity, 150)-AppUtils.dpToPx(activity, 10)
						); 
				animation.setDuration(1000);
				gestureView.startAnimation(animation);
				
				// Attaching the listener after startAnimation still works, because the animation
				// only runs on later drawn frames.
				animation.setAnimationListener(new GestureFadeListener(this,container,gestureView,gestureParams,activity,button,listView));
				}
			}
    	@Override
    	public void dispatchMessage(Message msg) {
    		// 处理消息
    		super.dispatchMessage(msg);
    		// Each branch first removes pending messages of its own code, so a repeated code
    		// cannot leave two chains of steps running at once.
    		if (msg.what == 0) {
    			owner.typingHandler.removeMessages(0);
    			editText.setText("▏");
    			Message wMsg = new Message();
    			wMsg.what = 1;
    			owner.typingHandler.sendMessageDelayed(wMsg,500);
    		} else if (msg.what == 1) {
    			owner.typingHandler.removeMessages(1);
    			editText.setText("战▏");
    			Message wMsg = new Message();
    			wMsg.what = 2;
    			owner.typingHandler.sendMessageDelayed(wMsg,500);
    		} else if (msg.what == 2) {
    			owner.typingHandler.removeMessages(2);
    			editText.setText("战国▏");
    			Message wMsg = new Message();
    			wMsg.what = 3;
    			owner.typingHandler.sendMessageDelayed(wMsg,500);
    		} else if (msg.what == 3) {
    			owner.typingHandler.removeMessages(3);
    			editText.setText("战国 ▏");
    			Message wMsg = new Message();
    			wMsg.what = 4;
    			owner.typingHandler.sendMessageDelayed(wMsg,500);
    		} else if (msg.what == 4) {
    			owner.typingHandler.removeMessages(4);
    			editText.setText("战国 秦▏");
    			Message wMsg = new Message();
    			wMsg.what = 5;
    			owner.typingHandler.sendMessageDelayed(wMsg,500);
    		} else if (msg.what == 5) {
    			owner.typingHandler.removeMessages(5);
    			editText.setText("战国 秦");
    			Message wMsg = new Message();
    			wMsg.what = 4;
    			owner.typingHandler.sendMessageDelayed(wMsg,500);
    	    	startGestureAnimation();
    		}
    		
    		}
    	}
