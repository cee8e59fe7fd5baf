/*
 * Binds each album bucket to a row of item_bucket_layout, showing the bucket's first image as its
 * thumbnail, its name, and its image count in parentheses.
 */
package com.ad.pet.app.photo.loader;

import android.widget.ImageView;

import com.ad.pet.R;
import com.ad.pet.app.photo.model.ImageBucket;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BucketAdapter extends BaseQuickAdapter<ImageBucket, BaseViewHolder> {

    public BucketAdapter(List<ImageBucket> data) {
        super(R.layout.item_bucket_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBucket item) {
		// Relies on the bucket holding at least one image, which holds for buckets built by
		// PhotoStorage, since each is created together with its first image.
		GlideUtil.load(mContext,item.getImageList().get(0).getImagePath(),(ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_bucket,item.getBucketName())
                .setText(R.id.tv_image_count,"("+ item.getImageList().size()+")");
    }
}
