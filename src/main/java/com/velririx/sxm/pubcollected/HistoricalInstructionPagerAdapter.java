/*
 * Feeds the historical instruction pager one InstructionPageFragment per entry of
 * InstructionHistoricalActivity.titles, and the same entry gives page i its tab title.
 * FragmentPagerAdapter calls getItem only for pages it has not yet created.
 */
package com.velririx.sxm.pubcollected;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class HistoricalInstructionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public HistoricalInstructionPagerAdapter(InstructionHistoricalActivity activity, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return InstructionPageFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return InstructionHistoricalActivity.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return InstructionHistoricalActivity.titles[position];
    }
}
