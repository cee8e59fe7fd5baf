/*
 * Shows the user's collected articles in a paged, pull-to-refresh list backed by YouLikePresenter.
 * initViews attaches this activity to the presenter, sets up the RecyclerView with
 * CollectTagAdapter and requests page 1. initEvents wires three actions: refresh resets to page 1,
 * load-more increments the page, and a tap opens the article. The shared page field decides how
 * each response is applied. getCollectArticleListSuccess replaces the data on page 1 and appends
 * on later pages, while error(int, String) rolls page back after a failed load-more.
 */
package com.ad.pet.app.collect;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.collect.adapter.CollectTagAdapter;
import com.ad.pet.app.shopcar.YouLikeContract;
import com.ad.pet.app.shopcar.YouLikePresenter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.collect.BigArticle;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

/**
 * 收藏文章
 */
public class ArticleCollectionActivity extends AppToolbarActivity implements YouLikeContract.View {
    @BindView(R.id.recycler_good)
    RecyclerView recyclerGood;
    private CollectTagAdapter collectTagAdapter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Inject
    YouLikePresenter youLikePresenter;
    /**
     * Current page number, starting at 1. It is sent to the presenter as a string and read by the
     * success and error callbacks to choose between replacing, appending or rolling back.
     */
    int page=1;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Switches the status layout to its content state at once instead of waiting for the first
        // response.
        mStatusLayoutManager.showContent();

    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_article_collection;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Attaches this activity as the presenter's view so its callbacks reach
        // getCollectArticleListSuccess and error; this has to happen before the request below.
        youLikePresenter.onCreate(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // The adapter starts with null data; the first page response fills it through setNewData.
        collectTagAdapter=new CollectTagAdapter(null);
        recyclerGood.setLayoutManager(linearLayoutManager);
        recyclerGood.addItemDecoration(new SimpleDividerDecoration(mActivity,3,R.color.bg_color));
        recyclerGood.setAdapter(collectTagAdapter);
        // Initial request for page 1; later pages come from the load-more listener.
        youLikePresenter.getCollectArticleList(String.valueOf(page));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields recyclerGood and swipeRefresh from the inflated layout.
        ButterKnife.bind(this);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so the success callback replaces the list instead
                // of appending to it.
                page=1;
                youLikePresenter.getCollectArticleList(String.valueOf(page));
            }
        });
        collectTagAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; if it fails, error(int, String)
                // decrements it again, so the next load-more retries the same page.
                page++;
                youLikePresenter.getCollectArticleList(String.valueOf(page));
            }
        },recyclerGood);

        collectTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped article's title and H5 URL in the common web view; position
                // indexes the adapter's current data list.
                Navigation.goCommonWebView(mActivity,collectTagAdapter.getData().get(position).getTitle(),collectTagAdapter.getData().get(position).getH5_url(),false,19);
            }
        });
    }


    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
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

    /**
     * Any failure stops the refresh spinner. Only a failed load-more (page > 1) is undone: for
     * example, if loading page 3 fails, page returns to 2 and the adapter shows its load-more
     * failure state. A failed first page leaves page at 1.
     */
    @Override
    public void error(int code, String msg) {
        swipeRefresh.setRefreshing(false);
        if (page>1){
            page--;
            collectTagAdapter.loadMoreFail();
        }
    }

    @Override
    public void getArticleListSuccess(BigArticle article) {

    }

    @Override
    public void getCollectArticleListSuccess(BigArticle bigArticle) {
        swipeRefresh.setRefreshing(false);
        // page == 1 means a first load or refresh, so the list is replaced; any later page is
        // appended and the load-more spinner is cleared.
        if (page==1){
            collectTagAdapter.setNewData(bigArticle.getData());
        }else {
            collectTagAdapter.addData(bigArticle.getData());
            collectTagAdapter.loadMoreComplete();
        }
        // Fewer than 10 items marks the last page. A page of 7 items stops further load-more,
        // while a full page of 10 keeps it enabled.
        if (bigArticle.getData().size()<10){
            collectTagAdapter.loadMoreEnd();
        }
        // Only an empty first page shows the empty layout, whose title text is replaced with the
        // no-collections message.
        if (bigArticle.getData().size()==0&&page==1){
            collectTagAdapter.setEmptyView(R.layout.layout_empty_address);
            TextView textView=(TextView)collectTagAdapter.getEmptyView().findViewById(R.id.tv_title);
            textView.setText("您还没有相关收藏哦~");
        }
    }

    @Override
    public void collectArticleSuccess() {

    }

    @Override
    public void cancelCollectArticleSuccess() {

    }

    @Override
    public void zanArticletSuccess() {

    }

    @Override
    public void cancelZanArticleSuccess() {

    }

    @Override
    public void articleCommentSuccess() {

    }
}
