/*
 * Binds each cart Good to one row of the order-confirmation list: BaseQuickAdapter inflates
 * item_confirm_order_layout and calls convert for each row it binds, which fills the image, name,
 * attribute, price and quantity from that item.
 */
package com.ad.pet.app.shopcar.confirm.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.cart.Good;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConfirmGoodAdaper extends BaseQuickAdapter<Good, BaseViewHolder> {

    public ConfirmGoodAdaper(@Nullable List<Good> data) {
        super(R.layout.item_confirm_order_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Good item) {
        TextView tvGoodName = helper.getView(R.id.tv_name);
        TextView tv_attribute = helper.getView(R.id.tv_attribute);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_train_pay = helper.getView(R.id.tv_train_pay);
        GlideUtil.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_head));
        tvGoodName.setText(item.getName());
        tv_attribute.setText(item.getAttr_option());
        // The price is prefixed with the label stored under CURRENCY_LABEL, falling back to "US $"
        // when none is stored; e.g. a price of 12.5 with nothing stored shows "US $12.5".
        tv_price.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getPrice());
        tv_train_pay.setText("x" + item.getQuantity());
        // Rows are recycled, so visibility is set both ways on every bind; an empty or null
        // attribute hides the line instead of leaving a blank gap.
        tv_attribute.setVisibility(TextUtils.isEmpty(item.getAttr_option()) ? View.GONE :View.VISIBLE);
    }
}
