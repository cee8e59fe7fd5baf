/*
 * Binds CollectShop items to the shop-collection row and reports cancel taps to a listener. Each
 * bind shows the store name and a circular store image, with a bundled default-shop drawable used
 * when the image URL is empty. It hides the logo and sets the cancel area's click to pass the row
 * position to the listener registered through setOnDelLinstener. The adapter never changes its own
 * data; the listener decides what a cancel means.
 */
package com.ad.pet.app.collect.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.collect.CollectShop;
import com.ad.pet.utils.LyxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectShopAdapter extends BaseQuickAdapter<CollectShop, BaseViewHolder> {
    /**
     * Receives the row position on a cancel tap; it has to be set before rows can be tapped,
     * because the click handler calls it directly.
     */
    OnDelLinstener mOnDelLinstener;


    public interface OnDelLinstener {
        void del(int position);
    }

    public void setOnDelLinstener(OnDelLinstener onDelLinstener) {
        mOnDelLinstener = onDelLinstener;
    }

    public CollectShopAdapter(@Nullable List<CollectShop> data) {
        super(R.layout.item_shop_collection_layout, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, CollectShop item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        LinearLayout linearLayout = helper.getView(R.id.linear_cancel);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getStorename());
        // TextUtils.isEmpty treats both null and "" as missing, and either case loads the default
        // shop drawable, turned into a URL by LyxUtils.getImgUrl.
        GlideUtil.loadCircle(mContext, TextUtils.isEmpty(item.getStoreimage()) ? LyxUtils.getImgUrl(R.drawable.ic_default_shop) : item.getStoreimage(), ivHead);
        // INVISIBLE hides the logo but keeps its space in the row layout, unlike GONE.
        ivLogo.setVisibility(View.INVISIBLE);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // stays correct after rows above were inserted or removed.
                mOnDelLinstener.del(helper.getLayoutPosition());
            }
        });
    }
}
