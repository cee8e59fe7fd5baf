/*
 * Binds each Drawer item to item_new_guide_layout and shows only its name in tv_title. The icon,
 * type and image URL used by the other drawer adapters are ignored here.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.main.Drawer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DrawerGuideAdpater extends BaseQuickAdapter<Drawer, BaseViewHolder> {

    public DrawerGuideAdpater(@Nullable List<Drawer> data) {
        super(R.layout.item_new_guide_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Drawer item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
    }
}
