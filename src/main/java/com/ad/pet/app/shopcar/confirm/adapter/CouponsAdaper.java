/*
 * Shows a list of Coupons with a chosen or unchosen icon and lets the caller read back the chosen
 * one; the chosen flag lives on each Coupons item.
 */
package com.ad.pet.app.shopcar.confirm.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.models.remote.cart.Coupons;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponsAdaper extends BaseQuickAdapter<Coupons, BaseViewHolder> {
    public CouponsAdaper(@Nullable List<Coupons> data) {
        super(R.layout.item_cheap_paper_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupons item) {
        ImageView imageView = helper.getView(R.id.iv_check);
        imageView.setImageResource(item.isChose() ? R.drawable.ic_chose : R.drawable.ic_unchose);
    }

    /**
     * Scans mData in order and returns the first coupon whose isChose() is true, or null when none
     * is chosen or the list is empty; if several are flagged, only the earliest is returned.
     */
    public Coupons getCoupons() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChose()) {
                return mData.get(i);
            }
        }
        return null;
    }
}
