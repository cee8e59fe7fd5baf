/*
 * Shows each CollectTag as one label in the item_collection_top_type layout, joining the tag name
 * with its count.
 */
package com.ad.pet.app.collect.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.collect.CollectTag;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectTopTagAdapter extends BaseQuickAdapter<CollectTag, BaseViewHolder> {
    public CollectTopTagAdapter(@Nullable List<CollectTag> data) {
        super(R.layout.item_collection_top_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectTag item) {
        TextView textView = helper.getView(R.id.tv_label);
        // A tag named "Cats" with num 3 reads "Cats(3)".
        textView.setText(item.getName() + "(" + item.getNum() + ")");
    }
}
