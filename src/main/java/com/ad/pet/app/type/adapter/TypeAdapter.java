/*
 * Binds first-level categories to item_ali_type_layout rows, showing each category's icon and
 * marking the chosen row.
 */
package com.ad.pet.app.type.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.type.FirstCategroy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<FirstCategroy, BaseViewHolder> {

    public TypeAdapter(@Nullable List<FirstCategroy> data) {
        super(R.layout.item_ali_type_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FirstCategroy item) {
        ImageView textView = helper.getView(R.id.iv_type);
        View view = helper.getView(R.id.view_line);
        RelativeLayout relativeLayout = helper.getView(R.id.relativeLayout);
        GlideUtil.loadDefault(mContext, item.getIcon(), textView);
        // Both branches set the background and the line visibility because rows are recycled;
        // without one of them a row could keep the selected look of the item it showed before. A
        // chosen row gets a white background and a visible line; any other row gets bg_color and a
        // hidden line that still takes up its space.
        if (item.isChose()){
            relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setVisibility(View.VISIBLE);

        }else {
            relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
            view.setVisibility(View.INVISIBLE);
        }
    }
}
