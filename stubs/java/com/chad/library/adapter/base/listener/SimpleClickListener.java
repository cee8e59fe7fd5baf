// Stand-in for BaseRecyclerViewAdapterHelper's touch click listener base: a tap (down and up within
// the touch slop) on a data row of a BaseQuickAdapter is handed on with the row's data position.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private float mDownX;
    private float mDownY;

    /** x and y are relative to the row view. */
    abstract void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y);

    /** The view registered with addOnClickListener that (x, y) of the row falls on, or null. */
    static View childAt(BaseViewHolder holder, float x, float y) {
        for (int id : holder.getChildClickViewIds()) {
            View view = holder.getView(id);
            if (view == null || !view.isShown()) {
                continue;
            }
            float left = 0;
            float top = 0;
            for (View v = view; v != holder.itemView; v = (View) v.getParent()) {
                left += v.getLeft() - ((View) v.getParent()).getScrollX();
                top += v.getTop() - ((View) v.getParent()).getScrollY();
            }
            if (x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight()) {
                return view;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Any hold inside the slop counts as a tap here, however long; the library finds taps
            // with a GestureDetector, so a long press goes to onItemLongClick instead.
            if (Math.abs(e.getX() - mDownX) <= slop && Math.abs(e.getY() - mDownY) <= slop
                    && child != null && rv.getAdapter() instanceof BaseQuickAdapter) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(child);
                int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
                if (position >= 0 && position < adapter.getData().size()) {
                    // No pressed state is set here; the library presses the tapped view so its
                    // selector shows.
                    onTap(adapter, holder, position, e.getX() - child.getLeft(), e.getY() - child.getTop());
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
