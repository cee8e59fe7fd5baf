/*
 * Replaces the height spec with AT_MOST of MAX_VALUE >> 2, a size that fits a measure spec's size
 * bits yet exceeds any screen, so the list measures as tall as all its rows inside a scrolling
 * parent.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that measures all of its rows, for lists placed inside a scrolling page.
 */
public class MaxRecyclerView extends RecyclerView {

    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
