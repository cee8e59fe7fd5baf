/*
 * Lists the goods or services of one order with item_status_common_good_layout2. Each row shows
 * the quantity as "x" plus num, the price after "￥", the big cover image via GlideUtil, and a
 * title. The row binding is identical to OrderGoodAdapter's. An OnOrderStatusLinstener can be
 * stored through setOnOrderStatusLinstener.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.account.order.OrderType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailGoodAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {


    private OnOrderStatusLinstener mOnOrderStatusLinstener;

    public OrderDetailGoodAdapter(@Nullable List<OrderType> data) {
        super(R.layout.item_status_common_good_layout2, data);
    }

    /**
     * Replaces any previously stored listener.
     */
    public void setOnOrderStatusLinstener(OnOrderStatusLinstener onOrderStatusLinstener) {
        this.mOnOrderStatusLinstener = onOrderStatusLinstener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderType item) {

        ImageView iv_head       = helper.getView(R.id.iv_head);
        TextView tvTitle      = helper.getView(R.id.tvTitle);
        TextView tvPrcie =  helper.getView(R.id.tv_price);
        TextView tvNumber =  helper.getView(R.id.tv_number);


        tvNumber.setText("x"+item.getNum());
        GlideUtil.load(mContext,item.getPic_cover_big(),iv_head);
        tvPrcie.setText("￥"+item.getPrice());
        // The service name is used when present. When it is null or empty, goods_name is used
        // instead, so service items and goods items share one layout.
        tvTitle.setText(TextUtils.isEmpty(item.getOffservice_name())?item.getGoods_name():item.getOffservice_name());

    }
    /**
     * Callback type that carries an order row position.
     */
    public interface OnOrderStatusLinstener{
        void onOrderClick(int position);
    }
}
