/*
 * Renders AccountItem rows with the item_account_center_list_layout layout. Each row has an icon
 * taken from the item type as a drawable id, a title, an optional right-hand image, and a divider
 * that is hidden on the final row.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.AccountItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountItem, BaseViewHolder> {

    public AccountAdapter(@Nullable List<AccountItem> data) {
        super(R.layout.item_account_center_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountItem item) {

        ImageView  ivLogo = helper.getView(R.id.iv_logo);
        TextView tvTitlte = helper.getView(R.id.tv_title);
        ImageView ivRight = helper.getView(R.id.iv_right);

        // A drawableRight of 0 means no right-hand image, and the call is skipped.
        if (item.getDrawableRight()!=0) {
            ivRight.setImageResource(item.getDrawableRight());
        }

        // The item type doubles as the icon's drawable resource id.
        ivLogo.setImageResource(item.getItemType());
        tvTitlte.setText(item.getTitle());

        // the last row has no divider
        helper.getView(R.id.view_line).
                setVisibility(helper.getLayoutPosition()==mData.size()-1?View.GONE:View.VISIBLE);

    }
}
