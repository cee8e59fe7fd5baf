/*
 * Draws a tracking timeline of TrackInfo entries with item_packet_detail_list. Position decides
 * the decoration. The first row gets the round marker and no top line. The last row gets the
 * triangle marker and no bottom line. Middle rows get both lines and the triangle marker.
 */
package com.ad.pet.app.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.order.TrackInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogistInfoAdapter extends BaseQuickAdapter<TrackInfo, BaseViewHolder> {

    public LogistInfoAdapter(List<TrackInfo> data) {
        super(R.layout.item_packet_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackInfo item) {
        View vTopLine = helper.getView(R.id.view_top_line);
        View vBottomLine = helper.getView(R.id.view_bottom_line);
        ImageView vPoint = helper.getView(R.id.view_point);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvDetail = helper.getView(R.id.tv_detail);

        // With a single entry, position 0 is also the last one, and this first branch is taken, so
        // that row gets the round marker.
        if (helper.getLayoutPosition() == 0) {
            vPoint.setImageResource(R.drawable.ic_orderdetail_yuan);
            vTopLine.setVisibility(View.INVISIBLE);
        } else {
            // The last row keeps its top line's visibility as it is and only hides the bottom
            // line.
            if (helper.getLayoutPosition() == mData.size()-1){
                vBottomLine.setVisibility(View.INVISIBLE);
                vPoint.setImageResource(R.drawable.ic_order_sanjiao);
            }else {
                vBottomLine.setVisibility(View.VISIBLE);
                vTopLine.setVisibility(View.VISIBLE);
                vPoint.setImageResource(R.drawable.ic_order_sanjiao);
            }
        }
        // Date, time and weekday are joined in that order with single spaces.
        tvDate.setText(item.getDate() + " " + item.getTime() + " " + item.getWeek());
        tvDetail.setText(item.getInfo());

    }
}
