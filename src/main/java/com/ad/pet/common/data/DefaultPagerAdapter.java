/*
 * Subclasses supply convert. For each page the ViewPager asks for, the adapter inflates a fresh
 * view, fills it, adds it to the container and uses the view itself as the page key.
 */
package com.ad.pet.common.data;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per item, each inflated from the same layout and filled by convert.
 */
public abstract class DefaultPagerAdapter<T> extends PagerAdapter {
    private final List<T> mData;
    private final int mLayoutId;

    public DefaultPagerAdapter(List<T> data, int layoutId) {
        mData = data;
        mLayoutId = layoutId;
    }

    public abstract void convert(View view, T item, int position);

    @Override public int getCount() {
        // A null list counts as zero pages.
        return mData == null ? 0 : mData.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(container.getContext()).inflate(mLayoutId, container, false);
        convert(view, mData.get(position), position);
        container.addView(view);
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so an identity comparison is enough.
        return view == object;
    }
}
