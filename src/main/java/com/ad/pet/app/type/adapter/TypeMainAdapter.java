/*
 * Binds each first-level category to a section with its name as the title and a nested
 * three-column grid of its sub-categories. Tapping a grid cell opens the search-result screen
 * through Navigation.goSerachEnd, passing that sub-category's search name and id.
 */
package com.ad.pet.app.type.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.models.remote.type.FirstCategroy;
import com.ad.pet.models.remote.type.SecondCategroy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TypeMainAdapter extends BaseQuickAdapter<FirstCategroy, BaseViewHolder> {

    public TypeMainAdapter(@Nullable List<FirstCategroy> data) {
        super(R.layout.item_ali_type_main_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FirstCategroy item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and TypeGoodAdapter are made on every bind, so a recycled section
        // always shows the current item's sub-categories.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        final TypeGoodAdapter aliTypeGoodAdapter = new TypeGoodAdapter(item.getSub_category_list());
        recyclerView.setAdapter(aliTypeGoodAdapter);
        aliTypeGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from aliTypeGoodAdapter's own data at the clicked position.
                // mContext must be an Activity, otherwise the cast throws ClassCastException.
                Navigation.goSerachEnd((Activity) mContext, ((SecondCategroy) aliTypeGoodAdapter.getData().get(position)).getSearch_name(), 19, ((SecondCategroy) aliTypeGoodAdapter.getData().get(position)).getId(), "");
            }
        });
    }
}
