/*
 * A ViewPager that changes only interception: if the parent's onInterceptTouchEvent throws
 * IllegalArgumentException, the event counts as not intercepted.
 */
package com.ad.pet.common.structure.ui.control;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos: the multi-touch IllegalArgumentException that pinch zoom can
 * raise while intercepting is swallowed.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture to the child view instead of crashing the touch
            // dispatch.
            return false;
        }
    }
}
