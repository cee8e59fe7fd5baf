/*
 * Renders AccountItem rows with the item_account_bottom layout. Each row shows the item's title,
 * and the item type is used directly as the drawable resource for the iv_head image.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.AccountItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Account2Adapter extends BaseQuickAdapter<AccountItem, BaseViewHolder> {

    public Account2Adapter(@Nullable List<AccountItem> data) {
        super(R.layout.item_account_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountItem item) {

        ImageView  ivLogo = helper.getView(R.id.iv_head);
        TextView tvTitlte = helper.getView(R.id.tv_title);

        // getItemType() is handed to setImageResource, so every item's type must hold a valid
        // drawable resource id.
        ivLogo.setImageResource(item.getItemType());
        tvTitlte.setText(item.getTitle());

    }
}
