/*
 * Binds each system Message to a row (item_system_msg_layout) with optional image block, unread
 * dot, title, time and content.
 */
package com.ad.pet.message.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.message.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public SystemMsgAdapter(@Nullable List<Message> data) {
        super(R.layout.item_system_msg_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageView ivPoint = helper.getView(R.id.iv_point1);
        TextView tvTittle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        RelativeLayout relativeLayout = helper.getView(R.id.recycler_as);
        // With no image url the whole image container is hidden rather than an empty image view;
        // otherwise it is shown again, which recycled rows need, and the image loaded.
        if (TextUtils.isEmpty(item.getImg())) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            GlideUtil.load(mContext, item.getImg(), iv_head);
        }
        // read == 0 shows the unread dot; SystemMessageActivity counts the same condition for its
        // toolbar badge.
        ivPoint.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);
        tvTittle.setText(item.getTitle());
        tvTime.setText(item.getAddtime());
        tvContent.setText(item.getContent());
    }
}
