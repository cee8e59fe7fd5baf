/*
 * Serves views that already exist as ViewPager pages; each view is also its page's key.
 * instantiateItem adds the list entry at a position to the container and returns it, and
 * destroyItem takes it out again.
 */
package com.ad.pet.app.main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages over views that are already built, one page per view in list order.
 */
public class Time2TipsVpAdapter extends PagerAdapter {

    private final List<View> mViews;

    public Time2TipsVpAdapter(List<View> views) {
        // The list is held, not copied, so changing it changes what the pager shows once it is
        // told the data changed.
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check suffices because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adding a view that still has a parent throws IllegalStateException, so destroyItem must
        // have removed a page before it is instantiated again.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
