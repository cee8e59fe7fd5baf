/*
 * Binds each Message to a grid tile (item_top_message) showing its name, icon and unread count.
 */
package com.ad.pet.message.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.message.Message;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MesGridAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {


    public MesGridAdapter(@Nullable List<Message> data) {
        super(R.layout.item_top_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvNumber = helper.getView(R.id.tv_msg_num);
        ImageView imageView = helper.getView(R.id.iv_icon);
        tvTitle.setText(item.getName());
        tvNumber.setText(String.valueOf(item.getNum()));
        // Both branches set visibility because recycled holders keep the previous item's state; a
        // count of 0 hides the badge, and any other value, including a negative one, shows it.
        if (item.getNum() == 0) {
            tvNumber.setVisibility(View.GONE);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
        }
        GlideUtil.load(mContext, item.getImg(), imageView);
    }
}
