// Stand-in for BaseRecyclerViewAdapterHelper's touch listener for row taps.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener extends SimpleClickListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
        // A tap on a child click view goes to OnItemChildClickListener instead.
        if (childAt(holder, x, y) == null) {
            onSimpleItemClick(adapter, holder.itemView, position);
        }
    }
}
