/*
 * Binds each Message to an order-notification row (item_order_msg) with optional avatar, unread
 * dot, title, time and content.
 */
package com.ad.pet.message.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.message.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public OrderMessageAdapter(@Nullable List<Message> data) {
        super(R.layout.item_order_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageView ivPoint = helper.getView(R.id.iv_point1);
        TextView tvTittle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        // The image is requested only when a url is present.
        if (!TextUtils.isEmpty(item.getImg())) {
            GlideUtil.load(mContext, item.getImg(), iv_head);
        }
        // The unread dot shows only for read == 0; any other value hides it.
        ivPoint.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);
        tvTittle.setText(item.getTitle());
        tvTime.setText(item.getAddtime());
        tvContent.setText(item.getContent());
    }
}
