/*
 * Shows a paged list of transaction records, 50 per page, using the injected RecordPresenter,
 * which reports back through the RecordContract.View callbacks. initViews attaches this view to
 * the presenter and creates the adapter, initEvents attaches listeners to that adapter, and
 * initData requests page 1. The field page is shared by every path: pull-to-refresh resets it to
 * 1, load-more increments it, and the error callback rolls back a failed load-more. Tapping a row
 * passes that row's Record to Navigation.goRecord.
 */
package com.ad.pet.message.record;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.message.adapter.RecordListAdapter;
import com.ad.pet.models.remote.message.Record;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class BuinessRecordListActivity extends AppToolbarActivity implements RecordContract.View {

    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private RecordListAdapter mRecordListAdapter;
    /**
     * One-based number of the page most recently requested. getRecordListSuccess uses it to choose
     * between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Kept as a String because it goes straight to the request. It is parsed with Integer.valueOf
     * only to detect a short, final page.
     */
    private String limit = "50";

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.trans_record));
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_buiness_record_list_layout;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mRecordPresenter.onCreate(this);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data. The first successful page supplies its rows.
        mRecordListAdapter = new RecordListAdapter(null);
        mRecyclerList.setAdapter(mRecordListAdapter);
    }

    @Override
    protected void initData() {
        mRecordPresenter.getRecordList(String.valueOf(page), limit);
    }

    @Override
    protected void initEvents() {
        // These listeners need the adapter created in initViews, so this method must run after it.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                // Resetting to 1 makes the success callback replace the list rather than append to
                // it.
                page = 1;
                mRecordPresenter.getRecordList(String.valueOf(page), limit);
            }
        });

        mRecordListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request. error(int, String) decrements it
                // again if this load fails.
                ++page;
                mRecordPresenter.getRecordList(String.valueOf(page), limit);
            }
        }, mRecyclerList);

        mRecordListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Navigation.goRecord(mActivity, mRecordListAdapter.getItem(position));
            }
        });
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
        mSwipeRefresh.setRefreshing(false);
        // Only failed load-more requests roll back. For example, if page 3 fails, page returns to
        // 2, so the next load-more asks for 3 again. A failed page-1 request leaves page at 1.
        if (page > 1) {
            page--;
            mRecordListAdapter.loadMoreFail();
        }
    }

    /**
     * Assigned by BuinessRecordListActivity_MembersInjector when initInject calls inject.
     */
    @Inject
    RecordPresenter mRecordPresenter;

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }


    @Override
    protected BasePresenter getPresenter() {
        return mRecordPresenter;
    }

    @Override
    public void getRecordListSuccess(List<Record> records) {
        mSwipeRefresh.setRefreshing(false);
        // Page 1, from first load or refresh, replaces the rows. Later pages append and close the
        // load-more spinner.
        if (page == 1) {
            mRecordListAdapter.setNewData(records);
        } else {
            mRecordListAdapter.addData(records);
            mRecordListAdapter.loadMoreComplete();
        }
        // A page shorter than limit is treated as the last one. For example, 30 rows is fewer than
        // 50, so load-more ends. A full page of exactly 50 keeps load-more active, so one more
        // request follows.
        if (records.size() < Integer.valueOf(limit)) {
            mRecordListAdapter.loadMoreEnd();
        }
        // The empty layout is set only when the first page itself returns no rows.
        if (records.size() == 0 && page == 1) {
            mRecordListAdapter.setEmptyView(R.layout.layout_empty);
        }
    }
}
