/*
 * Binds each cart line in a shop: image, name, options, quantity, current and struck-through old
 * price, and a price-drop tip. Taps on the check icon, the plus and minus buttons and the options
 * text change the item in place, then report the row position to listeners set on the adapter.
 * ShopAdapter is one such listener and forwards these events with the shop's position added.
 * Quantity is kept between 1 and 150 by the buttons alone. Any change to selection or quantity
 * rebinds the whole list so that every row matches the data.
 */
package com.ad.pet.app.shopcar.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.mall.SkuProps;
import com.ad.pet.models.remote.mall.Skumap;
import com.ad.pet.ui.MyViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GoodAdapter extends BaseQuickAdapter<Good, MyViewHolder> {

    public GoodAdapter(@Nullable List<Good> data) {
        super(R.layout.item_cart_layout, data);

    }

    @Override
    protected void convert(MyViewHolder helper, Good item) {
        // Delete removes the row from this adapter's own list at the current layout position and
        // does not notify any listener.
        helper.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove(helper.getLayoutPosition());
            }
        });
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvNumber.setText(String.valueOf(item.getQuantity()));
        ImageView ivChose = helper.getView(R.id.iv_check);
        ImageView ivGood = helper.getView(R.id.iv_good);
        TextView tvGoodName = helper.getView(R.id.tv_title);
        TextView tvAttribute = helper.getView(R.id.tv_attribute);
        TextView tvTips = helper.getView(R.id.tv_tips);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // The options line is hidden when the item has no option text, so it takes no space.
        tvAttribute.setVisibility(TextUtils.isEmpty(item.getAttr_option()) ? View.GONE : View.VISIBLE);
        TextView ivRemove = helper.getView(R.id.tv_remove);
        TextView ivAdd = helper.getView(R.id.tv_add);
        ivChose.setImageResource(item.isChose() ? R.drawable.ic_chose : R.drawable.ic_unchose);
        ivChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the list item at the tapped position. The listener is
                // called after the flip, so it sees the new state.
                mData.get(helper.getLayoutPosition()).setChose(!mData.get(helper.getLayoutPosition()).isChose());
                if (mOnSelectClickLinstener != null) {
                    mOnSelectClickLinstener.onSelectClickLinstener(helper.getLayoutPosition());
                }
                notifyDataSetChanged();
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectClickLinstener != null) {
                    // Below 150 the quantity goes up by one and is reported. For example, 149
                    // becomes 150. At 150 or more it is set to 150 and a toast is shown, with no
                    // listener call. Nothing happens at all when no select listener is set.
                    if (item.getQuantity() < 150) {
                        item.setQuantity(item.getQuantity() + 1);
                        mOnSelectClickLinstener.onAddNumber(helper.getLayoutPosition(), item.getQuantity());
                        notifyDataSetChanged();
                    }else{
                        item.setQuantity(150);
                        ToastUtils.showLong(mContext.getString(R.string.than_150_tips));
                    }
                }
            }
        });
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decreasing only happens while the quantity is above 1. From 2 it becomes 1 and
                // is reported, and at 1 a tap does nothing. So this button never takes the
                // quantity below 1.
                if (mOnSelectClickLinstener != null&&item.getQuantity()>1) {

                    item.setQuantity(item.getQuantity() - 1);
                    mOnSelectClickLinstener.onRemoveNumber(helper.getLayoutPosition(), item.getQuantity());
                    notifyDataSetChanged();
                }
            }
        });
        tvAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item's SKU properties, SKU map, position and the option text now
                // shown, so the listener can open a chooser with the current choice.
                if (mOnChoseAttributeLinstener != null)
                    mOnChoseAttributeLinstener.onChoseAttribute(item.getSkuProps(), item.getSkuMap(), helper.getLayoutPosition(), tvAttribute.getText().toString());
            }
        });
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The currency label comes from shared preferences and falls back to "US $". For example,
        // a price of 9.99 shows as "US $9.99".
        tvPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getPrice());
        tv_old_price.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + item.getOrig_price());
        // The strike-through is set on the old price's paint on each bind. This setFlags call
        // replaces the paint's other flags.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.load(mContext, item.getImage(), ivGood);
        tvGoodName.setText(item.getName());
        tvAttribute.setText(TextUtils.isEmpty(item.getAttr_option()) ? "" : item.getAttr_option());
        tvTips.setVisibility(TextUtils.isEmpty(item.getPrice_reduced()) ? View.GONE : View.VISIBLE);
        tvTips.setText(item.getPrice_reduced());

        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectClickLinstener != null) {
                }
            }
        });
        // At a quantity of 1 or less the minus button is greyed to match the rule that it does
        // nothing there.
        if(item.getQuantity()<=1){
            ivRemove.setTextColor(mContext.getResources().getColor(R.color.graycf));
        }else{
            ivRemove.setTextColor(mContext.getResources().getColor(R.color.gray34));
        }
    }

    private OnSelectClickLinstener mOnSelectClickLinstener;

    public void setOnSelectClickLinstener(OnSelectClickLinstener onSelectClickLinstener) {
        mOnSelectClickLinstener = onSelectClickLinstener;
    }

    /**
     * The adapter calls onSelectClickLinstener, onAddNumber and onRemoveNumber. Each gets the
     * layout position of the row, and the number calls get the new quantity as well.
     */
    public interface OnSelectClickLinstener {
        void onSelectClickLinstener(int pos);

        void onRemoveNumber(int pos, int number);

        void onAddNumber(int pos, int number);

        void onSetNumber(int pos, int number);
    }

    /**
     * Sets every item's selection to the same value and redraws once, for a select-all control.
     */
    public void setAllChose(boolean ischose) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChose(ischose);
        }
        notifyDataSetChanged();
    }

    private OnChoseAttributeLinstener mOnChoseAttributeLinstener;

    public void setOnChoseAttributeLinstener(OnChoseAttributeLinstener onChoseAttributeLinstener) {
        mOnChoseAttributeLinstener = onChoseAttributeLinstener;
    }

    public interface OnChoseAttributeLinstener {

        void onChoseAttribute(List<SkuProps> skuProps, List<Skumap> skumaps, int pos, String ele);
    }


}
