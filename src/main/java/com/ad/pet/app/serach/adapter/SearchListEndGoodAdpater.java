/*
 * Binds each HomeMall search result to a card showing its sales count with a localized suffix, its
 * price and its image. Tapping the card opens the product detail screen for that product.
 */
package com.ad.pet.app.serach.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.HomeMall;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchListEndGoodAdpater extends BaseQuickAdapter<HomeMall, BaseViewHolder> {
    public SearchListEndGoodAdpater(@Nullable List<HomeMall> data) {
        super(R.layout.item_good_search_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMall item) {
            // The currency label is read from SpUtil under CURRENCY_LABEL, with "US $" as the
            // default argument, and the price follows with no space: "US $" and 12.5 give "US
            // $12.5".
            helper.setText(R.id.tv_title,item.getSales()+" "+ App.getApp().getString(R.string.has_buy))
            .setText(R.id.tv_price, SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+item.getPrice());
        ImageView view = helper.getView(R.id.iv_pic);
         GlideUtil.load(mContext,item.getImage(),view);
            helper.getView(R.id.linear_out).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires the adapter's context to be an Activity; 19 and the
                    // product id are passed to Navigation unchanged.
                    Navigation.goGoodDetail((Activity) mContext,19,item.getProduct_id());
                }
            });

    }
}
