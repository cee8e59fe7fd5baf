/*
 * Binds each ShareGoodItem to a card showing its image, name and currency-prefixed price. Each
 * card also has a nested RecyclerView that lists the item's SharePriceItem entries through a new
 * ShareFrendAdapter. The nested list's divider is added only once per row view, even though rows
 * are rebound many times.
 */
package com.ad.pet.app.account.share;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.account.share.ShareGoodItem;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareItemGoodAdapter extends BaseQuickAdapter<ShareGoodItem, BaseViewHolder> {

    public ShareItemGoodAdapter(@Nullable List<ShareGoodItem> data) {
        super(R.layout.item_shae_good_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareGoodItem item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        RecyclerView recycelrRecordPrice = helper.getView(R.id.recycelr_record_price);

        // The image is loaded asynchronously by GlideUtil into the row's ImageView.
        GlideUtil.load(mContext, item.getImage(), ivHead);
        tvTitle.setText(item.getName());
        // The price is prefixed with the label stored under "CURRENCY_LABEL", or "US $" when none
        // is stored; for example, no stored label and a price of 12.5 give "US $12.5".
        tvPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL","US $")+ item.getProduct_price());

        // A fresh adapter on every bind, so a recycled row never shows the previous item's
        // entries.
        ShareFrendAdapter shareFrendAdapter = new ShareFrendAdapter(item.getList());
        // Without this check, every rebind of a recycled row would stack another 2-unit divider on
        // the same RecyclerView.
        if (recycelrRecordPrice.getItemDecorationCount() == 0) {
            recycelrRecordPrice.addItemDecoration(new SimpleDividerDecoration(mContext, 2,R.color.bg_color));
        }
        recycelrRecordPrice.setAdapter(shareFrendAdapter);
    }
}
