/*
 * Binds each SharePriceItem to one row of item_share_money_earn_layout, showing user name, price
 * and time in three text views. ShareItemGoodAdapter creates one of these for every product it
 * binds, as the product's nested list.
 */
package com.ad.pet.app.account.share;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.share.SharePriceItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareFrendAdapter extends BaseQuickAdapter<SharePriceItem, BaseViewHolder> {


    public ShareFrendAdapter(@Nullable List<SharePriceItem> data) {
        super(R.layout.item_share_money_earn_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePriceItem item) {
        // helper.getView caches lookups in the holder, so a recycled row reuses its views instead
        // of searching the layout again.
        TextView tvFriendList = helper.getView(R.id.tv_friend_list);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvDate = helper.getView(R.id.tv_date);


        tvFriendList.setText(item.getUser_name());
        tvPrice.setText(item.getPrice());
        tvDate.setText(item.getTime());
    }
}
