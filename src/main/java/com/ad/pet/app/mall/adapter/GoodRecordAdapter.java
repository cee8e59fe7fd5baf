/*
 * Binds purchase records into the same row layout as ratings, showing the country image, user
 * name, country and add time. The description and divider line are always hidden, because records
 * carry no review text.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.mall.Record;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodRecordAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {
    public GoodRecordAdapter(@Nullable List<Record> data) {
        super(R.layout.item_good_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Record item) {
        ImageView ivhead  = helper.getView(R.id.iv_head);
        TextView tvDate  = helper.getView(R.id.tv_date);
        TextView tvname  = helper.getView(R.id.tv_name);
        TextView tvCountryName  = helper.getView(R.id.tv_country_name);
        TextView tvDesc  = helper.getView(R.id.tv_desc);
        // Hidden on every bind, so rows recycled from the ratings layout never show leftover text.
        tvDesc.setVisibility(View.GONE);
        GlideUtil.loadNoDefault(mContext,item.getCountry_image(),ivhead);
        tvDate.setText(item.getAdd_time());
        tvname.setText(item.getUser_name());
        tvCountryName.setText(item.getCountry());
        // The divider is looked up and hidden in one step, as no later code here needs it.
        helper.getView(R.id.view_line).setVisibility(View.GONE);
    }
}
