/*
 * Renders the goods or services inside one order with item_status_common_good_layout2.
 * IndoorOrderAdapter and OrderStatusAdapter each build one of these for the nested list in every
 * outer row. Each row shows "x" plus the quantity, "￥" plus the price, the big cover image via
 * GlideUtil, and the service name or, failing that, the goods name.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.account.order.OrderType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderGoodAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    public OrderGoodAdapter(@Nullable List<OrderType> data) {
        super(R.layout.item_status_common_good_layout2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderType item) {

        ImageView iv_head       = helper.getView(R.id.iv_head);
        TextView tvTitle      = helper.getView(R.id.tvTitle);
        TextView tvPrcie =  helper.getView(R.id.tv_price);
        TextView tvNumber =  helper.getView(R.id.tv_number);



        tvNumber.setText("x"+item.getNum());
        GlideUtil.load(mContext,item.getPic_cover_big(),iv_head);
        tvPrcie.setText("￥"+item.getPrice());
        // For example, an offservice_name of "" with a goods_name of "Leash" shows "Leash". A
        // non-empty service name always wins.
        tvTitle.setText(TextUtils.isEmpty(item.getOffservice_name())?item.getGoods_name():item.getOffservice_name());

    }
}
