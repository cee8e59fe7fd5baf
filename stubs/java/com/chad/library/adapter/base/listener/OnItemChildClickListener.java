// Stand-in for BaseRecyclerViewAdapterHelper's touch listener for taps on the row views registered
// with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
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
                onSimpleItemChildClick(adapter, view, position);
                return;
            }
        }
    }
}
