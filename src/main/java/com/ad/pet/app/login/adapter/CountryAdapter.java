/*
 * Builds a grouped city picker in which each CategroyCountry row gets a heading and a nested
 * three-column grid of its cities. A row whose initial is "location" or "hot" shows a fixed title,
 * and any other row shows its initial as a letter heading. Taps in a nested grid reach
 * OnItemSelectCityLinstener as the outer row position plus the city index. getScrollPosition maps
 * an index letter to the outer row to scroll to.
 */
package com.ad.pet.app.login.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.login.CategroyCountry;
import com.ad.pet.models.remote.login.Country;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<CategroyCountry, BaseViewHolder> {
    OnItemSelectCityLinstener onItemSelectCityLinstener;

    public CountryAdapter(@Nullable List<CategroyCountry> data) {
        super(R.layout.item_country_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CategroyCountry item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvChar = helper.getView(R.id.tv_char);
        RecyclerView recyclerCity = helper.getView(R.id.recycler_city);

        // The two special initials are matched case-sensitively, so "Hot" takes the letter branch.
        if ("location".equals(item.getInitial()) || "hot".equals(item.getInitial())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvChar.setVisibility(View.GONE);
            tvTitle.setText("location".equals(item.getInitial()) ? "定位城市" : "热门城市");
        } else {
            tvTitle.setVisibility(View.GONE);
            tvChar.setVisibility(View.VISIBLE);
            tvChar.setText(item.getInitial());
        }
        // This resolves to the inner CityAdapter below, which writes city_name into tv_city. A new
        // instance is created on every bind.
        CityAdapter cityAdapter = new CityAdapter(item.getList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerCity.setLayoutManager(gridLayoutManager);
        recyclerCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is read at tap time rather than bind time.
                if (onItemSelectCityLinstener != null)
                    onItemSelectCityLinstener.onItemClick(helper.getLayoutPosition(), position);
            }
        });

    }

    class CityAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {
        public CityAdapter(@Nullable List<Country> data) {
            super(R.layout.item_city_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Country item) {
            TextView tvCity = helper.getView(R.id.tv_city);
            tvCity.setText(item.getCity_name());
        }
    }

    /**
     * Each initial is lowercased and then compared exactly, so character must be lowercase. With
     * initials location, hot, A, B, "b" gives 3 and "B" gives -1; -1 also means no row matched.
     */
    public int getScrollPosition(String character) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getInitial().toLowerCase().equals(character)) {
                return i;
            }

        }
        return -1;
    }

    public void setOnItemSelectCityLinstener(OnItemSelectCityLinstener onItemSelectCityLinstener) {
        this.onItemSelectCityLinstener = onItemSelectCityLinstener;
    }

    public interface OnItemSelectCityLinstener {
        void onItemClick(int parentPosition, int childPosition);
    }
}
