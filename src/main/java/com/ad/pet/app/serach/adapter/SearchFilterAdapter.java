/*
 * Shows each filter attribute as a row: its name above a nested three-column grid of its values,
 * drawn by SearchFilterAttrAdapter. Clicking a value rewrites the is_selected flag on every value
 * of that attribute, so only the clicked one stays selected, and then refreshes the nested grid.
 * The selection is stored in the FilterAttrValue objects themselves, so whoever holds the
 * FilterAttr list can read the chosen values later.
 */
package com.ad.pet.app.serach.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.DensityUtil;
import com.ad.pet.models.remote.mall.FilterAttr;
import com.ad.pet.models.remote.mall.FilterAttrValue;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.List;

public class SearchFilterAdapter extends BaseQuickAdapter<FilterAttr, BaseViewHolder> {
    public SearchFilterAdapter(@Nullable List<FilterAttr> data) {
        super(R.layout.item_filer_attr_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterAttr item) {
        TextView tv_attr=helper.getView(R.id.tv_attr);
        RecyclerView recyclerView=helper.getView(R.id.recycler_attr);
        tv_attr.setText(item.getName());
       SearchFilterAttrAdapter searchFilterAttrAdapter=new SearchFilterAttrAdapter(item.getAttr_value_list());
        // Rows are recycled, so convert can run many times on one RecyclerView. Adding the spacing
        // only when no decoration exists stops it stacking, for example 5dp gaps growing to 10dp
        // on a second bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5.0F)));
        }
        // A new layout manager and adapter are set on every bind, so the grid always shows the
        // current item's values.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(searchFilterAttrAdapter);
        searchFilterAttrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // single choice: only the clicked value stays selected
            for(int i=0;i<item.getAttr_value_list().size();i++){
                ((FilterAttrValue) item.getAttr_value_list().get(i)).setIs_selected(position==i?1:0);
            }
                // A full refresh is needed because the flags were changed directly on the models:
                // clicking position 2 sets value 2 to 1 and every other value to 0.
                searchFilterAttrAdapter.notifyDataSetChanged();
            }
        });
    }
}
