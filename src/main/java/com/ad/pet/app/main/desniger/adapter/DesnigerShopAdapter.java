/*
 * Shows a list of strings as text tags in item_desniger_shop_text_layout. The tags alternate
 * between two outline drawables and two text colours according to row position.
 */
package com.ad.pet.app.main.desniger.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DesnigerShopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DesnigerShopAdapter(@Nullable List<String> data) {
        super(R.layout.item_desniger_shop_text_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item);
        // Even layout positions (0, 2, 4…) take the main colour pair and odd positions the other,
        // so neighbouring tags always differ.
        if (helper.getLayoutPosition() % 2 == 0) {
            tvName.setBackgroundResource(R.drawable.shap_shop_fuji_main_line_color);
            tvName.setTextColor(mContext.getResources().getColor(R.color.shop_fujin_maincolor));
        } else {
            tvName.setBackgroundResource(R.drawable.shap_shop_fuji_fenhong_line_color);
            tvName.setTextColor(mContext.getResources().getColor(R.color.shop_fujin_fenhongcolor));
        }
    }
}
