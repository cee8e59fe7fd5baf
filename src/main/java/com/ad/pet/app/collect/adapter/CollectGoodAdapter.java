/*
 * Binds each OrderType item to the item_collection_good row: Glide loads the small cover image
 * into the head image view, and the goods name and price fill the two text views.
 */
package com.ad.pet.app.collect.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.account.order.OrderType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectGoodAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    public CollectGoodAdapter(@Nullable List<OrderType> data) {
        // The row layout is fixed here; the fragments pass a null list at first and supply the
        // real items later through setNewData.
        super(R.layout.item_collection_good, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderType item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPRICE = helper.getView(R.id.tv_price);
        GlideUtil.load(mContext, item.getPic_cover_small(), ivHead);
        tvTitle.setText(item.getGoods_name());
        // The price is shown after a ￥ sign, so a price of 12.5 reads "￥12.5".
        tvPRICE.setText("￥" + item.getPrice());
    }
}
