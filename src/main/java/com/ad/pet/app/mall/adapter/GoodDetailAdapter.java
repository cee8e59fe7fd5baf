/*
 * Binds mall sections to rows. Each row has a banner image that opens a web page and a horizontal
 * list of the section's items. A new inner adapter is built on every bind, so a recycled row
 * always shows the current section's items.
 */
package com.ad.pet.app.mall.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.main.adapter.HomeTypeItemAdapter;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.HomeProduce;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodDetailAdapter extends BaseQuickAdapter<HomeProduce, BaseViewHolder> {
    public GoodDetailAdapter(@Nullable List<HomeProduce> data) {
        super(R.layout.item_mall_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeProduce item) {
        ImageView imageView = helper.getView(R.id.iv_top);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        GlideUtil.load(mContext,item.getImg_url(),imageView);

        // A new layout manager and adapter replace the old ones each time the row is bound,
        // instead of reusing them.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeTypeItemAdapter itemAdapter = new HomeTypeItemAdapter(R.layout.item_home_type_content_mall,item.getItem_list());
        recyclerView.setAdapter(itemAdapter);

       // The listener captures this bind's item, so a recycled row opens the page of the section
       // it now shows.
       imageView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The cast requires the adapter's context to be an Activity; any other context
               // would throw ClassCastException on click.
               Navigation.goCommonWebView((Activity) mContext,item.getTitle(),item.getSearch_url(),false,19);
           }
       });

    }
}
