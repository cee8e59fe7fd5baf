/*
 * Binds each drawer menu entry to item_drawaer_layout, setting its icon from the item's local
 * drawable resource and picking the title text from the item's numeric type code.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.main.Drawer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 抽屉菜单adapter
 */

public class DrawerAdapter extends BaseQuickAdapter<Drawer, BaseViewHolder> {

    /**
     * The list may be null, in which case the base adapter starts with an empty list.
     */
    public DrawerAdapter(@Nullable List<Drawer> data) {
        super(R.layout.item_drawaer_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Drawer item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivHead = helper.getView(R.id.iv_head);

        ivHead.setImageResource(item.getDrawable());

        // Types 0 to 2 take their title from string resources, and type 3 uses a fixed literal.
        // Any other type sets no title, so a recycled row keeps the text it last showed.
        switch (item.getType()) {
            case 0:
                tvTitle.setText(mContext.getString(R.string.langue_chose));
                break;
            case 1:
                tvTitle.setText(mContext.getString(R.string.country_setting));
                break;
            case 2:
                tvTitle.setText(mContext.getString(R.string.money_type_chose));
                break;
            case 3:
                tvTitle.setText("新手指南");
                break;
        }
    }
}
