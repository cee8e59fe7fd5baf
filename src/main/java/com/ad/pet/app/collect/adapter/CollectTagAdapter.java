/*
 * Binds Article items to the article-collection row, putting the title and the content into its
 * two text views and loading the article image into the iv_service image view with Glide.
 */
package com.ad.pet.app.collect.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.collect.Article;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectTagAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public CollectTagAdapter(@Nullable List<Article> data) {
        super(R.layout.item_article_collection_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        TextView tvName = helper.getView(R.id.tv_name);
        // Despite its id, this view shows the article content, not a price.
        TextView tvTitle = helper.getView(R.id.tv_price);
        ImageView ivGou = helper.getView(R.id.iv_service);

        tvName.setText(item.getTitle());
        tvTitle.setText(item.getContent());
        GlideUtil.load(mContext, item.getImage(), ivGou);
    }
}
