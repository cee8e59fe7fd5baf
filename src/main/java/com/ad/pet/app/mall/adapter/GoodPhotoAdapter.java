/*
 * Each url string is handed unchanged to GlideUtil together with the row's image view, and the
 * adapter keeps no other state of its own.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The good's pictures, one full-width image per url.
 */
public class GoodPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodPhotoAdapter(@Nullable List<String> data) {
        super(R.layout.item_good_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null or empty entries are not filtered here; whatever the list holds goes straight to
        // GlideUtil.
        GlideUtil.load(mContext, item, (ImageView) helper.getView(R.id.iv_photo));
    }
}
