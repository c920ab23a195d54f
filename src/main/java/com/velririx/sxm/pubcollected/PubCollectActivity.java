/*
 * Hosts a tabbed ViewPager whose pages come from PubCollectPagerAdapter, with a
 * PagerSlidingTabStrip bound to the pager after its adapter is set. Every touch passes through
 * dispatchTouchEvent, which shows it to a GestureDetector using PubCollectSwipeListener only while
 * the first page is current. The detector and pager are created in onCreate, which must run before
 * any touch arrives.
 */
package com.velririx.sxm.pubcollected;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.velririx.sxm.pubcollected.view.PagerSlidingTabStrip;

public class PubCollectActivity extends FragmentActivity {

	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private PubCollectPagerAdapter adapter;
	private GestureDetector gestureDetector;//手势检测器

	@Override
	public boolean dispatchTouchEvent(MotionEvent motionevent) {
		int currentItemIndex;
		currentItemIndex = viewPager.getCurrentItem();
		// Both branches still hand the event to super, so the pager scrolls normally on every
		// page; on page 0 the detector only observes, and its result is ignored.
		if (currentItemIndex == 0) {
			// 第一页时交给手势检测器处理
			gestureDetector.onTouchEvent(motionevent);
			return super.dispatchTouchEvent(motionevent);

		} else {
			return super.dispatchTouchEvent(motionevent);
		}

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pub_activity_main);
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
		adapter = new PubCollectPagerAdapter(this, getSupportFragmentManager());

		viewPager.setAdapter(adapter);
		gestureDetector = new GestureDetector(this, new PubCollectSwipeListener(
				this));
		// Converts 4 dp to pixels for the current screen density, for example 8 px at density 2.0,
		// and truncates the result to int.
		final int pageMargin = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
						.getDisplayMetrics());
		viewPager.setPageMargin(pageMargin);

		tabStrip.setViewPager(viewPager);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
