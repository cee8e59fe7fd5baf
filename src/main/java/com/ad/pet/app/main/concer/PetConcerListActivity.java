/*
 * Shows a paged, searchable list of PetConcer entries filtered by province, with one page counter
 * shared by every request path. Location and a DesingerStore arrive as Intent extras, and
 * initViews attaches this view to PetConcerPresenter before initData asks for the first page.
 * Search, clearing, pull-to-refresh and picking a new city all reset page to 1 and refetch, while
 * load-more increments it. Results come back through getPetConcersSuccess, which replaces the list
 * on page 1 and appends otherwise, and error rolls page back after a failed load-more.
 */
package com.ad.pet.app.main.concer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.main.adapter.PetConcerListAdapter;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.login.Country;
import com.ad.pet.models.remote.main.DesingerStore;
import com.ad.pet.models.remote.main.PetConcer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class PetConcerListActivity extends BaseActivity implements PetConcerContract.View {

    @Inject
    PetConcerPresenter petConcerPresenter;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycelr_store)
    RecyclerView recycelrStore;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Read from the "Store" extra; it supplies the city label and the province id sent with every
     * request, and is updated when a new city is chosen.
     */
    DesingerStore desingerStore;
    @BindView(R.id.tv_city)
    TextView tvCity;
    private PetConcerListAdapter petConcerListAdapter;
    /**
     * Page number of the latest request, starting at 1; the success and error handlers read it to
     * choose between replacing and appending, so it must be set before each request.
     */
    int page = 1;
    /**
     * Longitude and latitude strings from the "long" and "lan" extras, passed unchanged with every
     * request.
     */
    String myLong, mylat;

    @Override
    protected void initViews() {
        // The presenter forwards results to the view set here, so this must come before any
        // getPetConcers call.
        petConcerPresenter.onCreate(this);
        myLong = getIntent().getStringExtra("long");
        mylat = getIntent().getStringExtra("lan");
        desingerStore = (DesingerStore) getIntent().getSerializableExtra("Store");
        // Starts with no data; rows arrive through setNewData or addData, and binding lets the
        // adapter manage its load-more footer and empty view inside this RecyclerView.
        petConcerListAdapter = new PetConcerListAdapter(null);
        recycelrStore.setLayoutManager(new LinearLayoutManager(mActivity));
        recycelrStore.setAdapter(petConcerListAdapter);
        petConcerListAdapter.bindToRecyclerView(recycelrStore);
        // The "Store" extra is required here, since desingerStore is dereferenced directly.
        tvCity.setText(desingerStore.getCity_name());
    }

    @Override
    protected void initData() {
        // First page with empty search text, filtered by the store's province.
        petConcerPresenter.getPetConcers(myLong, mylat, String.valueOf(page), "", desingerStore.getProvince_id());
    }

    @Override
    protected void initEvents() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Blank input only shows a toast and returns false, so no request is sent; a
                // non-search action also returns false.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1 so the success handler replaces the list
                    // instead of appending.
                    page = 1;
                    petConcerPresenter.getPetConcers(myLong, mylat, String.valueOf(page),
                            etSearch.getText().toString(), desingerStore.getProvince_id());
                    flag = true;
                }
                return flag;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unfiltered reload happens only when there was text to clear.
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    etSearch.setText("");
                    page = 1;
                    petConcerPresenter.getPetConcers(myLong, mylat, String.valueOf(page), "", desingerStore.getProvince_id());
                }

            }
        });
        petConcerListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request and decremented again in error(int, String) if it
                // fails; the current search text is kept so later pages match it. Example: after
                // page 1 loads, reaching the end requests "2".
                page++;
                petConcerPresenter.getPetConcers(myLong, mylat, String.valueOf(page), etSearch.getText().toString(), desingerStore.getProvince_id());
            }
        }, recycelrStore);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always reloads page 1 with empty search text.
                mSwipeRefresh.setRefreshing(true);
                page = 1;
                petConcerPresenter.getPetConcers(myLong, mylat, String.valueOf(page), "", desingerStore.getProvince_id());
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 100 is the case handled in onActivityResult.
                Navigation.goChoseCountry(mActivity, 100);
            }
        });
    }

    @Override
    public void initInject() {
        // Fills petConcerPresenter through the component built from the application component and
        // activity module.
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_pet_concer_list;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in this activity's layout.
        ButterKnife.bind(this);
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
        ToastUtil.getToastUtil().showShort(msg);
        mSwipeRefresh.setRefreshing(false);
        // Only a failed load-more rolls the counter back and marks the footer failed, so the next
        // attempt retries the same page; e.g. page 3 failing returns page to 2, and the next
        // load-more asks for 3 again.
        if (page > 1) {
            page--;
            petConcerListAdapter.loadMoreFail();
        }
    }

    @Override
    public void getPetConcersSuccess(List<PetConcer> cates) {
        mSwipeRefresh.setRefreshing(false);
        // Page 1 (new search, refresh, clear or city change) replaces the list; later pages append
        // and stop the load-more spinner.
        if (page == 1) {
            petConcerListAdapter.setNewData(cates);
        } else {
            petConcerListAdapter.addData(cates);
            petConcerListAdapter.loadMoreComplete();
        }
        // Fewer than 10 items counts as the last page and switches off load-more; e.g. 7 items on
        // page 2 ends paging.
        if (cates.size() < 10) {
            petConcerListAdapter.loadMoreEnd();
        }
        // An empty first page shows the empty layout with its title text replaced.
        if (cates.size() == 0 && page == 1) {
            petConcerListAdapter.setEmptyView(R.layout.layout_empty_address);
            ((TextView) petConcerListAdapter.getEmptyView().findViewById(R.id.tv_title)).setText("暂无宠物角~");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back without data leaves the current city and list as they were.
        if (data == null) return;
        switch (requestCode) {
            case 100:
                Country country = (Country) data.getSerializableExtra("country");
                tvCity.setText(country.getCity_name());
                page = 1;
                // Storing the chosen province on desingerStore makes later search, refresh and
                // load-more requests use it as well.
                desingerStore.setProvince_id(country.getProvince_id());
                petConcerPresenter.getPetConcers(myLong, mylat, String.valueOf(page), "", desingerStore.getProvince_id());
                break;
        }
    }
}
