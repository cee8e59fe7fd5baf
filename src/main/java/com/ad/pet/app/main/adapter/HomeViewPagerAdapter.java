/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists given to setData. The
 * page count comes from the labels list alone, so the fragment list must be at least as long. The
 * count is 0 until setData is called.
 */
package com.ad.pet.app.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {


    private List<Fragment> mList;
    private List<String> mLabels;


    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * Only the references are stored; the pager shows new pages after notifyDataSetChanged is
     * called.
     */
    public void setData(List<Fragment> list, List<String> labels) {
        mList = list;
        mLabels = labels;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mLabels == null ? 0 : mLabels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mLabels.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
