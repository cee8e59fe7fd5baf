/*
 * Renders shop orders (BigOrder) with item_status_good_layout, one card per order. convert fills
 * in the total and the shop name. It then sets the status text, the colour, and which of tv_left
 * and tv_right are visible from the order status, and nests an OrderGoodAdapter over the order's
 * goods list. Taps reach the listener from setOn0ItemClickLinstener as onCancel (left) and
 * onConfirm (right) with the row's layout position, so what a callback means depends on the status
 * that row shows. Tapping any nested item opens the packet detail for this order.
 */
package com.ad.pet.app.account.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderStatusAdapter extends BaseQuickAdapter<BigOrder, BaseViewHolder> {


    private OnItemClickLinstener mOnItemClickLinstener;

    public OrderStatusAdapter(@Nullable List<BigOrder> data) {
        super(R.layout.item_status_good_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigOrder item) {

        TextView tv_title       = helper.getView(R.id.tv_title);
        TextView tv_status      = helper.getView(R.id.tv_status);
        RecyclerView recycler_good      = helper.getView(R.id.recycler_good);
        TextView tv_left   =  helper.getView(R.id.tv_left);
        TextView tv_right   =  helper.getView(R.id.tv_right);
        TextView tvCount  =helper.getView(R.id.tv_count);

        // order_money is appended exactly as received after the total label.
        tvCount.setText("合计:￥"+item.getOrder_money());
        // Status codes: 0 unpaid (cancel and pay), 1 paid (no actions), 2 shipped (confirm receipt
        // only), 4 done, 5 closed. "-1" and other codes show no status text and no actions.
        switch (item.getOrder_status()){
            // Only this status leaves both buttons visible, so only an unpaid order can reach
            // onCancel.
            case "0":
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("立即付款");
                tv_status.setText("待付款");
                tv_left.setText("取消订单");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.red3c));
                break;
            case "1":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_status.setText("买家已付款");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.red3c));
                break;
            // tv_left is shown and labelled, then hidden again, so status "2" ends with only the
            // confirm-receipt button and onConfirm.
            case "2":
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.VISIBLE);

                tv_status.setText("商家已发货");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.red3c));
                tv_left.setText("查看物流");
                tv_left.setVisibility(View.GONE);
                tv_right.setText("确认收货");
                break;
            // The same show-then-hide sequence on tv_left leaves both buttons hidden for a
            // finished order.
            case "4":
                tv_left.setVisibility(View.VISIBLE);
                tv_right.setVisibility(View.GONE);
                tv_left.setText("查看物流");
                tv_left.setVisibility(View.GONE);
                tv_status.setText("交易成功");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.grey_ac));

                break;
            case "5":
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);

                tv_status.setText("已关闭");
                tv_status.setTextColor(mContext.getResources().getColor(R.color.grey_ac));
                break;
            // The text colour is left as it was here; with empty text this makes no visible
            // difference.
            case "-1":
            default:
                tv_left.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                tv_status.setText("");
                break;
        }


        tv_title.setText(item.getShop_name());
        // The nested adapter is rebuilt on every bind from this order's goods list.
        final OrderGoodAdapter orderGoodAdapter = new OrderGoodAdapter(item.getOrder_goods_list());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_good.setLayoutManager(linearLayoutManager);
        recycler_good.setAdapter(orderGoodAdapter);


        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_left is visible only for status "0", so this fires only as a cancel request.
                mOnItemClickLinstener.onCancel(helper.getLayoutPosition());
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For status "0" this means pay, and for "2" it means confirm receipt. The host
                // must tell these apart by the order's status.
                mOnItemClickLinstener.onConfirm(helper.getLayoutPosition());

            }
        });
        orderGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This uses the item captured at bind time, not a position looked up at tap time,
                // and ignores the nested position. mContext must be a FragmentActivity.
                Navigation.goPacketDetail((FragmentActivity) mContext,item.getOrder_id());
            }
        });

    }

    /**
     * Replaces any previously set listener.
     */
    public void setOn0ItemClickLinstener(OnItemClickLinstener onItemClickLinstener) {
             mOnItemClickLinstener = onItemClickLinstener;

    }

    /**
     * Both callbacks receive the outer row's layout position.
     */
    public interface OnItemClickLinstener{
        void onCancel(int position);
        void onConfirm(int position);
    }

}
