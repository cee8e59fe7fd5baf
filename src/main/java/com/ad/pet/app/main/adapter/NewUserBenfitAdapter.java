/*
 * Shows each BenfitNewUser item in item_send_good_layout, with its title in tv_title and its image
 * URL loaded through GlideUtil into iv_good_head.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.BenfitNewUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 新用户专享商品
 */

public class NewUserBenfitAdapter extends BaseQuickAdapter<BenfitNewUser, BaseViewHolder> {

    public NewUserBenfitAdapter(@Nullable List<BenfitNewUser> data) {
        super(R.layout.item_send_good_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BenfitNewUser item) {
        // Both views are used without null checks, so the layout must contain both ids.
        ImageView imageView = helper.getView(R.id.iv_good_head);
        TextView tvTitle = helper.getView(R.id.tv_title);

        tvTitle.setText(item.getTitle());

        GlideUtil.load(mContext,item.getImg(),imageView);

    }
}
