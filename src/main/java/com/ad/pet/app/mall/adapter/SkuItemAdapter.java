/*
 * Binds one SKU property's values as text chips, colouring each by its chosen flag, and keeps that
 * flag single-choice through setChoseItem.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.mall.Value;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SkuItemAdapter extends BaseQuickAdapter<Value, BaseViewHolder> {


    public SkuItemAdapter(@Nullable List<Value> data) {
        super(R.layout.item_sku_text_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Value item) {
        final TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches set the colour and the background, because a recycled view may still carry
        // the other state.
        if (item.isChose()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            tvName.setBackgroundResource(R.drawable.btn_text_select_sku);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.black3d));
            tvName.setBackgroundResource(R.drawable.shap_bg_bgcoloer);
        }
    }

    /**
     * Returns the name of the last chosen value, or an empty string if none is chosen.
     */
    public String getChoseItem(){
        String s ="";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChose()) {
                s = mData.get(i).getName();
            }
        }
        return s;
    }

    /**
     * Sets chosen on the item at position and clears it on every other item; a position outside
     * the list clears all of them. The caller must refresh the view afterwards.
     */
    public  void setChoseItem(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if(position==i){
                mData.get(i).setChose(true);
            }else{
                mData.get(i).setChose(false);
            }
        }
    }
}
