/*
 * When the animation it listens to ends, adds a new slide-left hint image to the container and
 * slides it leftward over one second. It then hands the image, container, sliding layout and sizes
 * to RightSlideHint. width and height are scaled against a 720 by 1280 reference.
 */
package com.velririx.sxm.pubcollected.view;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velririx.sxm.pubcollected.Drawable;
import com.velririx.sxm.pubcollected.util.AppUtils;

class SlideHintListener implements Animation.AnimationListener {

	private final android.support.v4.app.FragmentActivity context;
	private final int width;
	private final int height;
	private final RelativeLayout container;
	private final BidirSlidingLayout slidingLayout;
	final HistoricalView host;
	SlideHintListener(HistoricalView host, android.support.v4.app.FragmentActivity context, int width, int height, RelativeLayout container,
			BidirSlidingLayout slidingLayout) {
				this.host = host;
				this.context = context;
				this.width = width;
				this.height = height;
				this.container = container;
				this.slidingLayout = slidingLayout;
			}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		showSlideHint();
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		

	}

	private void showSlideHint() {
		ImageView slideHint = new ImageView(context);
		slideHint.setScaleType(ImageView.ScaleType.FIT_XY);
		slideHint.setId(100003);
		// With width 720 and height 1280 the hint is 170 by 167 px; with width 1080 it becomes
		// 1080*170/720 = 255 px wide.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width
				* 170 / 720,height * 167 / 1280);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
		params.rightMargin=AppUtils.dpToPx(context, 100);
		slideHint.setLayoutParams(params);
		slideHint
				.setImageResource(Drawable.pub_gestrue_slide_left);
		container.addView(slideHint);
		// A negative x moves the hint left. With width 720 and 1 px per dp it travels
		// -(720-170-120) = -430 px, with no vertical shift.
		Animation animation = new TranslateAnimation(0f,-(width-width*170/720 - AppUtils.dpToPx(context, 60)*2), 0f,0f); 
		animation.setDuration(1000);
		slideHint.startAnimation(animation);
		
		animation.setAnimationListener(new RightSlideHint(this,container,slideHint,slidingLayout,width,height,context));

	}

}
