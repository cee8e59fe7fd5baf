/*
 * Renders home product rows in two layouts chosen by each item's reported item type: 0 uses
 * item_home_product and 1 uses item_good_search_list_layout. Every row gets a sales count, a price
 * prefixed by the stored currency label, an image and a tap that opens product detail. Views found
 * in only one layout are null-checked, so one convert method serves both layouts.
 */
package com.ad.pet.app.main.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.home.HomeMall;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页列表adapter
 */

public class HomeIndexMallAdapter extends BaseMultiItemQuickAdapter<HomeMall, BaseViewHolder> {

    public HomeIndexMallAdapter(@Nullable List<HomeMall> data) {

        super(data);

        addItemType(0, R.layout.item_home_product);

        addItemType(1, R.layout.item_good_search_list_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeMall item) {
        // The currency label is read from SpUtil on every bind, with "US $" as the fallback. For
        // example, sales 120 gives "120 " followed by the has_buy string, and price "9.99" with no
        // stored label gives "US $9.99".
        helper
                .setText(R.id.tv_title, item.getSales() + " " + mContext.getString(R.string.has_buy))
                .setText(R.id.tv_price, SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getPrice())
        ;

        //显示图片地址
        ImageView view = helper.getView(R.id.iv_pic);
        GlideUtil.load(mContext, item.getImage(), view);

        //标题
        TextView tvTitleName = helper.getView(R.id.tv_title_name);
        // getView returns null when the bound layout lacks the id, so each optional view is
        // checked before use.
        if (tvTitleName != null) {
            tvTitleName.setText(item.getName());
        }

        //抵扣布局
        RelativeLayout relativeLayoutTips = helper.getView(R.id.relative_tips);
        TextView tvDikou = helper.getView(R.id.tv_dikou);
        if (relativeLayoutTips != null) {
            // The tips row is visible only when the after-discount text is non-empty. tvDikou
            // still receives the text even while the row is hidden.
            if (TextUtils.isEmpty(item.getAfter_discount_price_text())) {
                relativeLayoutTips.setVisibility(View.GONE);
            } else {
                relativeLayoutTips.setVisibility(View.VISIBLE);
            }
        }

        if (tvDikou != null) {
            tvDikou.setText(item.getAfter_discount_price_text());
        }

        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvCost = helper.getView(R.id.tv_cost);
        TextView tvBack = helper.getView(R.id.tv_back);
        if (tvOldPrice != null) {
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getOrig_price());
        }

        if (tvCost != null) {
            // The discount is shown as a negative percentage, e.g. discount 30 becomes "-30%".
            tvCost.setText("-" + item.getDiscount() + "%");
        }

        if (tvBack != null) {
            // Visibility follows whether return_red_price is empty, but the text shown is always
            // the fixed literal, never that price.
            if (TextUtils.isEmpty(item.getReturn_red_price())) {
                tvBack.setVisibility(View.GONE);
            } else {
                tvBack.setVisibility(View.VISIBLE);
            }
            tvBack.setText("全球包邮");
        }

        // linear_out is not null-checked, so both layouts must contain it. The click casts
        // mContext to Activity, so the adapter must run inside an Activity context.
        helper.getView(R.id.linear_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //商品详情
                Navigation.goGoodDetail((Activity) mContext, 19, item.getProduct_id());
            }
        });
    }
}
