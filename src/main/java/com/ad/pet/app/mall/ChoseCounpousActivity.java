/*
 * Lets the user pick a coupon from a list, returns it to the caller with setResult under the extra
 * key "youhuiquan", then finishes. initData asks the injected ConfirmOrderPresenter for coupons
 * using the "state" and "week" intent extras. The list arrives in getCouponsSuccess, which fills
 * the adapter or shows an empty view. Tapping a row adds a type label to the front of the coupon
 * name before returning it. The toolbar's next button returns an empty Counpous instead. Of the
 * ConfirmOrderContracts.View callbacks, only getCouponsSuccess does anything here.
 */
package com.ad.pet.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.mall.adapter.CounpousAdapter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderContracts;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.mall.Counpous;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

public class ChoseCounpousActivity extends AppToolbarActivity implements ConfirmOrderContracts.View{
    @BindView(R.id.recycler_counpus)
    RecyclerView recyclerCounpus;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Created with no data in initViews; getCouponsSuccess and the item click listener both use
     * it.
     */
    private CounpousAdapter couponsAdaper;
    /**
     * Set by initInject through the Dagger component; initViews attaches this activity to it with
     * onCreate(this).
     */
    @Inject
    ConfirmOrderPresenter confirmOrderPresenter;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setTitle("选择优惠券");
        mToolbar.setNextText("不使用");
        mToolbar.setNextTextColor(getResources().getColor(R.color.black3d));
        // Choosing no coupon still returns RESULT_OK, carrying a Counpous whose voucher id and
        // name are empty strings rather than a cancelled result.
        mToolbar.setNextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Counpous counpous = new Counpous();
                counpous.setVoucher_id("");
                counpous.setVoucher_name("");
                Intent intent = new Intent();
                intent.putExtra("youhuiquan",counpous);
                ChoseCounpousActivity.this.setResult(RESULT_OK,intent);
                ChoseCounpousActivity.this.finish();
            }
        });
    }

    @Override
    protected int contentLayout() {
        return R.layout.item_chose_counpous_activity;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        confirmOrderPresenter.onCreate(this);
        couponsAdaper = new CounpousAdapter(null);
        recyclerCounpus.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerCounpus.setAdapter(couponsAdaper);
        // Binding the adapter to the RecyclerView gives setEmptyView(int) in getCouponsSuccess a
        // parent to inflate its layout into.
        couponsAdaper.bindToRecyclerView(recyclerCounpus);
    }

    @Override
    protected void initData() {
        String state = getIntent().getStringExtra("state");
        String week = getIntent().getStringExtra("week");
        // The first argument is always an empty string here; the presenter delivers the list to
        // getCouponsSuccess.
        confirmOrderPresenter.getCoupons("", state,week);
    }

    @Override
    protected void initEvents() {
        couponsAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's own item is renamed in place before it goes into the intent.
                Counpous counpous = couponsAdaper.getItem(position);
                Intent intent = new Intent();
                // getDiscount must parse as a number or Double.valueOf throws. A positive discount
                // is shown in tenths: "0.5" gives 5.0, its text "5.0" loses ".0" and becomes "5",
                // so the name reads "折扣券 5折 " plus the original. Zero or negative gets the 抵用券
                // prefix.
                if (Double.valueOf(counpous.getDiscount())>0){
                    String zhekou =(""+ Double.valueOf(counpous.getDiscount())*10);
                    zhekou = zhekou.replace(".0","");
                    counpous.setVoucher_name("折扣券 "+zhekou+"折 "+counpous.getVoucher_name());
                }else {
                    counpous.setVoucher_name("抵用券 "+counpous.getVoucher_name());
                }
                intent.putExtra("youhuiquan",counpous);
                ChoseCounpousActivity.this.setResult(RESULT_OK,intent);
                ChoseCounpousActivity.this.finish();
            }
        });
    }

    @Override
    public void initInject() {
        // Builds the activity component from the application component and activity module, then
        // injects this activity, which fills confirmOrderPresenter.
        DaggerMainActivityCompent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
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
    public void getCouponsSuccess(List<Counpous> counpous) {
        // For an empty list the adapter shows layout_empty_address with its tv_title set to the
        // no-coupon text, and the count line is hidden.
        if (counpous.size()==0){
            couponsAdaper.setEmptyView(R.layout.layout_empty_address);
            tvCount.setVisibility(View.GONE);
            ((TextView)couponsAdaper.getEmptyView().findViewById(R.id.tv_title)).setText("暂无优惠券");
        }else {
            couponsAdaper.setNewData(counpous);

        }
        // Runs in both branches; for example three coupons give "共3张可用优惠券".
        tvCount.setText("共"+counpous.size()+"张可用优惠券");
    }

    @Override
    public void checkCouponsSuccess(Coupons coupons) {

    }

    @Override
    public void confirmOrderSuccess(PayCompleted shop) {

    }

    @Override
    public void getUserBanceSuccess(Banlance banlance) {

    }

    @Override
    public void getShipingWaysSuccess(BigShipingw shippingWay) {

    }

    @Override
    public void paymentBalanceSuccess(int toPay) {

    }

    @Override
    public void checkIsSignSuccess(SignCheck model) {

    }

    @Override
    public void daySignSuccess(SignCheck model) {

    }

    @Override
    public void sharH5UrlSuccess(SignCheck model) {

    }

    @Override
    public void get_user_buy_return_success(UserBuyReturn model) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
