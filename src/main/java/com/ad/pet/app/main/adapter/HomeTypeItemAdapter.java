/*
 * Binds HomeProduceItem rows into a layout the caller supplies, showing title, currency-prefixed
 * price, image, a struck-through original price and an optional discount badge. A tap opens the
 * item's URL in the common web view, titled with the good_detail string. tv_title, tv_price,
 * iv_pic, tv_old_price and linear_out are used without null checks, so the layout must contain
 * them; iv_photo_discount is optional.
 */
package com.ad.pet.app.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.HomeProduceItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTypeItemAdapter extends BaseQuickAdapter<HomeProduceItem, BaseViewHolder> {

    public HomeTypeItemAdapter(int layout, @Nullable List<HomeProduceItem> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeProduceItem item) {

        helper
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getPrice())
        ;

        //显示图片地址
        ImageView view = helper.getView(R.id.iv_pic);
        GlideUtil.load(mContext, item.getPic_path(), view);

        TextView tvOrginal = helper.getView(R.id.tv_old_price);
        // An empty original price leaves the text blank rather than showing the label alone. For
        // example, "20" with no stored label gives "US $20".
        tvOrginal.setText(TextUtils.isEmpty(item.getOrg_price()) ? "" : SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getOrg_price());
        tvOrginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView ivDiscount = helper.getView(R.id.iv_photo_discount);
        if (ivDiscount != null) {
            // The discount field is treated as an image URL: when empty the badge is hidden,
            // otherwise that image is loaded into it.
            if (TextUtils.isEmpty(item.getDiscount())) {
                ivDiscount.setVisibility(View.GONE);
            } else {
                ivDiscount.setVisibility(View.VISIBLE);
                GlideUtil.load(mContext, item.getDiscount(), ivDiscount);
            }
        }

        helper.getView(R.id.linear_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品详情

                Navigation.goCommonWebView((Activity) mContext, mContext.getString(R.string.good_detail), item.getUrl(), false, 19);
            }
        });
    }
}
