/*
 * Lists new-user products from HomeMall items with image, name, current price and a struck-through
 * original price. Both prices are prefixed by a currency symbol the adapter holds. The symbol is
 * set in the constructor and can be replaced with setMoneySybel.
 */
package com.ad.pet.app.main.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.HomeMall;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewUserMallAdapter extends BaseQuickAdapter<HomeMall, BaseViewHolder> {

    String moneySybel;

    public NewUserMallAdapter(@Nullable List<HomeMall> data,String moneySysmle) {
        super(R.layout.item_new_user_mall_layout, data);
        this.moneySybel = moneySysmle;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeMall item) {

        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        ImageView ivHead = helper.getView(R.id.iv_pic);
        TextView tvTitle = helper.getView(R.id.tv_title_name);


        GlideUtil.load(mContext, item.getImage(), ivHead);

        // The symbol is joined as-is, e.g. "$" and "12" give "$12". A null symbol prints "null12".
        tvOldPrice.setText(moneySybel + item.getOrig_price());
        tvPrice.setText(moneySybel + item.getPrice());


        tvTitle.setText(item.getName());

        tvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    /**
     * Rows already bound keep the old symbol until they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setMoneySybel(String moneySybel) {
        this.moneySybel = moneySybel;
    }
}
