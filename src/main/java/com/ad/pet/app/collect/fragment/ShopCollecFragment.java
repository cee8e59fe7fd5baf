/*
 * Shows the collected shops in a RecyclerView through CollectShopAdapter, acting as a
 * CollecContract.View for the injected CollectPresenter. initViews sets up the list with an empty
 * adapter, and initData attaches the presenter. initEvents registers the adapter's cancel listener
 * and an item click that opens the tapped shop's store URL in the common web view. initEvents uses
 * the adapter, so it relies on initViews having run first.
 */
package com.ad.pet.app.collect.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.collect.CollecContract;
import com.ad.pet.app.collect.CollectActivity;
import com.ad.pet.app.collect.CollectPresenter;
import com.ad.pet.app.collect.adapter.CollectShopAdapter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class ShopCollecFragment extends BaseFragment implements CollecContract.View {

    @BindView(R.id.recycler_shop)
    RecyclerView mRecyclerShop;
    private CollectShopAdapter mCollectShopAdapter;

    @Inject
    CollectPresenter mCollectPresenter;

    @Override
    protected void initData() {
        mCollectPresenter.onCreate(this);
    }

    @Override
    protected void initEvents() {
        // The adapter calls this listener on every cancel tap, so one has to be registered even
        // though this body does nothing.
        mCollectShopAdapter.setOnDelLinstener(new CollectShopAdapter.OnDelLinstener() {
            @Override
            public void del(int position) {

            }
        });
        mCollectShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes getData() directly. The shop_detail string becomes
                // the page title, and false and 19 are passed to Navigation.goCommonWebView
                // unchanged.
                Navigation.goCommonWebView(getActivity(), getString(R.string.shop_detail), mCollectShopAdapter.getData().get(position).getStoreurl(), false, 19);
            }
        });
    }

    @Override
    protected void initViews() {
        // The shop list uses a divider of 16 in bg_color, unlike the goods list's 2 in graycf.
        mRecyclerShop.addItemDecoration(new SimpleDividerDecoration(getContext(), 16, R.color.bg_color));
        mRecyclerShop.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data.
        mCollectShopAdapter = new CollectShopAdapter(null);
        mRecyclerShop.setAdapter(mCollectShopAdapter);
    }

    @Override
    public void initInjector() {
        // The activity is cast to CollectActivity to reach its component and module, so the
        // fragment only works when hosted by CollectActivity.
        DaggerMainActivityCompent.builder().applicationComponent(((CollectActivity) getActivity()).getApplicationComponent())
                .activityModule(((CollectActivity) getActivity()).getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_shop_collection;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mCollectPresenter;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void error(int code, String msg) {

    }

    @Override
    public void getCollectGoodsSuccess(List<OrderType> allGood) {

    }
}
