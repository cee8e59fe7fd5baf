/*
 * Binds flash sale goods to rows with the product name, picture, sale price and a struck-through
 * original price. The discount field fills the current price, and the price field fills the
 * original price.
 */
package com.ad.pet.app.mall.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.cart.Good;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FlashBuyAdapter extends BaseQuickAdapter<Good, BaseViewHolder> {
    public FlashBuyAdapter(@Nullable List<Good> data) {
        super(R.layout.item_flash_buy_good_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Good item) {
        TextView tvTitleName = helper.getView(R.id.tv_title_name);
        ImageView ivHead = helper.getView(R.id.iv_pic);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView textView =helper.getView(R.id.tv_title);

        tvTitleName.setText(item.getProduct_name());

        // The value is shown as given, with no currency prefix, unlike the original price below.
        tvPrice.setText(item.getDiscount());
        GlideUtil.load(mContext,item.getImg(),ivHead);

        // setFlags replaces the paint's flags with just the strike-through flag instead of adding
        // it to the existing ones.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is the localized label followed by a fixed "US $" prefix and the raw
        // price.
        tvOldPrice.setText(mContext.getString(R.string.yuanjia)+"US $"+item.getPrice());


    }
}
