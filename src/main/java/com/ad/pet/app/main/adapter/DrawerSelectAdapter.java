/*
 * Fills item_drawaer_chose_layout rows with a Drawer's remote image and its name. The menu
 * adapter, by contrast, uses a local drawable resource and a type code.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.main.Drawer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 抽屉adapter
 */

public class DrawerSelectAdapter extends BaseQuickAdapter<Drawer, BaseViewHolder> {

    public DrawerSelectAdapter(@Nullable List<Drawer> data) {
        super(R.layout.item_drawaer_chose_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Drawer item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivHead = helper.getView(R.id.iv_head);

        // The image comes from the item's URL through GlideUtil.loadNoDefault rather than from a
        // drawable id. The title below is set regardless of how that load turns out.
        GlideUtil.loadNoDefault(mContext, item.getImgUrl(), ivHead);

        tvTitle.setText(item.getName());

    }
}
