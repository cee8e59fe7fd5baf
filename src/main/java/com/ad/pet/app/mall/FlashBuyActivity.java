/*
 * Shows a list of flash-sale goods and opens the sale web page for the item the user taps. Dagger
 * fills mMallPresenter in initInject. initViews builds the RecyclerView with an empty
 * FlashBuyAdapter, and initData attaches this view to the presenter before asking it for the flash
 * list. The presenter answers through getFlashListSuccess, which swaps the list into the adapter;
 * the other MallContracts.View callbacks are left empty here. A tap either sends the user to login
 * or opens the web page, and a result from that page finishes this activity with RESULT_OK.
 */
package com.ad.pet.app.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.mall.adapter.FlashBuyAdapter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.mall.ProductDetail;
import com.ad.pet.models.remote.mall.Rating;
import com.ad.pet.models.remote.mall.Record;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class FlashBuyActivity extends AppToolbarActivity implements MallContracts.View {
    @BindView(R.id.recycler_list)
    RecyclerView mRecyclerList;

    @Inject
    MallPresenter mMallPresenter;

    /**
     * Created in initViews and used in initEvents and getFlashListSuccess, so initViews has to run
     * before either of them.
     */
    private FlashBuyAdapter mFlashBuyAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.flash_by));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_flash_buy_list_good;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Passing null starts the adapter with no rows until getFlashListSuccess replaces the
        // data.
        mFlashBuyAdapter = new FlashBuyAdapter(null);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerList.addItemDecoration(new SimpleDividerDecoration(mActivity, 8, R.color.bg_color));
        mRecyclerList.setAdapter(mFlashBuyAdapter);
    }

    @Override
    protected void initData() {
        // onCreate(this) comes first so the presenter has this view to call back when getFlashList
        // finishes.
        mMallPresenter.onCreate(this);
        mMallPresenter.getFlashList();
    }

    @Override
    protected void initEvents() {
        mFlashBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users who are not logged in go to login, and the web page is not opened for
                // them.
                if (!hasLogin()) {
                    Navigation.goLogin(mActivity, 12, 34);
                } else {
                    // The product id of the tapped row goes into the pid query parameter. The last
                    // argument, 19, is the same value that onActivityResult checks.
                    Navigation.goCommonWebView(mActivity, "", "/event/rushbuy?pid=" + mFlashBuyAdapter.getData().get(position).getProduct_id(), false, false, 19);
                }
            }
        });
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mMallPresenter;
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
    public void getGoodDetailSuceess(ProductDetail productDetail) {

    }

    @Override
    public void getRateListSuccess(List<Rating> ratings) {

    }

    @Override
    public void getSaleRecordSuccess(List<Record> records) {

    }

    @Override
    public void addToCartSuccess(User user) {

    }

    @Override
    public void getFlashListSuccess(CommList<List<Good>> commLis) {
        // Switches the status layout to its content view before filling the list, so the list
        // becomes visible once data arrives.
        mStatusLayoutManager.showContent();
        mFlashBuyAdapter.setNewData(commLis.getList());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent skips the switch entirely, so coming back without data keeps this
        // screen open.
        if (data != null) {
            switch (requestCode) {
                // returning from the flash sale web page closes this list too
                case 19:
                    // An empty Intent with RESULT_OK goes back to whatever started this activity.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }
    }
}
