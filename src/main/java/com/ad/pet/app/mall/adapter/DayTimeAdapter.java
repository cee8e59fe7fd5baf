/*
 * Binds bookable time slots into cells whose colour and background show the slot's state: full,
 * already too close or past, chosen, or open. The order of the checks decides which state a slot
 * shows when more than one applies.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.date.DateUtil;
import com.ad.pet.models.remote.mall.OrderDate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DayTimeAdapter extends BaseQuickAdapter<OrderDate, BaseViewHolder> {
    public DayTimeAdapter(@Nullable List<OrderDate> data) {
        super(R.layout.item_service_time_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDate item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        // Resets the text to the bare time on every bind, so a recycled cell drops a "full" suffix
        // left over from an earlier item.
        tvTime.setText(item.getDate());

        // slots starting within the next 30 minutes are shown as unavailable
        long curTime= System.currentTimeMillis() +1800000;
        // Builds a date-time string from the slot's year field and its time with ":00" seconds
        // added, then turns it into a timestamp to compare with now plus thirty minutes.
        long itemTime =  DateUtil.dateToStamp(item.getYear() + " "+ item.getDate()+":00");
        // A date count of 1 marks the slot as full. This check comes first, so a full slot gets
        // the booking-full label even when its time has passed.
        if (item.getDate_count()==1){
            tvTime.setTextColor(mContext.getResources().getColor(R.color.grayc8));
            tvTime.setText(item.getDate()+"\n预约已满");
            tvTime.setBackgroundResource(R.drawable.shap_line_square_layout);
        }else if (itemTime<curTime){
            tvTime.setTextColor(mContext.getResources().getColor(R.color.grayc8));
            tvTime.setBackgroundResource(R.drawable.shap_line_square_layout);
        }else if (item.isChose()){
            tvTime.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tvTime.setBackgroundResource(R.drawable.shap_line_round_primary_color_zhi);
        }else {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.black));
            tvTime.setBackgroundResource(R.drawable.shap_line_square_layout);
        }

    }
}
