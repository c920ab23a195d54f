/*
 * Shows instruction pages in a ViewPager filled by ChemicalInstructionPagerAdapter, with a
 * PagerSlidingDotHighLight dot strip bound to that pager so its dots follow the current page; the
 * static titles array holds four labels visible across the package.
 */
package com.velririx.sxm.pubcollected;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.velririx.sxm.pubcollected.view.PagerSlidingDotHighLight;

public class InstructionChemicalActivity extends GestureActivity {

	private ChemicalInstructionPagerAdapter adapter;
	private ViewPager viewPager;
	static final String[] titles = new String[]{"查找化学方程式", 
		"元素周期表","左右滑动","说明"};
	private PagerSlidingDotHighLight tabStrip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		tabStrip = (PagerSlidingDotHighLight) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.pager);
		adapter = new ChemicalInstructionPagerAdapter(this, getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		tabStrip.setViewPager(viewPager);

	}

}
