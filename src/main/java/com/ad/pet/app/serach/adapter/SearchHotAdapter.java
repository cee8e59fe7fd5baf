/*
 * Shows each Amzon.Suggest entry as a single text row holding its getValue() string, with no click
 * handling of its own.
 */
package com.ad.pet.app.serach.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.Amzon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<Amzon.Suggest, BaseViewHolder> {
    public SearchHotAdapter(@Nullable List<Amzon.Suggest> data) {
        super(R.layout.item_layout_search_pop_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Amzon.Suggest item) {
        TextView tv_search=helper.getView(R.id.tv_search);
        tv_search.setText(item.getValue());
    }
}
