/*
 * Reserves the gap through item offsets and paints it in onDraw, which runs before the items draw,
 * so the colour fills only the reserved strip under each child, the last child included.
 */
package com.ad.pet.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ad.pet.utils.LyxUtils;

/**
 * Leaves a gap of the given height (dp) under every item and fills it with the given colour
 * resource.
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final Paint mPaint = new Paint();

    public SimpleDividerDecoration(Context context, int heightDp, int colorRes) {
        // Converted once, with rounding: 1 dp is 3 px at density 3, and (int)(1.5+0.5) = 2 px at
        // density 1.5.
        mHeight = LyxUtils.dp2px(context, heightDp);
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Uses layout bounds, so each strip sits at the child's laid-out bottom, not where a
            // translation or animation currently shows the child.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHeight, mPaint);
        }
    }
}
