/*
 * Last step of the hint chain: when the list's fade-in ends, it sets the gesture view to GONE, so
 * the view is hidden and also takes no layout space.
 */
package com.velririx.sxm.pubcollected.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class HideHintListener implements Animation.AnimationListener {
final FilteredListFadeListener host;
	HideHintListener(FilteredListFadeListener host, ImageView hintView) {
		this.host = host;
		this.hintView = hintView;
	}
	private final ImageView hintView;

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		hintView.setVisibility(View.GONE);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {


	}

}
