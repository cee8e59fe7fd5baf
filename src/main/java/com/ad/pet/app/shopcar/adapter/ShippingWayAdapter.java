/*
 * Binds each shipping option to a row with a check icon, the delivery time, the freight text, the
 * line name and a currency-prefixed USD freight amount. The USD amount is struck through whenever
 * the item's display text differs from its raw freight value. It is shown plainly when they are
 * equal.
 */
package com.ad.pet.app.shopcar.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.models.remote.cart.ShippingWay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShippingWayAdapter extends BaseQuickAdapter<ShippingWay, BaseViewHolder> {


    public ShippingWayAdapter(@Nullable List<ShippingWay> data) {
        super(R.layout.item_shipingway_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingWay item) {
        ImageView mTvCheck = helper.getView(R.id.tv_check);
        TextView tv_way_name = helper.getView(R.id.tv_way_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_way_say = helper.getView(R.id.tv_way_say);
        TextView tvLine = helper.getView(R.id.tv_line);
        // The check icon follows isCheck on every bind. Changing which option is checked means
        // updating the items and then refreshing the adapter.
        if(item.isCheck()){
            mTvCheck.setImageResource(R.drawable.ic_chose);
        }else{
            mTvCheck.setImageResource(R.drawable.ic_unchose);
        }
        tv_way_name.setText(item.getDelivery_time());
        tv_price.setText(item.getFreight_txt());
        // The flag is added with OR and removed with AND-NOT, so the view's other paint flags stay
        // as they are. A recycled row also loses a strike-through it had for an earlier item.
        if (!item.getFreight_usd_text().equals(item.getFreight_usd())) {
            tv_way_say.setPaintFlags(tv_way_say.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_way_say.setPaintFlags(tv_way_say.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The currency label is read with no fallback value, unlike the cart price rows.
        tv_way_say.setText(SpUtil.getInstance().getString("CURRENCY_LABEL")+ item.getFreight_usd_text());
        tvLine.setText(item.getName());
    }

}
