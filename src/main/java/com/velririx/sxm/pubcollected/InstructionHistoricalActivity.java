/*
 * Shows instruction pages in a ViewPager filled by HistoricalInstructionPagerAdapter, with a
 * PagerSlidingDotHighLight dot strip bound to that pager so its dots follow the current page; the
 * static titles array holds four labels visible across the package.
 */
package com.velririx.sxm.pubcollected;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.velririx.sxm.pubcollected.view.PagerSlidingDotHighLight;

public class InstructionHistoricalActivity extends GestureActivity {

	private HistoricalInstructionPagerAdapter adapter;
	private ViewPager viewPager;
	static final String[] titles = new String[]{"查找历史", 
		"问答题","左右滑动","应用说明"};
	private PagerSlidingDotHighLight tabStrip;//最下方的小圆点。

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabStrip = (PagerSlidingDotHighLight) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
		adapter = new HistoricalInstructionPagerAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		
		tabStrip.setViewPager(viewPager);

	}

}
