/*
 * Binds shipping options to rows that show the name, fee text and delivery time. Only the first
 * row shows the marker icon.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.cart.ShippingWay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShipAdater extends BaseQuickAdapter<ShippingWay, BaseViewHolder> {
    public ShipAdater(@Nullable List<ShippingWay> data) {
        super(R.layout.item_mall_shiping_way, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingWay item) {
        TextView tvShip =helper.getView(R.id.tv_ship_way);
        ImageView imageView = helper.getView(R.id.iv_ship);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMoney = helper.getView(R.id.tv_fee);

        // The check uses the layout position, so the marker follows whichever item is first in the
        // list and not any selection flag.
        if (helper.getLayoutPosition() == 0){
            imageView.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space, so the text lines up the same in every row.
            imageView.setVisibility(View.INVISIBLE);
        }

        tvShip.setText(item.getName());
        tvMoney.setText(item.getFreight_txt());
        tvTime.setText(item.getDelivery_time());
    }
}
