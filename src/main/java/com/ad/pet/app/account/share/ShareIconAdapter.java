/*
 * Binds ShareIconBean items into item_share_icon cells through BaseQuickAdapter, which calls
 * convert for each row it shows.
 */
package com.ad.pet.app.account.share;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.models.remote.share.ShareIconBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One cell per share platform: its icon over its name.
 */
public class ShareIconAdapter extends BaseQuickAdapter<ShareIconBean, BaseViewHolder> {

    public ShareIconAdapter(@Nullable List<ShareIconBean> data) {
        // The list is declared nullable; the layout id tells the base class which cell to inflate
        // for every item.
        super(R.layout.item_share_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareIconBean item) {
        ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(item.getIcon());
        helper.setText(R.id.tv_name, item.getName());
    }
}
