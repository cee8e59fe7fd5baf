/*
 * Binds each PacketStatus in the list to a row inflated from item_packet_status_layout and
 * forwards taps on that row's confirm view to the one listener registered through the setter,
 * passing the row's position. The two-argument constructor also stores a type string, and the
 * one-argument constructor leaves it as the empty string.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.order.PacketStatus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PacketInfoAdapter extends BaseQuickAdapter<PacketStatus, BaseViewHolder> {

    String mType ="";

    public PacketInfoAdapter(@Nullable List<PacketStatus> data) {
        super(R.layout.item_packet_status_layout, data);
    }
    public PacketInfoAdapter(@Nullable List<PacketStatus> data,String type) {
        super(R.layout.item_packet_status_layout, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketStatus item) {

        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvTime = helper.getView(R.id.tv_time);

        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAttribute = helper.getView(R.id.tv_attribute);
        TextView tvDeliverTime = helper.getView(R.id.tv_deliver_time);
        TextView tvTotal = helper.getView(R.id.tv_total);
        TextView tvConfirm = helper.getView(R.id.tv_confirm);

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after rows are bound still receives their taps; getLayoutPosition is
        // likewise taken at click time, so it reflects the row's current place in the layout.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemConfirmLinstener.onConfirm(helper.getLayoutPosition());
            }
        });

    }

    private OnItemConfirmLinstener mOnItemConfirmLinstener;

    public void setOnItemConfirmLinstener(OnItemConfirmLinstener onItemConfirmLinstener) {
        mOnItemConfirmLinstener = onItemConfirmLinstener;
    }

    /**
     * Callback that receives the position of the row whose confirm view was tapped.
     */
    public interface OnItemConfirmLinstener{
        public void onConfirm(int position);
    }

}
