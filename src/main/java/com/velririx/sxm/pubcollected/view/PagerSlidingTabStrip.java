package com.velririx.sxm.pubcollected.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velririx.sxm.pubcollected.StyleableRes;

/**
 * 与ViewPager绑定的标题栏：每页一个标题，当前页下方画指示条，翻页时指示条随之移动
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	ViewPager viewPager;
	ViewPager.OnPageChangeListener pageListener;
	int currentPosition;
	float currentOffset;
	LinearLayout tabContainer;
	private final Paint paint = new Paint();
	private final int indicatorColor;
	private final int underlineColor;
	private final int dividerColor;
	private final int indicatorHeight;
	private final int underlineHeight;
	private final int dividerPadding;
	private final int tabPadding;
	private final int scrollOffset;
	private final int tabBackground;
	private final boolean shouldExpand;
	private final boolean textAllCaps;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		setWillNotDraw(false);
		tabContainer = new LinearLayout(context);
		addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		float dp = getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.PagerSlidingTabStrip);
		indicatorColor = a.getColor(StyleableRes.PagerSlidingTabStrip_indicatorColor, 0xFFE07020);
		underlineColor = a.getColor(StyleableRes.PagerSlidingTabStrip_underlineColor, 0x1A000000);
		dividerColor = a.getColor(StyleableRes.PagerSlidingTabStrip_dividerColor, 0x1A000000);
		indicatorHeight = a.getDimensionPixelSize(StyleableRes.PagerSlidingTabStrip_indicatorHeight, (int) (3 * dp));
		underlineHeight = a.getDimensionPixelSize(StyleableRes.PagerSlidingTabStrip_underlineHeight, (int) dp);
		dividerPadding = a.getDimensionPixelSize(StyleableRes.PagerSlidingTabStrip_dividerPadding, (int) (12 * dp));
		tabPadding = a.getDimensionPixelSize(StyleableRes.PagerSlidingTabStrip_tabPaddingLeftRight, (int) (24 * dp));
		scrollOffset = a.getDimensionPixelSize(StyleableRes.PagerSlidingTabStrip_scrollOffset, (int) (52 * dp));
		tabBackground = a.getResourceId(StyleableRes.PagerSlidingTabStrip_tabBackground, 0);
		shouldExpand = a.getBoolean(StyleableRes.PagerSlidingTabStrip_shouldExpand, false);
		textAllCaps = a.getBoolean(StyleableRes.PagerSlidingTabStrip_textAllCaps, true);
		a.recycle();
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		pager.setOnPageChangeListener(new TabPageListener(this));
		tabContainer.removeAllViews();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setAllCaps(textAllCaps);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			if (tabBackground != 0) {
				tab.setBackgroundResource(tabBackground);
			}
			tab.setOnClickListener(new TabClickListener(this, i));
			tabContainer.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
					: new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		currentPosition = pager.getCurrentItem();
	}

	/** 滚动到第 position 个标题，再向右偏移 offset 像素 */
	void scrollToChild(int position, int offset) {
		if (tabContainer.getChildCount() == 0) {
			return;
		}
		int scrollX = tabContainer.getChildAt(position).getLeft() + offset;
		if (position > 0 || offset > 0) {
			scrollX -= scrollOffset;
		}
		scrollTo(scrollX, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabContainer.getChildCount() == 0) {
			return;
		}
		int height = getHeight();
		View current = tabContainer.getChildAt(currentPosition);
		float left = current.getLeft();
		float right = current.getRight();
		if (currentOffset > 0 && currentPosition < tabContainer.getChildCount() - 1) {
			View next = tabContainer.getChildAt(currentPosition + 1);
			left += currentOffset * (next.getLeft() - left);
			right += currentOffset * (next.getRight() - right);
		}
		paint.setColor(indicatorColor);
		canvas.drawRect(left, height - indicatorHeight, right, height, paint);
		paint.setColor(underlineColor);
		canvas.drawRect(0, height - underlineHeight, tabContainer.getWidth(), height, paint);
		paint.setColor(dividerColor);
		for (int i = 0; i < tabContainer.getChildCount() - 1; i++) {
			int x = tabContainer.getChildAt(i).getRight();
			canvas.drawLine(x, dividerPadding, x, height - dividerPadding, paint);
		}
	}
}
