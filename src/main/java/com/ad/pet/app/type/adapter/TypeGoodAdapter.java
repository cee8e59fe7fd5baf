/*
 * Binds second-level categories to item_ali_type_good_layout cells, each showing the category's
 * name as text and its image loaded through GlideUtil. TypeMainAdapter creates one of these
 * adapters per first-level row to fill that row's grid.
 */
package com.ad.pet.app.type.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.type.SecondCategroy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TypeGoodAdapter extends BaseQuickAdapter<SecondCategroy, BaseViewHolder> {

    public TypeGoodAdapter(@Nullable List<SecondCategroy> data) {
        super(R.layout.item_ali_type_good_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SecondCategroy item) {
        ImageView iv_good = helper.getView(R.id.iv_good);
        TextView tv_good = helper.getView(R.id.tv_good);
        // Name and image are set on every bind, so a recycled cell never keeps an earlier item's
        // content.
        tv_good.setText(item.getName());
        GlideUtil.load(mContext, item.getImg(), iv_good);
    }
}
