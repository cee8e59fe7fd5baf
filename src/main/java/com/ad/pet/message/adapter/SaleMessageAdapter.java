/*
 * Binds each promotional Message to a row (item_sale_message_layout) with image, title, time,
 * content, unread dot and an activity-complete label driven by the expire flag.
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

public class SaleMessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public SaleMessageAdapter(@Nullable List<Message> data) {
        super(R.layout.item_sale_message_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView iv_head = helper.getView(R.id.iv_image);
        TextView tvOver = helper.getView(R.id.tv_activity_complete);
        TextView tvTittle = helper.getView(R.id.tv_title);
        TextView tvContent = helper.getView(R.id.tv_content);
        View ivPoint = helper.getView(R.id.view_point);


        GlideUtil.load(mContext, item.getImg(), iv_head);
        // Expiry selects the label: expire 1 shows the complete label and hides the title, expire
        // 0 does the reverse, and any other value hides both.
        tvOver.setVisibility(item.getExpire() == 1 ? View.VISIBLE : View.GONE);
        tvTittle.setVisibility(item.getExpire() == 0 ? View.VISIBLE : View.GONE);
        // The dot is a plain View here; read == 0 shows it.
        ivPoint.setVisibility(item.getRead() == 0 ? View.VISIBLE : View.GONE);

        tvTittle.setText(item.getTitle());
        tvTime.setText(item.getAddtime());
        tvContent.setText(item.getContent());
    }
}
