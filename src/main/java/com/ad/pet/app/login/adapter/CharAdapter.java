/*
 * Shows a list of characters, one per item_char_select row, and keeps a parallel flag array in
 * which setClickLabel marks a single chosen index.
 */
package com.ad.pet.app.login.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.ad.pet.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CharAdapter extends BaseQuickAdapter<Character, BaseViewHolder> {
    private boolean[] flag;

    public CharAdapter(@Nullable List<Character> data) {
        super(R.layout.item_char_select, data);
        // data must be non-null here, as its size fixes the length of flag.
        flag = new boolean[data.size()];
        for (int i = 0; i < data.size(); i++) {
            flag[i] = false;
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Character item) {
        TextView textView = helper.getView(R.id.tv_char);

        textView.setText(item.toString());
    }

    /**
     * An in-range position leaves only that flag true, e.g. 2 in a list of 5 sets flag[2] and
     * clears the rest. An out-of-range position leaves every flag false.
     */
    public void setClickLabel(int position) {
        for (int i = 0; i < flag.length; i++) {
            if (i == position) {
                flag[i] = true;
            } else {
                flag[i] = false;
            }
        }
        notifyDataSetChanged();
    }
}
