/*
 * Shows each SKU property as a row with its name and a flow-wrapped list of its values, each list
 * bound to its own SkuItemAdapter. A tap on a value reports the row and value positions to the
 * registered listener, then makes that value the only chosen one in its row and redraws the row.
 * The chosen flags are stored on the Value items, and getMap and getUnselectPosition read them
 * back to build the selection or to find the first row that still has nothing chosen.
 */
package com.ad.pet.app.mall.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.mall.SkuProps;
import com.ad.pet.models.remote.mall.Value;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.flowlayout.FlowLayoutManager;

import java.util.HashMap;
import java.util.List;

public class SkuAdapter extends BaseQuickAdapter<SkuProps, BaseViewHolder> {

    /**
     * Optional; when it is null, taps still update the selection but no one is told.
     */
    private OnSkuItemClickLinstenr mOnSkuItemClickLinstenr;

    public SkuAdapter(@Nullable List<SkuProps> data) {
        super(R.layout.item_sku_select_layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SkuProps item) {
        TextView mTvSkuKey = helper.getView(R.id.tv_sku_key);
        RecyclerView mRecyclerAttr = helper.getView(R.id.recycler_sku_item);
        mTvSkuKey.setText(item.getProp());

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerAttr.setLayoutManager(flowLayoutManager);
        // A new child adapter and layout manager are made on every bind, so the row's selection is
        // carried only by the Value items' chosen flags, not by the adapter.
        final SkuItemAdapter skuItemAdapter = new SkuItemAdapter(item.getValue());
        mRecyclerAttr.setAdapter(skuItemAdapter);
        skuItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before setChoseItem, so anything it reads through getMap still
                // shows the previous choice in this row.
                if(mOnSkuItemClickLinstenr!=null){
                    mOnSkuItemClickLinstenr.onSkuItemClick(helper.getLayoutPosition(), position);
                }
                skuItemAdapter.setChoseItem(position);
                skuItemAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Maps each property name to the name of its chosen value. Rows with nothing chosen are left
     * out, and if two rows share a property name, the later row's value wins.
     */
    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < mData.get(i).getValue().size(); j++) {
                if (mData.get(i).getValue().get(j).isChose()) {
                    map.put(mData.get(i).getProp(), mData.get(i).getValue().get(j).getName());
                }
            }
        }
        return map;
    }

    /**
     * Returns the index of the first row with no chosen value, or -1 when every row has one; for
     * rows [chosen, none, none] it returns 1.
     */
    public int getUnselectPosition() {
        int p = -1;
        for (int i = 0; i < mData.size(); i++) {
            int size = 0;
            for (int j = 0; j < mData.get(i).getValue().size(); j++) {
                if (mData.get(i).getValue().get(j).isChose()) {
                    size++;
                }
            }
            if (size == 0) {
                return i;
            }
        }
        return p;
    }

    public void setOnSkuItemClickLinstenr(OnSkuItemClickLinstenr onSkuItemClickLinstenr) {
        mOnSkuItemClickLinstenr = onSkuItemClickLinstenr;
    }

    public interface OnSkuItemClickLinstenr {
        void onSkuItemClick(int parentPosition,int position);
    }
}
