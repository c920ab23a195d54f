/*
 * Runs when the list's fade-out ends. It restores the button's default background, refills the
 * list through showFilteredList with HistoricalView.getWarringStatesTexts(), fades the list back
 * in over 800 ms, and hands the gesture view to HideHintListener.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.velririx.sxm.pubcollected.Drawable;

class FilteredListFadeListener implements Animation.AnimationListener {
private final ImageView hintView;
private final Button button;
private final ListView listView;
private final Activity activity;
final GestureFadeListener host;
	FilteredListFadeListener(GestureFadeListener host, Button button, Activity activity, ListView listView,
ImageView gestureView) {
		this.host = host;
		this.button = button;
		this.activity = activity;
		this.listView = listView;
		this.hintView = gestureView;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		button.setBackgroundResource(Drawable.historical_btn_default);
		// host is the GestureFadeListener and host.host its EditTypingHandler; the four owner
		// links then climb to the object that provides showFilteredList.
		host.host.owner.owner.owner.owner.showFilteredList(activity,listView,HistoricalView.getWarringStatesTexts());

		AlphaAnimation aa= new AlphaAnimation(0.0f, 1.0f);
		aa.setDuration(800);//闪烁时间间隔
		listView.startAnimation(aa);
		aa.setAnimationListener(new HideHintListener(this,hintView));
		

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		

	}

}
