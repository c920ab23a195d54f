package com.velririx.sxm.pubcollected.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 与ViewPager绑定的一排小圆点，当前页的圆点高亮
 */
public class PagerSlidingDotHighLight extends HorizontalScrollView {
	ViewPager viewPager;
	ViewPager.OnPageChangeListener pageListener;
	int currentPosition;
	float currentOffset;
	LinearLayout tabContainer;

	public PagerSlidingDotHighLight(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		tabContainer = new LinearLayout(context);
		tabContainer.setGravity(Gravity.CENTER);
		addView(tabContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		pager.setOnPageChangeListener(new DotPageListener(this));
		tabContainer.removeAllViews();
		int size = (int) (10 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			View dot = new View(getContext());
			dot.setOnClickListener(new DotClickListener(this, i));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			tabContainer.addView(dot, params);
		}
		currentPosition = pager.getCurrentItem();
		updateHighlight();
	}

	/** 当前页的圆点为白色，其余为灰色 */
	void updateHighlight() {
		for (int i = 0; i < tabContainer.getChildCount(); i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == currentPosition ? Color.WHITE : Color.GRAY);
			tabContainer.getChildAt(i).setBackgroundDrawable(dot);
		}
	}

	void scrollToChild(int position, int offset) {
		if (tabContainer.getChildCount() > 0) {
			scrollTo(tabContainer.getChildAt(position).getLeft() + offset - getWidth() / 2, 0);
		}
	}
}
