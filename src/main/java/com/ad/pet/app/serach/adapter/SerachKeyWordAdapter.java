/*
 * Shows a KeyWord as one text label, choosing between its name and its title.
 */
package com.ad.pet.app.serach.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.KeyWord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SerachKeyWordAdapter extends BaseQuickAdapter<KeyWord,BaseViewHolder> {
    public SerachKeyWordAdapter(@Nullable List<KeyWord> data) {
        super(R.layout.item_keyword, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyWord item) {
        TextView tvKeyWord = helper.getView(R.id.tv_keyword);
        // A non-empty name wins and turns the accent color when is_hot is 1; an empty or null name
        // falls back to the title. Only the name branch checks is_hot, so a title is never
        // highlighted.
        if(!TextUtils.isEmpty(item.getName())){
            tvKeyWord.setText(item.getName());
            if (item.getIs_hot()==1){
                tvKeyWord.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }

        }else {
            tvKeyWord.setText(item.getTitle());
        }

    }
}
