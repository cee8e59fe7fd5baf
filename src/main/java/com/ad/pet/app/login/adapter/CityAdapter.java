/*
 * Binds Country items to rows inflated from item_city_layout; for each row, convert fetches the
 * TextView with id R.id.recycler_city from the view holder.
 */
package com.ad.pet.app.login.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.login.Country;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {

    public CityAdapter(@Nullable List<Country> data) {
        super(R.layout.item_city_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Country item) {
        TextView tvCity = helper.getView(R.id.recycler_city);
    }
}
