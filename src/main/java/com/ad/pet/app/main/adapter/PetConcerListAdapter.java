/*
 * Lists pet corners with their area name and address, plus a distance label converted from the
 * item's numeric distance string.
 */
package com.ad.pet.app.main.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.main.PetConcer;
import com.ad.pet.utils.LyxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PetConcerListAdapter extends BaseQuickAdapter<PetConcer, BaseViewHolder> {
    public PetConcerListAdapter(@Nullable List<PetConcer> data) {
        super(R.layout.item_pet_concer_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PetConcer item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvJUli = helper.getView(R.id.tv_juli);

        tvTitle.setText(item.getArea_name());
        tvAddress.setText(item.getPet_corner_address());

        // A null distance string throws from Double.valueOf, and so does a non-numeric one.
        double length = Double.valueOf(item.getDistance());
        String juli;
        // Below 1000 the raw double is shown with "m", e.g. "350" gives "350.0m". Otherwise the
        // value is divided by 1000 and formatted by LyxUtils.formatDouble2 with "km" appended,
        // e.g. 2500 becomes the formatted 2.5 plus "km".
        if (length < 1000) {
            juli = length + "m";
        } else {
            juli = LyxUtils.formatDouble2(length / 1000) + "km";
        }

        tvJUli.setText(juli);

    }
}
