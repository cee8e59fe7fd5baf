/*
 * Supplies one item_main_recommed_pic_layout row for each Floor in the list passed to the base
 * adapter.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.home.floor.Floor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MainFloorPicAdapter extends BaseQuickAdapter<Floor, BaseViewHolder> {


    public MainFloorPicAdapter(@Nullable List<Floor> data) {
        super(R.layout.item_main_recommed_pic_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Floor item) {

        ImageView view = helper.getView(R.id.iv_type);
        TextView view1 = helper.getView(R.id.tv_title);
    }
}
