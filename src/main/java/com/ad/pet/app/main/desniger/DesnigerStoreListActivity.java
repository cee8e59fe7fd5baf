/*
 * Shows a list of stores for one city, starting from the DesingerStore passed in the "Store"
 * extra, with the "long" and "lan" extras sent as the location on every request. Each load goes
 * through DesnigerPresenter.getDesginerShop with the page field and a size of "30", and the
 * presenter answers through getDesginerShopSuccess, which fills DesnigerShopListAdapter. The
 * country field holds the city in use: it starts as a copy of the store's city and is replaced
 * when the city picker returns. Keyword search, clearing the search and the picker result all
 * query with its ids. initData reads desingerStore, so it relies on initViews having run first.
 */
package com.ad.pet.app.main.desniger;

import android.content.Intent;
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

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.main.desniger.adapter.DesnigerShopListAdapter;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.LoadingActivity;
import com.ad.pet.models.remote.login.Country;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerStore;
import com.ad.pet.models.remote.main.DesingerType;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class DesnigerStoreListActivity extends LoadingActivity implements DesnigerContract.View {

    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    private DesnigerShopListAdapter mDesnigerShopListAdapter;
    @Inject
    DesnigerPresenter mDesnigerPresenter;
    /**
     * Read from the "Store" extra in initViews; its province and city ids drive the first query
     * and seed country.
     */
    DesingerStore desingerStore;
    /**
     * Longitude and latitude strings from the "long" and "lan" extras, passed unchanged with every
     * query.
     */
    String myLong, mylat;
    /**
     * Sent as a string with each request; getDesginerShopSuccess replaces the list only while this
     * is 1.
     */
    int page = 1;
    /**
     * City used by search, clear and picker reloads; the city label always shows this city's name
     * after each change.
     */
    private Country country;

    @Override
    protected void initViews() {
        mDesnigerPresenter.onCreate(this);
        mStatusLayoutManager.showContent();

        // The caller must supply a DesingerStore under "Store", since the city label and the
        // country copy below read it directly.
        desingerStore = (DesingerStore) getIntent().getSerializableExtra("Store");
        mDesnigerShopListAdapter = new DesnigerShopListAdapter(null);
        mRecyclerHome.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerHome.setAdapter(mDesnigerShopListAdapter);
        // Binding lets setEmptyView(int) in getDesginerShopSuccess inflate the empty layout
        // against this RecyclerView.
        mDesnigerShopListAdapter.bindToRecyclerView(mRecyclerHome);

        myLong = getIntent().getStringExtra("long");
        mylat = getIntent().getStringExtra("lan");

        mTvCity.setText(desingerStore.getCity_name());

        // Copying the store's city here means a search or clear before any city is picked queries
        // the same city as the first load.
        country = new Country();
        country.setCity_id(desingerStore.getCity_id());
        country.setCity_name(desingerStore.getCity_name());
        country.setProvince_id(desingerStore.getProvince_id());
    }

    @Override
    protected void initData() {
        mDesnigerPresenter.onCreate(this);
        // First load with an empty keyword, filtered by the store's province and city ids.
        mDesnigerPresenter.getDesginerShop(page + "", "30", myLong, mylat, "", desingerStore.getProvince_id(), desingerStore.getCity_id());
    }

    @Override
    protected void initEvents() {
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult matches to read the chosen Country.
                Navigation.goChoseCountry(mActivity, 100);
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The empty check comes before the action check, so any editor action on a blank
                // box shows the toast and returns false.
                if (TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.please_input_serach_content));
                } else {
                    // Only the search action sends a query and consumes the event; other actions
                    // fall through to return false.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The keyword is sent untrimmed, with the province and city of
                        // country, the currently chosen city.
                        mDesnigerPresenter.getDesginerShop(page + "", "30", myLong, mylat, mEtSearch.getText().toString(), country.getProvince_id(), country.getCity_id());
                        return true;
                    }
                }
                return false;
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reloads when there was text, so tapping close on an empty box sends no
                // request.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    mEtSearch.setText("");
                    mDesnigerPresenter.getDesginerShop(page + "", "30", myLong, mylat, "", country.getProvince_id(), country.getCity_id());
                }

            }
        });

        mDesnigerShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DesingerMain desingerMain = mDesnigerShopListAdapter.getItem(position);
                // A nonzero is_redecorate marks a store that is not open yet; here it only shows a
                // toast and never navigates.
                if (desingerMain.getIs_redecorate() != 0) {
                    ToastUtil.getToastUtil().showShort("门店装修中，敬请期待");
                }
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
    protected int contentLayout() {
        return R.layout.acitivity_desniger_store_list;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return mDesnigerPresenter;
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
     * Only this two-argument error reports to the user; the one-argument error and the loading
     * hooks do nothing.
     */
    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void getDesginerShopSuccess(List<DesingerMain> stores) {
        // On page 1 the results replace the list; for other pages nothing is added here.
        if (page==1){
        mDesnigerShopListAdapter.setNewData(stores);
        }

        // Because && binds tighter than ||, this is stores == null || (empty && page == 1): a null
        // list shows the empty view on any page, an empty list only on page 1.
        if (stores==null || stores.size()==0 && page==1){
            mDesnigerShopListAdapter.setEmptyView(R.layout.layout_empty_address);
            ((TextView)mDesnigerShopListAdapter.getEmptyView().findViewById(R.id.tv_title)).setText("暂无门店~");
        }

    }

    @Override
    public void getShopServiceSuccess(List<DesingerType> shopServices) {

    }

    @Override
    public void getStoreDetailSuccess(DesingerMain desingerMain) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, as when the picker closes without a result, leaves the city unchanged;
        // resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    country = (Country) data.getSerializableExtra("country");
                    mTvCity.setText(country.getCity_name());
                    // This reload, search and clear all use the chosen country's ids.
                    mDesnigerPresenter.getDesginerShop(page + "", "30", myLong, mylat, "", country.getProvince_id(), country.getCity_id());
                    break;
                default:
                    break;
            }
        }
    }

}
