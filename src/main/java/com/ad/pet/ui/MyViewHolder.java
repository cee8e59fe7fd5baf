/*
 * BaseViewHolder subclass that looks up a delete TextView and a content RelativeLayout once, at
 * construction, and exposes them as public fields. If the item layout lacks item_delete or
 * relativeLayout_content, the matching field is null.
 */
package com.ad.pet.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.pet.R;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyViewHolder extends BaseViewHolder {

    public TextView delete;
    public RelativeLayout layout;

    public MyViewHolder(View view) {
        super(view);
        delete = (TextView) itemView.findViewById(R.id.item_delete);
        layout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_content);
    }
}
