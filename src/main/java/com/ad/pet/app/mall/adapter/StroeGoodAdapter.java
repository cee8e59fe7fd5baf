/*
 * Binds store goods into tiles. An item whose end flag is set becomes a centred "more" icon with
 * the price hidden; any other item shows its loaded image stretched to fill the tile, plus a
 * price.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.HomeMall;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StroeGoodAdapter extends BaseQuickAdapter<HomeMall, BaseViewHolder> {

    public StroeGoodAdapter(@Nullable List<HomeMall> data) {
        super(R.layout.item_shop_good_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMall item) {
        ImageView ivGood = helper.getView(R.id.iv_good);
        TextView tvTilte = helper.getView(R.id.tv_price);
        boolean end = item.isEnd();
        if (end) {
            // INVISIBLE, unlike GONE, keeps the space the price takes in the tile.
            tvTilte.setVisibility(View.INVISIBLE);
            ivGood.setScaleType(ImageView.ScaleType.CENTER);
            ivGood.setImageResource(R.drawable.look_ic_more);
        } else {
            tvTilte.setVisibility(View.VISIBLE);
            GlideUtil.load(mContext, item.getImage(), ivGood);
            // Scale type and visibility are set in both branches because a view may be recycled
            // between end items and normal items.
            ivGood.setScaleType(ImageView.ScaleType.FIT_XY);
            // The prefix comes from saved preferences, falling back to "US $" when none is stored;
            // a price of 9.9 shows as "US $9.9".
            tvTilte.setText(SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+item.getPrice());
        }
    }
}
