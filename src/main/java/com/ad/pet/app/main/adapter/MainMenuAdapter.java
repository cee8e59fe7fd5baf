/*
 * Builds home menu cells from Cate items, one item_home_menu cell per entry. Each cell shows the
 * item's nav title and its nav picture.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.Cate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainMenuAdapter extends BaseQuickAdapter<Cate, BaseViewHolder> {

    public MainMenuAdapter(@Nullable List<Cate> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cate item) {

        // The title goes through the helper's setText, so tv_label must exist in item_home_menu.
        helper.setText(R.id.tv_label, item.getNav_title());

        ImageView imageView =helper.getView(R.id.iv_icon);

        // The nav picture is a URL loaded into iv_icon through GlideUtil.
        GlideUtil.load(mContext,item.getNav_pic(),imageView);

    }
}
