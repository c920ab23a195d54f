/*
 * Continues the entry sequence after the panel's fade-in. When that animation ends, it adds a
 * gesture hint image near the bottom-right and slides it toward the search image over one second.
 * The hint's layout params and the panel's views are then passed to HintFadeListener, which runs
 * when the slide ends. All fields are set once by the constructor from ChemicalPanel.buildLayout.
 */
package com.velririx.sxm.pubcollected.view;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class GestureHintListener implements Animation.AnimationListener {
	

	public void onAnimationEnd(Animation animation) {
		showGestureHint();

	}

	/**
	 * 手势提示.
	 */
	private void showGestureHint() {
		ImageView mGestureHint = new ImageView(activity);
		mGestureHint.setScaleType(ScaleType.FIT_XY);
		// The third fixed id, after the list (100001) and the input image (100002).
		mGestureHint.setId(100003);
		// 按720*1280的设计尺寸等比缩放
		LayoutParams gestureParams = new LayoutParams(screenW * 140 / 720,
				screenH * 167 / 1280);
		// The size scales a 140x167 design on a 720x1280 screen; multiplying before dividing keeps
		// precision. For example, a 1080px-wide screen gives 1080*140/720 = 210px.
		gestureParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		gestureParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		// This 150dp is the starting height. The slide later drops the hint 140dp, so it ends 10dp
		// above the parent's bottom.
		gestureParams.bottomMargin = AppUtils.dpToPx(activity, 150);
		mGestureHint.setLayoutParams(gestureParams);
		mGestureHint.setImageResource(Drawable.pub_gestrue_lean);
		layout.addView(mGestureHint);

		// The X delta moves the hint's left edge to 40dp from the left. For example, with screenW
		// 720 and 1dp = 2px: the hint is 140 wide and starts at x 580, and 580 + (-720 + 140 + 80)
		// = 80.
		Animation gestureHintAnimation = new TranslateAnimation(0, -screenW
				+ screenW * 140 / 720 + AppUtils.dpToPx(activity, 40), 0,
				AppUtils.dpToPx(activity, 150)
						- AppUtils.dpToPx(activity, 10));
		gestureHintAnimation.setDuration(1000);
		mGestureHint.startAnimation(gestureHintAnimation);
		// The params object itself is passed on because the next step rewrites it so the view
		// stays where the slide ends.
		gestureHintAnimation
				.setAnimationListener(new HintFadeListener(this, gestureParams,
						activity, screenW, mGestureHint, searchView, layout,
						searchW, buttonView, listView));
	}

	public void onAnimationRepeat(Animation animation) {

	}

	public void onAnimationStart(Animation animation) {

	}

	private final Activity activity;
	private final int screenW;
	private final int screenH;
	private final RelativeLayout layout;
	private final ImageView searchView;
	private final int searchW;
	private final ImageView buttonView;
	private final ListView listView;
	final ChemicalPanel outer;

	GestureHintListener(ChemicalPanel outer, Activity activity, int screenW, int screenH, RelativeLayout layout,
			ImageView searchView, int searchW, ImageView buttonView, ListView listView) {
		super();
		this.outer = outer;
		this.activity = activity;
		this.screenW = screenW;
		this.screenH = screenH;
		this.layout = layout;
		this.searchView = searchView;
		this.searchW = searchW;
		this.buttonView = buttonView;
		this.listView = listView;
	}
}
