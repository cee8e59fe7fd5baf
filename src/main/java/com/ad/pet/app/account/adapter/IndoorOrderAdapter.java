/*
 * Renders in-store service orders (BigOrder) with item_indoor_order_layout. convert fills in the
 * total, creation time, order number and status label. It shows the relativeLayout_reduce area
 * only for status "0" and nests an OrderGoodAdapter over the order's offservice list in a vertical
 * RecyclerView. Taps on tv_left and tv_right reach the listener from setOn0ItemClickLinstener as
 * onCancel and onConfirm with the row's layout position. A tap on any nested item opens the
 * service order detail for the outer order. The handlers call the listener without a null check,
 * so it has to be set before a button is tapped.
 */
package com.ad.pet.app.account.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.date.DateUtil;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndoorOrderAdapter extends BaseQuickAdapter<BigOrder, BaseViewHolder> {


    /**
     * Receives the cancel and confirm taps; it stays null until setOn0ItemClickLinstener runs.
     */
    private OnItemClickLinstener mOnItemClickLinstener;

    public IndoorOrderAdapter(@Nullable List<BigOrder> data) {
        super(R.layout.item_indoor_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigOrder item) {

        TextView tv_title       = helper.getView(R.id.tv_order_number);
        TextView tv_create      = helper.getView(R.id.tv_time);
        RecyclerView recycler_good      = helper.getView(R.id.recycler_good);
        TextView tv_left   =  helper.getView(R.id.tv_left);
        TextView tv_status   =  helper.getView(R.id.tv_status);
        TextView tv_right   =  helper.getView(R.id.tv_right);
        TextView tvCount  =helper.getView(R.id.tv_count);


        // order_money is appended exactly as received, with no number formatting.
        tvCount.setText("合计:￥"+item.getOrder_money());
        // create_time is in seconds
        tv_create.setText(DateUtil.stampToDate(Long.valueOf(item.getCreate_time()) * 1000,"yyyy-MM-dd HH:mm"));
        // The literal comes first, so a null status hides the area rather than throwing here.
        if ("0".equals(item.getOrder_status())){
            helper.getView(R.id.relativeLayout_reduce).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.relativeLayout_reduce).setVisibility(View.GONE);
        }
        // The right-hand label is the same for every status.
        tv_right.setText("付款");

        // Only statuses 0, 4 and 5 set a label; any other code clears tv_status.
        switch (item.getOrder_status()){
            case "0":
                tv_status.setText("待付款");
                tv_status.setBackgroundResource(R.drawable.shap_waiting_pay_layout);

                break;
            case "4":
                tv_status.setText("已完成");
                tv_status.setBackgroundResource(R.drawable.shap_compelete_status_bg);
                break;
            case "5":
                tv_status.setText("已关闭");
                tv_status.setBackgroundResource(R.drawable.shap_complete_pay_layout);

                break;
            default:
                // Clearing both text and background keeps a reused row from showing the previous
                // order's status.
                tv_status.setText("");
                tv_status.setBackgroundResource(0);
                break;
        }


        tv_title.setText("单号："+item.getOrder_no());
        // A new nested adapter and layout manager are built on every bind, so the inner list
        // always holds this row's services.
        final OrderGoodAdapter orderGoodAdapter = new OrderGoodAdapter(item.getOrder_offservice_list());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler_good.setLayoutManager(linearLayoutManager);
        recycler_good.setAdapter(orderGoodAdapter);


        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the callback gets the row's current
                // position, not the one it had when it was bound.
                mOnItemClickLinstener.onCancel(helper.getLayoutPosition());
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLinstener.onConfirm(helper.getLayoutPosition());

            }
        });
        orderGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nested item's own position is ignored. The outer row's current position is
                // looked up in getData() to get the order id, and mContext must be an Activity for
                // the cast.
                Navigation.goServiceOrderDetail((Activity) mContext,getData().get(helper.getLayoutPosition()).getOrder_id());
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
     * Both callbacks receive the outer row's layout position, which the host maps back to its
     * order.
     */
    public interface OnItemClickLinstener{
        void onCancel(int position);
        void onConfirm(int position);
    }

}
