/*
 * Shows a paged product search result list and lets the user narrow it by keyword, sales or price
 * sort, price range and attribute filters. Each handler first updates the shared query fields
 * (keyword, sort, sort order, price bounds, category, attribute string, page). It then passes all
 * of them to the injected presenter's getSearchEnd. The presenter answers through the view
 * callbacks: getSearchEndSuccess replaces the list on page 1 or appends on later pages, and error
 * moves the page back. initViews reads bound views and starts the presenter, so binding and
 * injection must be done before it runs.
 */
package com.ad.pet.app.serach;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.main.adapter.HomeIndexMallAdapter;
import com.ad.pet.app.serach.adapter.SearchFilterAdapter;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.KeyWord;
import com.ad.pet.models.remote.home.HomeMall;
import com.ad.pet.models.remote.mall.FilterAttr;
import com.ad.pet.models.remote.mall.SearchEndGood;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;

public class SerachEndActivity extends BaseActivity implements SerachHistoryContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    EditText mTvTitle;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_good)
    RecyclerView mRecyclerGood;
    @BindView(R.id.linear_pop)
    LinearLayout mLinearPop;
    @BindView(R.id.linear_cat_tips)
    LinearLayout mLinearCatTips;
    @BindView(R.id.linear_price)
    LinearLayout mLinearPrice;
    @BindView(R.id.linear_select)
    LinearLayout mLinearSelect;
    @BindView(R.id.nice_spinner)
    NiceSpinner mNiceSpinner;
    @Inject
    SerachHistoryPresenter mSerachHistoryPresenter;
    @BindView(R.id.tv_can_get_back)
    TextView mTvCanGetBack;
    @BindView(R.id.ic_chose)
    TextView mIcChose;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.et_min)
    EditText mEtMin;
    @BindView(R.id.et_max)
    EditText mEtMax;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.relative_change)
    RelativeLayout mRelativeLayoutChange;
    @BindView(R.id.tv_canback2)
    TextView mTvCanBack2;
    @BindView(R.id.layout_filter)
    RelativeLayout mLayoutFilter;
    @BindView(R.id.relative_tips)
    RelativeLayout mRelativeTips;
    @BindView(R.id.tv_chose_cancel)
    TextView tvChoseCancel;
    @BindView(R.id.recycler_filter)
    RecyclerView recyclerFilter;

    /**
     * Spinner labels; index 0 is the plain price label, and indexes 1 and 2 are the ones the
     * spinner listener maps to a sort order.
     */
    private List<String> mDataset;
    private HomeIndexMallAdapter mHomeIndexMallAdapter;

    /**
     * Toggled by the tips bar; when false, both floating tip panels stay hidden.
     */
    boolean isShowTips = true;
    /**
     * 1-based page sent with every request. Every new query resets it to 1, load-more raises it,
     * and error lowers it again when a later page fails.
     */
    int mPage = 1;
    int mPageSize = 10;
    /**
     * An empty sort and sort order send no sort. The sales button sets "sales", and the spinner
     * sets "price" with "desc" or "asc".
     */
    String mSort = "";
    String mSortOrder = "";
    /**
     * A new search or the default button restores the "0" and "99999" bounds, but the price
     * confirm button sends "" for a blank box.
     */
    String mStartPrice = "0"; //最低价格
    String mEndPrice = "99999"; //最高价格
    private String mKeyword; //搜索关键字
    private String mCategoryId; // 类别id
    /**
     * Selected attribute pairs built by the confirm button as "attrId:valueId" joined by ";".
     * Keyword searches do not reset it.
     */
    private String mIsSearchKey = ""; // 搜索字段
    private SimpleDividerDecoration mSimpleDividerDecoration;
    /**
     * True pairs the two-column grid with item type 0; false pairs a single-column list and
     * divider with item type 1.
     */
    boolean isListView = true;
    private SearchFilterAdapter searchFilterAdapter;
    /**
     * The last float_cat from the server: 1 picks the category tip panel, 2 the pop panel, and any
     * other value hides the tips bar.
     */
    private int floatCat;

    @Override
    protected void initViews() {

        mKeyword = getIntent().getStringExtra("keyword");
        // Null or empty extras become "", so requests never send null for the keyword or category.
        mKeyword = TextUtils.isEmpty(mKeyword) ? "" : mKeyword;
        mCategoryId = getIntent().getStringExtra("category_id");
        mCategoryId = TextUtils.isEmpty(mCategoryId) ? "" : mCategoryId;
        mTvTitle.setText(mKeyword);

        mSerachHistoryPresenter.onCreate(this);

        // Starts in grid mode to match isListView's initial true.
        mRecyclerGood.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mHomeIndexMallAdapter = new HomeIndexMallAdapter(null);
        mRecyclerGood.setAdapter(mHomeIndexMallAdapter);

        // One divider instance is kept so the layout toggle can remove the same object it added.
        mSimpleDividerDecoration = new SimpleDividerDecoration(mActivity, 2, R.color.graycf);

        recyclerFilter.setLayoutManager(new LinearLayoutManager(mActivity));
        searchFilterAdapter = new SearchFilterAdapter(null);
        recyclerFilter.setAdapter(searchFilterAdapter);


        mLayoutFilter.setVisibility(View.GONE);
        // The placeholder text only fills the box; mKeyword stays "", so the first request is
        // unaffected.
        if (TextUtils.isEmpty(mTvTitle.getText().toString())) {
            mTvTitle.setText("全球包邮");
        }


    }

    @Override
    protected void initData() {
        mDataset = new LinkedList<>(Arrays.asList(getString(R.string.price), getString(R.string.price_up), getString(R.string.price_down)));
        mNiceSpinner.attachDataSource(mDataset);

        // First request: page 1, no sort, price 0 to 99999, keyword and category from the extras,
        // no attributes.
        mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);

    }

    @Override
    protected void initEvents() {
        mIvBack.setOnClickListener(v -> finish());
        // An empty box shows a toast and returns false. Only the IME search action runs a search
        // and consumes the event.
        mTvTitle.setOnEditorActionListener((v, actionId, event) -> {
            if (TextUtils.isEmpty(mTvTitle.getText().toString().trim())) {
                ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new keyword resets sort, price range, page and category but keeps the
                // attribute string. The request sends the untrimmed box text, while later paging
                // uses the trimmed mKeyword.
                mKeyword = mTvTitle.getText().toString().trim();
                mSort = "";
                mSortOrder = "";
                mStartPrice = "0";
                mEndPrice = "99999";
                mPage = 1;
                mCategoryId = "";
                mSerachHistoryPresenter.getSearchEnd(mTvTitle.getText().toString(), String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
                return true;
            }
            return false;
        });

        mIvSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mTvTitle.getText().toString().trim())) {
                ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
            } else {
                // Same reset as the keyboard search action.
                mSort = "";
                mSortOrder = "";
                mStartPrice = "0";
                mEndPrice = "99999";
                mPage = 1;
                mKeyword = mTvTitle.getText().toString().trim();
                mCategoryId = "";
                mSerachHistoryPresenter.getSearchEnd(mTvTitle.getText().toString(), String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);

            }
        });

        // Reloads page 1 with the current query and switches load-more off meanwhile; error
        // switches it back on if page 1 fails.
        mSwipeRefresh.setOnRefreshListener(() -> {
            mPage = 1;
            mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
            mHomeIndexMallAdapter.setEnableLoadMore(false);
        });

        mHomeIndexMallAdapter.setOnLoadMoreListener(() -> {
            // Requests the next page; if it fails, error steps mPage back.
            mPage++;
            mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
        }, mRecyclerGood);

        mLinearSelect.setOnClickListener(v -> {
            if (mLayoutFilter.getVisibility() == View.VISIBLE) {
                mLayoutFilter.setVisibility(View.GONE);
            } else {
                mLayoutFilter.setVisibility(View.VISIBLE);
            }
        });

        tvChoseCancel.setOnClickListener(view -> mLayoutFilter.setVisibility(View.GONE));

        mTvDefault.setOnClickListener(v -> {

            // Restores sort and price defaults but keeps keyword, category and attributes.
            mSort = "";
            mSortOrder = "";
            mStartPrice = "0";
            mEndPrice = "99999";
            mPage = 1;

            mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
        });

        mTvConfirm.setOnClickListener(v -> {
            // A blank box sends "" here, not the default bound.
            if (TextUtils.isEmpty(mEtMin.getText().toString())) {
                mStartPrice = "";
            } else {
                mStartPrice = mEtMin.getText().toString();
            }

            if (TextUtils.isEmpty(mEtMax.getText().toString())) {
                mEndPrice = "";
            } else {
                mEndPrice = mEtMax.getText().toString();
            }

            String selectAttr = "";

            List<FilterAttr> filterAttrs = searchFilterAdapter.getData();

            // Collects every value with is_selected == 1 under each attribute as
            // "attrId:valueId;". Example: attribute 5 with value 12 and attribute 7 with value 3
            // give "5:12;7:3;".
            for (int i = 0; i < filterAttrs.size(); i++) {
                for (int j = 0; j < filterAttrs.get(i).getAttr_value_list().size(); j++) {

                    if (filterAttrs.get(i).getAttr_value_list().get(j).getIs_selected() == 1) {

                        String attrid = filterAttrs.get(i).getAttr_id();
                        String valueId = filterAttrs.get(i).getAttr_value_list().get(j).getAttr_value_id();
                        String endId = attrid + ":" + valueId;
                        selectAttr += endId + ";";
                    }

                }
            }

            // Drops the trailing ";", so the example becomes "5:12;7:3". With nothing selected the
            // string stays "", which clears the attribute filter.
            if(!TextUtils.isEmpty(selectAttr)) {
                selectAttr = selectAttr.substring(0, selectAttr.length() - 1);
            }

            mIsSearchKey = selectAttr;

            mPage = 1;

            mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
            mLayoutFilter.setVisibility(View.GONE);
        });

        mTvSales.setOnClickListener(v -> {
            // Keeps the current mSortOrder, including one left over from a price sort.
            mSort = "sales";
            mPage = 1;
            mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
        });

        mNiceSpinner.addOnItemClickListener((parent, view, position, id) -> {

            mSort = "price";

            // Position 1 sets "desc" and 2 sets "asc". Position 0 keeps the previous order but
            // still sorts by price.
            if (position == 1) {
                mSortOrder = "desc";
            }

            if (position == 2) {
                mSortOrder = "asc";
            }

            mPage = 1;

            mSerachHistoryPresenter.getSearchEnd(mKeyword, String.valueOf(mPage), String.valueOf(mPageSize), mSort, mSortOrder, mStartPrice, mEndPrice, mCategoryId, mIsSearchKey);
        });

        mRelativeLayoutChange.setOnClickListener(v -> {

            // Rewrites the item type of already loaded items to match the new layout; later pages
            // get it in getSearchEndSuccess.
            isListView = !isListView;
            List<HomeMall> homeMalls = mHomeIndexMallAdapter.getData();

            for (int i = 0; i < homeMalls.size(); i++) {
                homeMalls.get(i).setItemType(isListView ? 0 : 1);
            }

            // The divider is used only in single-column mode and is removed when returning to the
            // grid.
            if (isListView) {
                mRecyclerGood.setLayoutManager(new GridLayoutManager(mActivity, 2));
                mRecyclerGood.removeItemDecoration(mSimpleDividerDecoration);
            } else {
                mRecyclerGood.setLayoutManager(new LinearLayoutManager(mActivity));
                mRecyclerGood.addItemDecoration(mSimpleDividerDecoration);
            }

        });

        mRelativeTips.setOnClickListener(v -> {

            // When shown again, the panel is chosen by the last floatCat; any value other than 1
            // or 2 leaves both panels unchanged.
            isShowTips = !isShowTips;

            if (isShowTips) {

                if (floatCat == 1) {
                    mLinearCatTips.setVisibility(View.VISIBLE);
                    mLinearPop.setVisibility(View.GONE);
                } else if (floatCat == 2) {
                    mLinearPop.setVisibility(View.VISIBLE);
                    mLinearCatTips.setVisibility(View.GONE);
                }
            } else {
                mLinearCatTips.setVisibility(View.GONE);
                mLinearPop.setVisibility(View.GONE);
            }

        });

    }


    @Override
    public void initInject() {
        // Builds the Dagger component, which fills mSerachHistoryPresenter before initViews uses
        // it.
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_serach_ending;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null; this activity holds and starts its presenter itself.
        return null;
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void error(String msg) {
        // On failure of a later page, mPage steps back (3 becomes 2), so the next load-more asks
        // for 3 again. On page 1, load-more is re-enabled after a refresh turned it off.
        mSwipeRefresh.setRefreshing(false);
        if (mPage > 1) {
            mPage--;
            mHomeIndexMallAdapter.loadMoreFail();
        } else {
            mHomeIndexMallAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void error(int code, String msg) {
        // 402 is shown as an empty result list
        if (code == 402) {

            // The empty result goes through the success path, so page 1 shows the empty view. If
            // it is the first response, the filter list is also taken from this object and isAttr
            // is cleared.
            SearchEndGood searchEndGood = new SearchEndGood();
            searchEndGood.setProduct_list(new ArrayList<HomeMall>());

            getSearchEndSuccess(searchEndGood);

        } else {
            error(msg);
        }
    }

    @Override
    public void getKeywordSuccess(List<KeyWord> commList) {

    }

    /**
     * True until the first success. Filter attributes are loaded only once, so later requests
     * never replace the user's selections.
     */
    boolean isAttr = true;

    @Override
    public void getSearchEndSuccess(SearchEndGood searchEndGood) {


        // Kept for the tips bar toggle.
        floatCat = searchEndGood.getFloat_cat();

        // 过滤條件
        if (isAttr) {
            List<FilterAttr> filterAttrs = searchEndGood.getAttr_list();
            searchFilterAdapter.setNewData(filterAttrs);
            isAttr = false;
        }

        List<HomeMall> goods = searchEndGood.getProduct_list();

        // A missing list is treated as an empty page.
        if (goods == null) {
            goods = new ArrayList<>();
        }

        for (HomeMall h : goods) {
            // Tags each item for the current layout mode.
            h.setItemType(isListView ? 0 : 1);
        }

        mSwipeRefresh.setRefreshing(false);


        // Page 1 replaces the list; later pages append and close the loading footer.
        if (mPage == 1) {
            mHomeIndexMallAdapter.setNewData(goods);
        } else {
            mHomeIndexMallAdapter.addData(goods);
            mHomeIndexMallAdapter.loadMoreComplete();
        }

        // A short page ends paging: with page size 10, a page of 7 items stops load-more. An exact
        // multiple ends one request later, when the next page comes back short or empty.
        if (goods.size() < mPageSize) {
            mHomeIndexMallAdapter.loadMoreEnd();
        }

        if (goods.size() == 0 && mPage == 1) {
            mHomeIndexMallAdapter.setEmptyView(R.layout.layout_empty);
        }

        // Shows the panel and price text for float_cat 1 or 2, otherwise hides the tips bar.
        // isShowTips is not consulted here.
        if (searchEndGood.getFloat_cat() == 1) {
            mLinearCatTips.setVisibility(View.VISIBLE);
            mLinearPop.setVisibility(View.GONE);
            mTvCanGetBack.setText(searchEndGood.getFloat_cat_price());
            mRelativeTips.setVisibility(View.VISIBLE);
        } else if (searchEndGood.getFloat_cat() == 2) {
            mLinearPop.setVisibility(View.VISIBLE);
            mLinearCatTips.setVisibility(View.GONE);
            mTvCanBack2.setText(searchEndGood.getFloat_cat_price());
            mRelativeTips.setVisibility(View.VISIBLE);
        } else {
            mRelativeTips.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 19: {
                // Request 19 passes its result to this activity's caller and closes. Because
                // finish is overridden, an open filter panel is closed instead and the activity
                // stays.
                setResult(RESULT_OK, data);
                finish();
            }
            break;
        }
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        //开启全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Lays content out under the status bar, on API 23 and above only.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets a fixed status bar color, on API 23 and above only.
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#0F0F33"), false);
        }
    }

    @Override
    public void getTypeWordSucceses(List<KeyWord> commList) {

    }

    @Override
    public void getCateGoryWord(List<KeyWord> list) {

    }

    @Override
    public void finish() {
        // The back arrow and result forwarding both end here. An open filter panel is hidden
        // first, and a second call is needed to close the activity.
        if (mLayoutFilter.getVisibility() == View.VISIBLE) {
            mLayoutFilter.setVisibility(View.GONE);
        } else {
            super.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate.
        ButterKnife.bind(this);
    }
}
