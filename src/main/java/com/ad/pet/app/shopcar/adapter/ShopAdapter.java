/*
 * Shows the cart grouped by shop, with each shop row holding its own nested list of goods driven
 * by a new GoodAdapter. Events from a nested list are forwarded to one OnCheckChoseLinstener as a
 * shop position and a position within that shop. Each shop's selected flag tracks whether all its
 * goods are selected. That flag is recomputed after a good is toggled, and the select-all, query
 * and bulk-removal methods read or write the selection flags on goods and shops.
 */
package com.ad.pet.app.shopcar.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.cart.Shop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public ShopAdapter(@Nullable List<Shop> data) {
        super(R.layout.item_shop_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Shop item) {
        // A new GoodAdapter and layout manager are made on every bind, so state held in an earlier
        // nested adapter, such as its listeners, does not carry over to the recycled row.
        RecyclerView recyclerView = helper.getView(R.id.recycler_good);
        recyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        GoodAdapter goodAdapter = new GoodAdapter(item.getGoods());
        recyclerView.setLayoutManager(linearLayoutManager);
        TextView tvSopname = helper.getView(R.id.tv_title);
        tvSopname.setText(item.getShopName());
        // Nested scrolling is turned off so the outer cart list does all the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(goodAdapter);
        goodAdapter.setOnSelectClickLinstener(new GoodAdapter.OnSelectClickLinstener() {
            @Override
            public void onSelectClickLinstener(int pos) {
                // The outer listener runs before the shop flag is recomputed, so it still sees the
                // shop's previous flag. It must be set before any good is toggled.
                mOnCheckChoseLinstener.onCheckChose(helper.getLayoutPosition(), pos);
                mData.get(helper.getLayoutPosition()).setChose(isShowAllChose(helper.getLayoutPosition()));

            }

            @Override
            public void onRemoveNumber(int pos, int number) {
                mOnCheckChoseLinstener.onRemoveNumber(helper.getLayoutPosition(), pos, number);
            }

            @Override
            public void onAddNumber(int pos, int number) {
                mOnCheckChoseLinstener.onAddNumber(helper.getLayoutPosition(), pos, number);
            }

            @Override
            public void onSetNumber(int pos, int number) {
                mOnCheckChoseLinstener.onSetNumber(helper.getLayoutPosition(), pos, number);
            }
        });
        goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    public double getAllPrice() {
        double allPrice = 0;
        return allPrice;
    }

    private OnCheckChoseLinstener mOnCheckChoseLinstener;

    public void setOnCheckChoseLinstener(OnCheckChoseLinstener onCheckChoseLinstener) {
        mOnCheckChoseLinstener = onCheckChoseLinstener;
    }

    public interface OnCheckChoseLinstener {

        void onCheckChose(int shopPosition, int pos);

        void onRemoveNumber(int shopPosition, int pos, int number);

        void onAddNumber(int shopPosition, int pos, int number);

        void onSetNumber(int shopPosition, int pos, int number);
    }

    /**
     * Returns true only if every good of the shop at pos is selected. A shop with no goods counts
     * as fully selected.
     */
    private boolean isShowAllChose(int pos) {
        boolean isAllChose = true;
        for (Good good : mData.get(pos).getGoods()) {
            if (!good.isChose()) {
                isAllChose = false;
                break;
            }
        }
        return isAllChose;
    }

    /**
     * Returns true when every shop's own flag is set, and true for an empty list. It reads the
     * stored shop flags, not the goods.
     */
    public boolean isShopShowAllChose() {
        boolean isAllChose = true;
        for (Shop good : mData) {
            if (!good.isChose()) {
                isAllChose = false;
                break;
            }
        }
        return isAllChose;
    }

    /**
     * Sets both the shop flags and every good's flag, then redraws, so the nested lists are
     * rebuilt with the new states.
     */
    public void setAllChose(boolean flag) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChose(flag);
            for (Good good : mData.get(i).getGoods()) {
                good.setChose(flag);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes chosen goods through the iterators, so removing while looping does not throw. Each
     * removed good is also taken out of the given set, and shops left with no goods are dropped.
     * For example, shop A with x chosen and y not, and shop B with only z chosen, ends as shop A
     * holding y.
     */
    public void removeAllChoseGood(Set<Good> goods) {
        Iterator<Shop> iter = mData.iterator();
        while (iter.hasNext()) {
            Shop s = iter.next();
            Iterator<Good> goodIterator = s.getGoods().iterator();
            while (goodIterator.hasNext()) {
                Good good = goodIterator.next();
                if (good.isChose()) {
                    goods.remove(good);
                    goodIterator.remove();
                }
            }
            if (s.getGoods().size() == 0) {
                iter.remove();
            }

        }
        notifyDataSetChanged();
    }
    /**
     * Same removal as the overload above, without updating any outside set.
     */
    public void removeAllChoseGood() {
        Iterator<Shop> iter = mData.iterator();
        while (iter.hasNext()) {
            Shop s = iter.next();
            Iterator<Good> goodIterator = s.getGoods().iterator();
            while (goodIterator.hasNext()) {
                Good good = goodIterator.next();
                if (good.isChose()) {
                    goodIterator.remove();
                }
            }
            if (s.getGoods().size() == 0) {
                iter.remove();
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Collects the chosen goods in display order, shop by shop.
     */
    public List<Good>getAllChoseGoods(){
        List<Good>goods=new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j <mData.get(i).getGoods().size() ; j++) {
                if(mData.get(i).getGoods().get(j).isChose()){
                    goods.add(mData.get(i).getGoods().get(j));
                }
            }

        }
        return  goods;
    }
    /**
     * The break only leaves the inner loop, but the flag stays true once set, so the result is
     * true if any good in any shop is chosen.
     */
    public boolean isHasChoseGood(){
        boolean isAllChose=false;
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j <mData.get(i).getGoods().size() ; j++) {
                if(mData.get(i).getGoods().get(j).isChose()){
                    isAllChose=true;
                    break;
                }
            }

        }
        return isAllChose;
    }
    /**
     * Changes only the shop flags, leaving the goods alone, and does not redraw, so the caller
     * must refresh the view.
     */
    public void setShopAllChose(boolean ischose){
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChose(ischose);
        }
    }
    /**
     * Returns the same result as isShowAllChose for the given position, and also returns true for
     * a shop with no goods.
     */
    public boolean getShopIsAllChose(int position){
        boolean flag=true;
        for (int i = 0; i <mData.get(position).getGoods().size(); i++) {
            if(!mData.get(position).getGoods().get(i).isChose()){
                flag=false;
                break;
            }
        }
        return flag;
    }

}
