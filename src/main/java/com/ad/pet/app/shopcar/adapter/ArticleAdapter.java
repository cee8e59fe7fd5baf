/*
 * Binds each article to a preview row in a list: author avatar, title, date, cover image and the
 * like, view and comment counts. A tap on the like area passes the row's current position to a
 * listener set through setOnzanClickLinstenr. A tap on the share area opens the article's web page
 * from inside the row. The like icon shows the item's liked state, so it follows the data each
 * time a row is bound.
 */
package com.ad.pet.app.shopcar.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.collect.Article;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Each row is inflated from item_article_preview_layout, and convert is called whenever a recycled
 * row is filled with a new article.
 */
public class ArticleAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public ArticleAdapter(@Nullable List<Article> data) {
        super(R.layout.item_article_preview_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        ImageView ivHead=helper.getView(R.id.iv_head);
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_date =helper.getView(R.id.tv_date);
        ImageView iv_image =helper.getView(R.id.iv_image);
        ImageView iv_zan =helper.getView(R.id.iv_zan);
        TextView tvZanNumber=helper.getView(R.id.tv_zan);
        TextView tvViewNumber=helper.getView(R.id.tv_view);
        TextView tv_say=helper.getView(R.id.tv_say);

        // The avatar is loaded as a circle, while the cover image below is loaded as is.
        GlideUtil.loadCircle(mContext,item.getAvator(),ivHead);
        tv_name.setText(item.getAuthor());
        tv_title.setText(item.getTitle());
        tv_date.setText(item.getCreate_time());
        GlideUtil.load(mContext,item.getImage(),iv_image);
        tvZanNumber.setText(item.getUp_count());
        tvViewNumber.setText(item.getClick());
        tv_say.setText(item.getComment_count());
        helper.getView(R.id.linear_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time with getLayoutPosition, not captured at bind
                // time, so it stays correct after rows above it move. A listener must be set
                // before the first tap.
                mOnzanClickLinstenr.onClick(helper.getLayoutPosition());
            }
        });
        // The icon is set on every bind so that a recycled row never keeps the liked state of a
        // different article.
        iv_zan.setImageResource(item.isUp()?R.drawable.ic_zan:R.drawable.btn_zan);
        helper.getView(R.id.linear_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the adapter's context to be an Activity. The row passes the
                // article title and web address, with false and request code 100.
                Navigation.goCommonWebView((Activity) mContext, item.getTitle(), item.getH5_url(), false, 100);
            }
        });
    }

    private OnzanClickLinstenr mOnzanClickLinstenr;

    public void setOnzanClickLinstenr(OnzanClickLinstenr onzanClickLinstenr) {
        mOnzanClickLinstenr = onzanClickLinstenr;
    }

    public interface OnzanClickLinstenr{
        void onClick(int pos);
        void onComment(int pos);
    }
}
