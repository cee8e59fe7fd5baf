/*
 * Binds coupon items to list rows. Each row shows the coupon name, its description and a validity
 * line. A positive discount marks the item as a discount coupon showing its rate, and any other
 * value marks it as a cash voucher with the rate hidden.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.mall.Counpous;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CounpousAdapter extends BaseQuickAdapter<Counpous, BaseViewHolder> {
    public CounpousAdapter(@Nullable List<Counpous> data) {
        super(R.layout.item_conpouns_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Counpous item) {
        TextView tvSS = helper.getView(R.id.tv_ss);
        TextView textView = helper.getView(R.id.tv_coupon_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvSupport = helper.getView(R.id.tv_support);
        TextView tvDiscount = helper.getView(R.id.tv_discount);

        textView.setText(item.getVoucher_name());
        tvSupport.setText(item.getDesc());

        // An end time of "0" means the coupon has no expiry, so no start or end date is printed.
        if ("0".equals(item.getEnd_time())){
            tvTime.setText("使用期限：无限期");
        }else {
            // Dashes in both dates are replaced with dots, and the two dates are joined with a
            // dash.
            tvTime.setText("使用期限："+item.getStart_time().replaceAll("-",".")+"-"+item.getEnd_time().replaceAll("-","."));
        }

        // The discount must be a numeric string; a non-numeric value makes Double.valueOf throw.
        if (Double.valueOf(item.getDiscount())>0){
           // The fraction is shown on a scale of ten. For example, "0.5" becomes 5.0, then the
           // string "5.0", and removing ".0" leaves "5", shown as "5折".
           String zhekou =  ("" + Double.valueOf(item.getDiscount())*10).replace(".0","");
            tvDiscount.setText(zhekou+"折");
            tvDiscount.setVisibility(View.VISIBLE);
            tvSS.setText("折扣券");

        }else {
            tvSS.setText("抵用券");
            // GONE is set here because recycled rows may still show the discount from an earlier
            // item.
            tvDiscount.setVisibility(View.GONE);
        }

    }

}
