/*
 * Second step of the hint chain, run when the gesture view's slide ends. It fixes the view at the
 * slide's end with the pressed gesture image, gives the button its pressed background, and fades
 * the list from opaque to clear over 800 ms. It then passes the same button, list and gesture view
 * to FilteredListFadeListener, which refills the list and fades it back in.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class GestureFadeListener implements Animation.AnimationListener {
private final RelativeLayout container;
private final ImageView gestureView;
private final RelativeLayout.LayoutParams gestureParams;
private final Activity activity;
private final Button button;
private final ListView listView;
final EditTypingHandler host;
	GestureFadeListener(EditTypingHandler host,RelativeLayout container,ImageView gestureView,RelativeLayout.LayoutParams gestureParams,Activity activity,Button button,ListView listView) {
	this.host = host;
	this.container=container;
	this.gestureView=gestureView;
	this.gestureParams=gestureParams;
	this.activity=activity;
	this.button=button;
	this.listView=listView;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// A TranslateAnimation does not move the view's layout, so these margins place it at the
		// slide's end. gestureParams still holds the right and bottom rules set in EditTypingHandler.
		container.removeView(gestureView);
		// At 1 px per dp this gives a right margin of 40 px and a bottom margin of 10 px. The 10
		// dp bottom equals the 150 dp starting margin less the 140 dp downward slide.
		gestureParams.rightMargin=AppUtils.dpToPx(activity, 10)+AppUtils.dpToPx(activity, 30);
		gestureParams.bottomMargin=AppUtils.dpToPx(activity, 10);
		gestureView.setLayoutParams(gestureParams);
		gestureView.setImageResource(Drawable.pub_gestrue_lean_right_pressed);
		container.addView(gestureView);
		button.setBackgroundResource(Drawable.historical_bg_btn_search_pressed_1);
		AlphaAnimation aa= new AlphaAnimation(1.0f, 0.0f);
		aa.setDuration(800);//闪烁时间间隔
		listView.startAnimation(aa);
		aa.setAnimationListener(new FilteredListFadeListener(this,button,activity,listView,gestureView));

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		

	}

}
