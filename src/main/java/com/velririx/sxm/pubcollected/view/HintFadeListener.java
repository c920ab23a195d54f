/*
 * Runs when the gesture hint's slide ends. It rewrites the hint's layout params so the view rests
 * where the translation left it, switches the search image to its focused image and then fades the
 * hint out over one second. When the fade ends, the views pass on to HintTypingListener.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class HintFadeListener implements Animation.AnimationListener {
	

	public void onAnimationEnd(Animation animation) {
		// A TranslateAnimation does not move the view's layout, so these margins have to match the
		// slide's end point. Without them the hint would jump back to its start.
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.bottomMargin = AppUtils.dpToPx(activity, 10);
		// ALIGN_PARENT_RIGHT is still set, so this margin is measured from the right edge. For
		// example, with screenW 720 and 1dp = 2px, it is 720 - 140 - 80 = 500, which puts the left
		// edge at 80, the same point the slide reached.
		params.rightMargin = screenW - screenW * 140 / 720
				- AppUtils.dpToPx(activity, 40);
		gestureView.setLayoutParams(params);
		// Switches to the focused image at the moment the hint reaches the search field.
		searchView.setImageResource(Drawable.che_edit_find_focus);
		fadeOutHint();
	}

	/**
	 * 去掉手势提示图.
	 */
	private void fadeOutHint() {
		// Fades from fully opaque to transparent over 1000ms.
		Animation endAnimation = new AlphaAnimation(1, 0);
		endAnimation.setDuration(1000);
		gestureView.startAnimation(endAnimation);
		// The same params object and views continue to the next listener in the chain.
		endAnimation
				.setAnimationListener(new HintTypingListener(this, gestureView,
						layout, activity, searchW, params, screenW, buttonView,
						listView));

	}

	public void onAnimationRepeat(Animation animation) {

	}

	public void onAnimationStart(Animation animation) {

	}

	final GestureHintListener outer;
	private final LayoutParams params;
	private final Activity activity;
	private final int screenW;
	private final ImageView gestureView;
	private final ImageView searchView;
	private final RelativeLayout layout;
	private final int searchW;
	private final ImageView buttonView;
	private final ListView listView;

	HintFadeListener(GestureHintListener outer, LayoutParams params, Activity activity, int screenW,
			ImageView gestureView, ImageView searchView, RelativeLayout layout, int searchW, ImageView buttonView,
			ListView listView) {
		super();
		this.outer = outer;
		this.params = params;
		this.activity = activity;
		this.screenW = screenW;
		this.gestureView = gestureView;
		this.searchView = searchView;
		this.layout = layout;
		this.searchW = searchW;
		this.buttonView = buttonView;
		this.listView = listView;
	}
}
