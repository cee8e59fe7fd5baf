/*
 * Binds user ratings into the shared record row layout, showing the country image, user name,
 * country and review text, with the date always hidden. Rows with no review text also hide the
 * text and its divider line.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.mall.Rating;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodRatingAdapter extends BaseQuickAdapter<Rating, BaseViewHolder> {
    public GoodRatingAdapter(@Nullable List<Rating> data) {
        super(R.layout.item_good_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rating item) {
        ImageView ivhead  = helper.getView(R.id.iv_head);
        TextView tvDate  = helper.getView(R.id.tv_date);
        TextView tvname  = helper.getView(R.id.tv_name);
        TextView tvCountryName  = helper.getView(R.id.tv_country_name);
        TextView tvDesc  = helper.getView(R.id.tv_desc);
        View view = helper.getView(R.id.view_line);

        tvDate.setVisibility(View.GONE);

        // Uses the no-default load variant, so the image view gets no default placeholder from
        // this call.
        GlideUtil.loadNoDefault(mContext,item.getCountry_image(),ivhead);
        tvDesc.setText(item.getContent());
        tvname.setText(item.getUser_name());
        tvCountryName.setText(item.getCountry());

        // The text view and the divider are set visible or hidden together, in both branches,
        // because recycled rows may keep an earlier item's visibility.
        if (TextUtils.isEmpty(item.getContent())){
            tvDesc.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else {
            tvDesc.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }

    }
}
