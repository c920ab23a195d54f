/*
 * Gives the collect pager one PubPageFragment per entry of PubConstants.SUBJECTS and uses that
 * entry as the tab title, so page i's position argument picks its layout. FragmentPagerAdapter
 * only calls getItem for pages not yet created.
 */
package com.velririx.sxm.pubcollected;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.velririx.sxm.pubcollected.gloab.PubConstants;

public class PubCollectPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public PubCollectPagerAdapter(PubCollectActivity activity, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return PubPageFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        return PubConstants.SUBJECTS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PubConstants.SUBJECTS[position];
    }
}
