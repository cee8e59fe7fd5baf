/*
 * Dialog docked at the bottom that lets the user pick one of two payment methods from a list and
 * reports the choice as an int through OnGetPayWay. The constructor builds a two-item list for
 * RechargeAdapter, with Alipay preselected and WeChat second. Tapping a row moves the selection.
 * The confirm view maps the selected method's label to 1 for WeChat and 0 for anything else.
 * show() resizes and repositions the window once it is visible.
 */
package com.ad.pet.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ad.pet.R;
import com.ad.pet.app.recharge.RechargeAdapter;
import com.ad.pet.models.remote.account.order.PayMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayChoseDialog extends Dialog {

    /**
     * The confirm handler calls this without a null check, so it has to be set through
     * setOnGetPayWay before the user confirms.
     */
    OnGetPayWay onGetPayWay;

    public PayChoseDialog(Context context, int themeResId) {
        super(context, themeResId);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        View mView = View.inflate(context, R.layout.layout_pay_item, null);
        setContentView(mView);
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_sku);
        PayMethod payMethod = new PayMethod();
        // Alipay starts selected, so confirming without touching the list reports type 0.
        payMethod.setChose(true);
        payMethod.setIcon(R.drawable.ic_detail_zhifubao);
        payMethod.setPayment_method("支付宝");
        PayMethod payMethod1 = new PayMethod();
        payMethod1.setChose(false);
        payMethod1.setIcon(R.drawable.ic_detail_weixin);
        payMethod1.setPayment_method("微信");
        List<PayMethod> payMethods = new ArrayList<>();
        payMethods.add(payMethod);
        payMethods.add(payMethod1);
        RechargeAdapter rechargeAdapter = new RechargeAdapter(payMethods);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection state lives in RechargeAdapter; this only forwards the tapped
                // position.
                rechargeAdapter.setChoseRecharge(position);
            }
        });
        mView.findViewById(R.id.tv_door).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is matched by label text, so it depends on the exact string set
                // above; Alipay or any other label reports 0.
                if ("微信".equals(rechargeAdapter.getChoseRecharge().getPayment_method())) {
                    onGetPayWay.getPayWay(1);
                } else {
                    onGetPayWay.getPayWay(0);
                }

            }
        });
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private int screenWidth;

    public void setOnGetPayWay(OnGetPayWay onGetPayWay) {
        this.onGetPayWay = onGetPayWay;
    }

    public interface OnGetPayWay {
        void getPayWay(int type);
    }

    /**
     * Attributes are applied after super.show(): the dialog spans the full width, wraps its
     * content height and sits at the bottom of the screen.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
    }
}
