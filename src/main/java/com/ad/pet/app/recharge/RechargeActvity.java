/*
 * The base activity's hooks run the flow: initViews reads the order number and attaches an empty
 * RechargeAdapter, initData asks PacketInfoPresenter for the pay methods, and the presenter
 * answers through the View methods here. The adapter's chosen row is the only selection state, and
 * the list click, the total text and the pay button all read it through getChoseRecharge.
 * mBalanceSign is kept from the pay-method answer until the payment is created.
 */
package com.ad.pet.app.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.order.fragment.PacketInfoContract;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.PayMethod;
import com.ad.pet.models.remote.account.order.PayMethodAll;
import com.ad.pet.models.remote.account.order.PayUrl;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.result.ResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Checkout of the order named by the "order_sn" extra: lists the pay methods the server offers
 * for it (the first one chosen), shows the amount of the chosen one, and on "去支付" creates the
 * payment and opens its page (request code 19). A RESULT_OK from there is passed up and this
 * screen closes.
 */
public class RechargeActvity extends AppToolbarActivity implements PacketInfoContract.View {

    @Inject
    PacketInfoPresenter mPacketInfoPresenter;
    @Inject
    RxDisposable mRxDisposable;

    private String mOrderSn;
    private String mBalanceSign;
    private RechargeAdapter mRechargeAdapter;
    private TextView mTvTotal;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.pay));
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void clickRetry(View v) {
        // A tap on retry shows the loading state and repeats the same pay-method request, using
        // the order number read in initViews.
        mStatusLayoutManager.showLoading();
        mPacketInfoPresenter.getPayWays(mOrderSn);
    }

    @Override
    protected void initViews() {
        // A missing extra leaves mOrderSn null, and it is then passed to the presenter as is.
        mOrderSn = getIntent().getStringExtra("order_sn");
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        RecyclerView recyclerPay = (RecyclerView) findViewById(R.id.recycler_pay);
        recyclerPay.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getPayWaysSuccess fills it later.
        mRechargeAdapter = new RechargeAdapter(null);
        recyclerPay.setAdapter(mRechargeAdapter);
        // Attaches this activity as the presenter's view, so that its answers reach the callbacks
        // below.
        mPacketInfoPresenter.onCreate(this);
    }

    @Override
    protected void initData() {
        mPacketInfoPresenter.getPayWays(mOrderSn);
    }

    @Override
    protected void initEvents() {
        mRechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row changes the adapter's chosen method, and the total is then
                // redrawn from it.
                mRechargeAdapter.setChoseRecharge(position);
                showTotal();
            }
        });
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayMethod method = mRechargeAdapter.getChoseRecharge();
                // With no method chosen, for example before the list has loaded or when it came
                // back empty, the tap does nothing.
                if (method != null) {
                    // "order" marks the payment of an existing order; the amount is the chosen
                    // method's total and the balance sign comes from the pay-method list.
                    mPacketInfoPresenter.createOrder("order", method.getCurrency_total(), method.getPm_id(), mOrderSn,
                            SpUtil.getInstance().getString("user_id", ""), mBalanceSign);
                }
            }
        });
    }

    private void showTotal() {
        PayMethod method = mRechargeAdapter.getChoseRecharge();
        // Example: symbol ¥ and total 12.00 show as ¥12.00; with nothing chosen, the text is
        // cleared.
        mTvTotal.setText(method == null ? "" : method.getCurrency_symbol() + method.getCurrency_total());
    }

    @Override
    public void initInject() {
        // Fills the two @Inject fields through a component built from the application component
        // and this activity's module.
        DaggerMainActivityCompent.builder()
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
    public void getPayWaysSuccess(PayMethodAll payMethodAll) {
        mStatusLayoutManager.showContent();
        // Kept for createOrder and not shown on screen.
        mBalanceSign = payMethodAll.getBalance_sign();
        List<PayMethod> methods = payMethodAll.getList();
        // A null or empty list is still passed on, which leaves nothing chosen and the total
        // blank.
        if (methods != null && !methods.isEmpty()) {
            // Marking the first method before the list is handed over makes it the default choice,
            // so showTotal below has a method to display.
            methods.get(0).setChose(true);
        }
        mRechargeAdapter.setNewData(methods);
        showTotal();
    }

    @Override
    public void createOrderSuccess(PayUrl payUrl) {
        // getPay_url is not typed as String. Only a String answer opens the pay page; anything
        // else, including null, leaves the screen as it is.
        if (payUrl.getPay_url() instanceof String) {
            Navigation.goPayWebView(this, (String) payUrl.getPay_url(), mOrderSn);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pay page's request code together with RESULT_OK closes this screen, forwarding
        // the same data intent; a cancel leaves it open so the user can try again.
        if (requestCode == 19 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onConfirmReciveSuccess(ResultBean listCommList) {

    }

    @Override
    public void onCommentSuccess(ResultBean listCommList) {

    }

    @Override
    public void addPayAdvice() {

    }

    @Override
    public void payCompletedSuccess(PayCompleted listCommList) {

    }

    @Override
    public void payCompletedOpenSuccess(SignCheck listCommList) {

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
        // Before the pay methods arrive a failure shows the error page, whose tap asks again; a
        // later failure (creating the payment) leaves the list as it is.
        if (mRechargeAdapter.getData() == null || mRechargeAdapter.getData().isEmpty()) {
            mStatusLayoutManager.showError(msg);
        }
    }
}
