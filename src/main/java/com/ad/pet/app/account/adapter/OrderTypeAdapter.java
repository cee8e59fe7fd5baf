/*
 * Renders service appointments (OrderType) with item_order_status_layout. Each row shows the small
 * cover image, the appointment date and time, the service name, the creation date and a status
 * label. Appointment statuses "2" and "9" hide the relativeLayout_reduce area and read 已完成 and
 * 已取消. Any other value shows the area and reads 已预约. tv_confirm passes the row's layout position
 * to onCancel on the listener from setOnItemGoodClickLinstener.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.account.order.OrderType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    private OnItemGoodClickLinstener mOnItemClickLinstener;

    public OrderTypeAdapter(@Nullable List<OrderType> data) {
        super(R.layout.item_order_status_layout, data);
    }

    public void setOnItemGoodClickLinstener(OnItemGoodClickLinstener onItemClickLinstener){
           this.mOnItemClickLinstener = onItemClickLinstener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderType item) {

        TextView tv_time          = helper.getView(R.id.tv_time);
        TextView tv_status        = helper.getView(R.id.tv_status);
        TextView tv_confirm       = helper.getView(R.id.tv_confirm);
        // The names are crossed: tvPrice holds the tvTitle view, and tvTitle below holds the
        // tv_price view.
        TextView tvPrice          = helper.getView(R.id.tvTitle);
        ImageView ibHead          = helper.getView(R.id.iv_head);
        TextView tvTitle          = helper.getView(R.id.tv_price);
         TextView  view           = helper.getView(R.id.tv_count);


        GlideUtil.load(mContext,item.getPic_cover_small(),ibHead);
        // Because of that swap, the appointment date and time land in the tv_price view and the
        // service name in the tvTitle view.
        tvTitle.setText("预约时间 "+item.getAppoint_offservice_date()+" "+item.getAppoint_offservice_time());
        tvPrice.setText(item.getOffservice_name());

        // appointment status "2" is finished and "9" is cancelled; only open ones can be cancelled
        if ("2".equals(item.getAppoint_status())||"9".equals(item.getAppoint_status())){
            helper.getView(R.id.relativeLayout_reduce).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.relativeLayout_reduce).setVisibility(View.VISIBLE);
        }

        // For example, "9" gives 已取消. A null status fails both equals checks and gives 已预约,
        // matching the visible area above.
        tv_status.setText("2".equals(item.getAppoint_status())?"已完成":"9".equals(item.getAppoint_status())?"已取消":"已预约");

        tv_time.setText(item.getCreate_date());

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and the listener is called without a null
                // check, so it must be set first.
                mOnItemClickLinstener.onCancel(helper.getLayoutPosition());
            }
        });

    }

    /**
     * A single callback, used for cancelling an appointment by row position.
     */
    public interface OnItemGoodClickLinstener{
         void onCancel(int position);
    }
}
