/*
 * Shows a row of weekday and date cells for booking. Cells flagged as chosen get an accent colour
 * and a visible underline. getWeekDoor finds the chosen entry in the data list.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.mall.WeekDoor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DateWeekAdapter extends BaseQuickAdapter<WeekDoor, BaseViewHolder> {
    public DateWeekAdapter(@Nullable List<WeekDoor> data) {
        super(R.layout.item_week_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeekDoor item) {
        TextView tvWeek = helper.getView(R.id.tv_week);
        TextView tvDay = helper.getView(R.id.tv_day);
        View view = helper.getView(R.id.view_lien);
        tvWeek.setText(item.getWeekday());
        tvDay.setText(item.getDate());

        // Both branches set the colour and the underline, because recycled cells keep the look of
        // whatever item they showed before.
        if (item.isChose()){
            view.setVisibility(View.VISIBLE);
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tvDay.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }else {
            // INVISIBLE rather than GONE keeps the underline's space, so cell heights stay the
            // same.
            view.setVisibility(View.INVISIBLE);
            tvDay.setTextColor(mContext.getResources().getColor(R.color.black3d));
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.black3d));
        }
    }

    /**
     * Returns the first chosen entry, or null when the list is empty or nothing is chosen; later
     * chosen entries are ignored.
     */
    public WeekDoor getWeekDoor(){
        WeekDoor weekDoor = null;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChose() == true) {
                weekDoor = mData.get(i);
                return weekDoor;
            }
        }
        return weekDoor;
    }
}
