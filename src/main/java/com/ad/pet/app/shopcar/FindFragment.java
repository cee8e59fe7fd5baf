/*
 * Shows a paged, swipe-refreshable list of articles that the user can open in a web view and like
 * or unlike. initData binds the injected presenter to this view, sets up the list and asks for
 * page 1. initEvents wires the refresh, load-more, like and item-click handlers, and each of them
 * calls the presenter. The presenter answers through getArticleListSuccess or the error methods,
 * which read and adjust the shared page counter so the next request and the adapter state stay in
 * step. A like or unlike success reloads the list from page 1.
 */
package com.ad.pet.app.shopcar;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.shopcar.adapter.ArticleAdapter;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.ad.pet.models.remote.collect.BigArticle;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

public class FindFragment extends BaseFragment implements YouLikeContract.View {
    @BindView(R.id.recycler_article)
    RecyclerView recyclerArticle;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    Unbinder unbinder;
    @Inject
    YouLikePresenter youLikePresenter;
    ArticleAdapter articleAdapter;
    /**
     * Page number of the latest list request, starting at 1. Refresh and like changes reset it to
     * 1, load-more raises it, and a failed load-more lowers it again.
     */
    int page = 1;
    @Override
    protected void initData() {
        // Must run before the first request so that results have a view to come back to.
        youLikePresenter.onCreate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Starts with no data; the first page arrives through getArticleListSuccess.
        articleAdapter = new ArticleAdapter(null);
        recyclerArticle.setLayoutManager(linearLayoutManager);
        recyclerArticle.addItemDecoration(new SimpleDividerDecoration(getActivity(), 3,R.color.bg_color));
        recyclerArticle.setAdapter(articleAdapter);
        // Every list request in this fragment passes the fixed class id "1".
        youLikePresenter.getArticleList("1", String.valueOf(page));
    }

    @Override
    protected void initEvents() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getArticleListSuccess replace the list instead of appending
                // to it.
                page = 1;
                youLikePresenter.getArticleList("1", String.valueOf(page));
            }
        });
        articleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so that a success appends. If the request fails,
                // onRequestFailed steps it back, for example from 3 to 2.
                page++;
                youLikePresenter.getArticleList("1", String.valueOf(page));
            }
        },recyclerArticle);

        articleAdapter.setOnzanClickLinstenr(new ArticleAdapter.OnzanClickLinstenr() {
            @Override
            public void onClick(int position) {
                // A user who is not logged in is sent to login, and nothing is sent for the
                // article.
                if(!hasLogin()){
                    Navigation.goLogin(getActivity(), 1, 1);
                }else {
                    // The item's current like flag picks the call: an article not yet liked gets a
                    // like, and a liked one gets an unlike.
                    if (!articleAdapter.getData().get(position).isUp()) {
                        youLikePresenter.zanArticle(articleAdapter.getData().get(position).getId());
                    } else {
                        youLikePresenter.cancelZanArticle(articleAdapter.getData().get(position).getId());
                    }
                }
            }
            @Override
            public void onComment(int position) {

            }
        });
        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped article's title and h5 url in the common web view, passing
                // false and 100 as they stand.
                Navigation.goCommonWebView(getActivity(),articleAdapter.getData().get(position).getTitle(),articleAdapter.getData().get(position).getH5_url(),false,100);
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initInjector() {
        // Fills youLikePresenter through the activity's component; initData depends on that field.
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_find;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The presenter is not handed to the base class; this fragment calls it directly.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view, and keeps the binder so onDestroyView
        // can release it.
        unbinder= ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static FindFragment newInstance() {

        FindFragment fragment = new FindFragment();
        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This variant shows no toast and only resets the loading state.
     */
    @Override
    public void error(String msg) {
        onRequestFailed();
    }
    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
        onRequestFailed();
    }

    /**
     * Shared failure path. It stops the refresh spinner, and if a load-more was in flight it
     * undoes that page increment and marks the load-more as failed.
     */
    private void onRequestFailed() {
        swipeRefresh.setRefreshing(false);
        if (articleAdapter.isLoading()) {
            page--;
            articleAdapter.loadMoreFail();
        }
    }

    @Override
    public void getArticleListSuccess(BigArticle bigArticle) {
        swipeRefresh.setRefreshing(false);
        // Page 1 replaces the data; later pages append and end the load-more spinner.
        if(page == 1) {
            articleAdapter.setNewData(bigArticle.getData1());
        }else {
            articleAdapter.addData(bigArticle.getData1());
            articleAdapter.loadMoreComplete();
        }
        // A page with fewer than 10 items is taken as the last one, so load-more is switched off.
        // For example, 7 items end paging, while 10 items leave it on.
        if(bigArticle.getData1() != null &&  bigArticle.getData1().size() < 10){
            articleAdapter.loadMoreEnd();
        }
        // The empty layout is set when the response has no list at all, or when page 1 comes back
        // with zero items.
        if(bigArticle.getData1() == null || (bigArticle.getData1().size() == 0 && page == 1)){
            articleAdapter.setEmptyView(R.layout.layout_empty);
        }
    }

    @Override
    public void getCollectArticleListSuccess(BigArticle list) {

    }

    @Override
    public void collectArticleSuccess() {

    }

    @Override
    public void cancelCollectArticleSuccess() {

    }

    @Override
    public void zanArticletSuccess() {
        // The list is reloaded from page 1 so it shows the new like state.
        page = 1;
        youLikePresenter.getArticleList("1", String.valueOf(page));
    }

    @Override
    public void cancelZanArticleSuccess() {
        // Unlike also reloads from page 1, which drops any later pages already loaded.
        page = 1;
        youLikePresenter.getArticleList("1", String.valueOf(page));
    }

    @Override
    public void articleCommentSuccess() {

    }

}
