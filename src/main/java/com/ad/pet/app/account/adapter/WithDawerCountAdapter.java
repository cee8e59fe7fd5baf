/*
 * Shows each string as HTML in the tv_time view of an item_accout_has_cash row, so markup in the
 * data appears as styled text.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.ad.pet.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithDawerCountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WithDawerCountAdapter(@Nullable List<String> data) {
        super(R.layout.item_accout_has_cash, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTab = helper.getView(R.id.tv_time);
        // Html.fromHtml returns styled text; a string with no tags shows unchanged, and entities
        // such as &amp; are decoded.
        tvTab.setText(Html.fromHtml(item));

    }
}
