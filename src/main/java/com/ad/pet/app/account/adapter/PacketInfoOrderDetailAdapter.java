/*
 * Inflates item_packetinfo_order_detail_layout for each OrderType and keeps a currency symbol
 * given at construction, plus an order-status listener that can be set later. Its convert step
 * looks up the row's image and text views by id.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.order.OrderType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PacketInfoOrderDetailAdapter extends BaseQuickAdapter<OrderType, BaseViewHolder> {

    public PacketInfoOrderDetailAdapter(@Nullable List<OrderType> data,String curr_symbol) {
        super(R.layout.item_packetinfo_order_detail_layout, data);
        this.curr_symbol = curr_symbol;
    }

    /**
     * The setter takes the listener interface nested in OrderDetailGoodAdapter, which is a
     * different type from the OnOrderStatusLinstener declared at the end of this class, even
     * though the two share a name.
     */
    public void setOnOrderStatusLinstener(OrderDetailGoodAdapter.OnOrderStatusLinstener onOrderStatusLinstener) {
        mOnOrderStatusLinstener = onOrderStatusLinstener;
    }

    private OrderDetailGoodAdapter.OnOrderStatusLinstener mOnOrderStatusLinstener;

    /**
     * Fixed when the adapter is built, and no setter exists, so showing another currency needs a
     * new adapter.
     */
    private String curr_symbol;

    @Override
    protected void convert(BaseViewHolder helper, OrderType item) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvAttribute = helper.getView(R.id.tv_attribute);
        TextView tvSymbol = helper.getView(R.id.tv_symbol);
        TextView tvBuyNumber = helper.getView(R.id.tv_buy_number);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvStutsText = helper.getView(R.id.tv_stuts_text);
        TextView tvStutsText1 = helper.getView(R.id.tv_stuts_text1);
        TextView tvStutsText2 = helper.getView(R.id.tv_stuts_text2);
    }

    public interface OnOrderStatusLinstener {
        void onOrderClick(int position);
    }
}
