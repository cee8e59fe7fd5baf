/*
 * Lists the user's collected goods in a swipe-to-refresh RecyclerView and serves as the view side
 * of CollectPresenter. Dagger injects the presenter and an RxDisposable. initViews creates the
 * adapter, initEvents wires pull-to-refresh and an RxBus subscription for Events.Collection, and
 * initData attaches the presenter and requests the first page. Every request in this file calls
 * getCollectGoods("1"). Results arrive in getCollectGoodsSuccess, which stops the refresh spinner
 * and replaces the list.
 */
package com.ad.pet.app.collect.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.collect.CollecContract;
import com.ad.pet.app.collect.CollectActivity;
import com.ad.pet.app.collect.CollectPresenter;
import com.ad.pet.app.collect.adapter.CollectGoodAdapter;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class GoodCollectFragment extends BaseFragment implements CollecContract.View {

    /**
     * Created in initViews and null until then, so initEvents and getCollectGoodsSuccess rely on
     * initViews having run first.
     */
    public CollectGoodAdapter mMCollectGoodAdapter;
    @BindView(R.id.recycler_good)
    RecyclerView mRecyclerGood;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;


    /**
     * Set back to 1 on pull-to-refresh and on each collection event.
     */
    int page = 1;
    @Inject
    RxDisposable mRxDisposable;

    @Inject
    CollectPresenter mCollectPresenter;

    @Override
    protected void initData() {
        // The presenter has to be attached to this view before the request, because it delivers
        // the result back through the CollecContract.View callbacks.
        mCollectPresenter.onCreate(this);
        mCollectPresenter.getCollectGoods("1");
    }

    @Override
    protected void initEvents() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Load-more is switched off during a refresh so that a load-more request cannot
                // run alongside the first-page reload.
                mMCollectGoodAdapter.setEnableLoadMore(false);
                mCollectPresenter.getCollectGoods("1");
            }
        });
        mMCollectGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Each Events.Collection posted on the RxBus reloads the first page, and the subscription
        // is added to mRxDisposable.
        mRxDisposable.add(RxBus.getDefault().toObservable(
                Events.Collection.class)
                .subscribe(new Action1<Events.Collection>() {
                    @Override
                    public void call(Events.Collection collection) {
                        page = 1;
                        mCollectPresenter.getCollectGoods( "1");

                    }
                }));
    }

    @Override
    protected void initViews() {
        mMCollectGoodAdapter = new CollectGoodAdapter(null);
        //默认线性
        mRecyclerGood.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerGood.addItemDecoration(new SimpleDividerDecoration(getActivity(), 2, R.color.graycf));
        mRecyclerGood.setAdapter(mMCollectGoodAdapter);
        // Binding the adapter to the RecyclerView lets it inflate an empty view from a layout id
        // later, in getCollectGoodsSuccess.
        mMCollectGoodAdapter.bindToRecyclerView(mRecyclerGood);

    }

    @Override
    public void initInjector() {
        // The activity is cast to CollectActivity to reach its application component and activity
        // module, so this fragment only works when hosted by CollectActivity.
        DaggerMainActivityCompent.builder().applicationComponent(((CollectActivity) getActivity()).getApplicationComponent())
                .activityModule(((CollectActivity) getActivity()).getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_good_collection;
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
        // Stops the spinner started by a pull-to-refresh; this has no effect if no refresh was
        // running.
        mSwipeRefresh.setRefreshing(false);
        mMCollectGoodAdapter.setNewData(allGood);
        // An empty result swaps in the empty layout, and its title is then set to a message saying
        // there are no collected items yet.
        if (allGood.size() == 0) {
            mMCollectGoodAdapter.setEmptyView(R.layout.layout_empty_address);
            TextView textView = mMCollectGoodAdapter.getEmptyView().findViewById(R.id.tv_title);
            textView.setText("还没有相关收藏哦~");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
