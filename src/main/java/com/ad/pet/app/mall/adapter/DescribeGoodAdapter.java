/*
 * Shows each specification as one line of text, either "name:value" or just the value when the
 * name is empty.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.mall.Specification;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DescribeGoodAdapter extends BaseQuickAdapter<Specification, BaseViewHolder> {
    public DescribeGoodAdapter(@Nullable List<Specification> data) {
        super(R.layout.item_good_detail_desc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Specification item) {
        TextView textView = helper.getView(R.id.tv_name);
        // TextUtils.isEmpty treats both null and "" as empty, so in those cases no leading colon
        // appears.
        if (TextUtils.isEmpty(item.getName())){
            textView.setText(item.getValue());
        }else {
            textView.setText(item.getName()+":"+item.getValue());
        }
    }

}
