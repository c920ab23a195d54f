/*
 * Feeds the chemical instruction pager one ElementPageFragment per entry of
 * InstructionChemicalActivity.titles, and title i labels page i. FragmentPagerAdapter calls
 * getItem only for pages it has not already created.
 */
package com.velririx.sxm.pubcollected;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class ChemicalInstructionPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public ChemicalInstructionPagerAdapter(InstructionChemicalActivity activity, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return ElementPageFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return InstructionChemicalActivity.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return InstructionChemicalActivity.titles[position];
    }
}
