/*
 * Binds each Message to a row (item_system_message_bottom_layout) with name, icon, unread count
 * and the latest message text and time. Each optional field is hidden when it has no value and
 * shown otherwise, so recycled rows never keep stale visibility.
 */
package com.ad.pet.message.adapter;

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

public class MessageViewAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessageViewAdapter(List<Message> data) {
        super(R.layout.item_system_message_bottom_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvNumber = helper.getView(R.id.tv_msg_num);
        ImageView imageView = helper.getView(R.id.iv_icon);
        TextView tvDate = helper.getView(R.id.tv_time);
        TextView tvMsg = helper.getView(R.id.tv_content);
        tvTitle.setText(item.getName());
        tvNumber.setText(String.valueOf(item.getNum()));
        GlideUtil.load(mContext, item.getImg(), imageView);
        // Count 0 hides the badge; the text is set beforehand either way.
        if (item.getNum() == 0) {
            tvNumber.setVisibility(View.GONE);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and "" alike, so a message with no last text hides its
        // preview line.
        if (TextUtils.isEmpty(item.getLast_msg())) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getLast_time())) {
            tvDate.setVisibility(View.GONE);
        } else {
            tvDate.setVisibility(View.VISIBLE);
        }
        // Texts are assigned after the visibility checks, even when the view stays hidden.
        tvDate.setText(item.getLast_time());
        tvMsg.setText(item.getLast_msg());
    }
}
