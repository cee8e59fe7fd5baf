/*
 * Shows one row per ParcelDate. Each row has the tracking number text, a detail link that opens
 * the item's shipping query website in the app's common web view with an empty title, and a copy
 * control. Each bind creates its own CopyUtils tied to that row's packet text view.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.models.remote.account.order.ParcelDate;
import com.ad.pet.utils.CopyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PacketNumberAdapter extends BaseQuickAdapter<ParcelDate, BaseViewHolder> {
    public PacketNumberAdapter(@Nullable List<ParcelDate> data) {
        super(R.layout.item_packet_number_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParcelDate item) {

        TextView mTvCopy = helper.getView(R.id.tv_copy);
        TextView tv_look_detail = helper.getView(R.id.tv_look_detail);
        TextView tv_packet = helper.getView(R.id.tv_packet);
        tv_packet.setText(item.getTracking_number_str());
        // The listener captures the item of this bind, so a recycled row opens the website of the
        // item most recently bound to it.
        tv_look_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.goCommonWebView(mContext, "", item.getShipping_query_website());
            }
        });
        // Built over tv_packet after its text is set above; nothing is done with it until a tap on
        // the copy view calls init.
        CopyUtils copyUtils = new CopyUtils(mContext, tv_packet);
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyUtils.init();
            }
        });
    }
}
