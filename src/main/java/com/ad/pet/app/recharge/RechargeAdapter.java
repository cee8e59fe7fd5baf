/*
 * Shows payment methods as selectable rows and tracks the user's pick. Each row binds the method's
 * icon, name, and a tick or empty mark taken from its chosen flag. setChoseRecharge rewrites the
 * flags and redraws, and getChoseRecharge reads them back.
 */
package com.ad.pet.app.recharge;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.account.order.PayMethod;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<PayMethod, BaseViewHolder> {

    public RechargeAdapter(@Nullable List<PayMethod> data) {
        super(R.layout.item_pay_way, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethod item) {
        ImageView iv_bank = helper.getView(R.id.iv_bank);
        TextView tv_bank_name = helper.getView(R.id.tv_bank_name);
        ImageView ivChose = helper.getView(R.id.ic_chose);

        iv_bank.setImageResource(item.getIcon());
        tv_bank_name.setText(item.getPayment_method());
        ivChose.setImageResource(item.isChose()?R.drawable.ic_xizhi_gou: R.drawable.ic_unchose);

    }

    /**
     * Scans every item and keeps the last one whose flag is set, so it returns null when nothing
     * is chosen or the list is empty.
     */
    public PayMethod getChoseRecharge(){
        PayMethod recharge = null;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChose()){
                recharge = mData.get(i);
            }
        }
        return recharge;
    }

    /**
     * Sets the flag only on the item at position and clears it on all others; a position outside
     * 0..size-1, such as -1, unticks every row.
     */
    public void setChoseRecharge(int position){
        for (int i = 0; i < mData.size(); i++) {
            if (i==position){
                mData.get(i).setChose(true);
            } else {
                mData.get(i).setChose(false);
            }
        }
        // Redraws all rows so each tick icon matches the new flags.
        notifyDataSetChanged();
    }


}
