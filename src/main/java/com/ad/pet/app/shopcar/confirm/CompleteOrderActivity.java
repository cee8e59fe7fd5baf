/*
 * Runs the screen shown after an order is paid: it loads the paid order for the "order_sn" intent
 * extra and shows its goods, total, tips and shipping name. Then it reveals a back-cash reward in
 * two dialog steps. Control runs through presenter callbacks: payCompletedSuccess fills the views
 * and asks for the user's buy return. A non-empty result shows the back-cash dialog, and tapping
 * its open image leads to payCompletedOpenSuccess, which swaps in the red-bag dialog. The share
 * data from shareH5Url is kept in mSignCode so the red-bag help button can share it. Dialogs and
 * their text views are built in initViews, which therefore must run before initEvents and before
 * any callback arrives.
 */
package com.ad.pet.app.shopcar.confirm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.account.adapter.OrderDetailGoodAdapter;
import com.ad.pet.app.account.order.fragment.PacketInfoContract;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;
import com.ad.pet.app.account.share.ShareDialog;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.PayMethodAll;
import com.ad.pet.models.remote.account.order.PayUrl;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.mall.Counpous;
import com.ad.pet.models.result.ResultBean;
import com.ad.pet.ui.CompleteBackCashDialog;
import com.ad.pet.ui.OpenRedBagDialog;
import com.ad.pet.utils.UMEventUtil;

import java.util.List;

import javax.inject.Inject;

public class CompleteOrderActivity extends AppToolbarActivity implements PacketInfoContract.View, ConfirmOrderContracts.View {

    /**
     * Filled by initInject; it gets this activity as its view in initViews, before its first
     * request.
     */
    @Inject
    PacketInfoPresenter mPacketInfoPresenter;
    /**
     * Filled by initInject and given this activity as its view in initData; it serves both the
     * share URL and the buy-return request.
     */
    @Inject
    ConfirmOrderPresenter mConfirmOrderPresenter;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.recycler_order)
    RecyclerView mRecyclerOrder;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_ship_way)
    TextView mTvShipWay;
    /**
     * Starts with null data, so the list stays empty until payCompletedSuccess hands it the
     * product list.
     */
    private OrderDetailGoodAdapter mOrderTypeAdapter;
    /**
     * Built once in initViews and reused; shown only by get_user_buy_return_success.
     */
    CompleteBackCashDialog mCompleteBackCashDialog;
    OpenRedBagDialog mOpenRedBagDialog;
    /**
     * Set only when a buy return with a non-empty order_sn arrives; while null, tapping the open
     * image does nothing.
     */
    private UserBuyReturn mUserBuyReturn;

    /**
     * These text views live inside the two dialogs and are looked up once so the callbacks can set
     * their text without searching again.
     */
    private TextView mTvDialogGet;
    private TextView mTvDialogValue;
    private TextView mTvDialogHasIn;
    private TextView mTvCongration, mTvRedValue, mTvCanCash, mTv_unopen;
    private Button mBtnHelp;
    /**
     * Holds the shareH5Url result; stays null until that reply arrives, and until then the help
     * button only records its event.
     */
    private SignCheck mSignCode;
    private ShareDialog mShareDialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setToolbarTitle(getString(R.string.paid_complete));
        // Shows the content at once instead of a loading state, because the text views are filled
        // later by the callbacks.
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_complete_order;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // The view must be attached before payCompleted so that the reply can reach
        // payCompletedSuccess.
        mPacketInfoPresenter.onCreate(this);
        mPacketInfoPresenter.payCompleted(getIntent().getStringExtra("order_sn"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerOrder.setLayoutManager(linearLayoutManager);
        mOrderTypeAdapter = new OrderDetailGoodAdapter(null);
        mRecyclerOrder.setAdapter(mOrderTypeAdapter);

        // The back-cash dialog's views are found on the dialog itself, while the red-bag dialog's
        // views are found through its getView() root.
        mCompleteBackCashDialog = new CompleteBackCashDialog(mActivity, R.style.custom_dialog_style);
        mTvDialogGet = (TextView) mCompleteBackCashDialog.findViewById(R.id.tv_get);
        mTvDialogValue = (TextView) mCompleteBackCashDialog.findViewById(R.id.tv_value);
        mTvDialogHasIn = (TextView) mCompleteBackCashDialog.findViewById(R.id._tv_has_in);
        mOpenRedBagDialog = new OpenRedBagDialog(mActivity, R.style.custom_dialog_style);
        mTvCongration = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_cash);
        mTvRedValue = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_value);
        mTvCanCash = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_cancash);
        mTv_unopen = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_unopen);
        mBtnHelp = (Button) mOpenRedBagDialog.getView().findViewById(R.id.btn_help);
        mShareDialog = new ShareDialog(mActivity);
    }

    @Override
    protected void initData() {
        mConfirmOrderPresenter.onCreate(this);
        // Fetched early so mSignCode is ready by the time the user reaches the red-bag help
        // button.
        mConfirmOrderPresenter.shareH5Url();
    }

    @Override
    protected void initEvents() {
        // Opening asks the server with the order_sn kept from the buy return; the reply arrives in
        // payCompletedOpenSuccess.
        mCompleteBackCashDialog.findViewById(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserBuyReturn != null) {
                    mPacketInfoPresenter.payCompletedOpen(mUserBuyReturn.getOrder_sn());
                }
            }
        });
        mBtnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is recorded on every tap, even when no share data has arrived yet.
                UMEventUtil.onEvent(mActivity, "share_order_complete_event");
                if (mSignCode != null) {
                    // The red-bag dialog is closed before the share dialog opens, so only one
                    // dialog is on screen.
                    mOpenRedBagDialog.dismiss();
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img);
                    mShareDialog.share(mSignCode.getUrl(), getString(R.string.share_title), bitmap, getString(R.string.share_desc));
                    mShareDialog.show();
                }
            }
        });
    }


    @Override
    public void initInject() {
        // Fills mPacketInfoPresenter and mConfirmOrderPresenter; this must happen before initViews
        // uses them.
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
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
    public void onConfirmReciveSuccess(ResultBean resultBean) {

    }

    @Override
    public void onCommentSuccess(ResultBean resultBean) {

    }

    @Override
    public void createOrderSuccess(PayUrl payUrl) {

    }

    @Override
    public void getPayWaysSuccess(PayMethodAll payMethodAll) {

    }

    @Override
    public void addPayAdvice() {

    }

    /**
     * The lang lists are read by fixed index, so getDesc() needs at least 5 entries and
     * getShop_cart() at least 4. For example, the order line is desc[0] followed by the order_sn,
     * and the tips are desc[2], desc[3] and desc[4] joined by newlines. A symbol "$" with total
     * "12.50" shows "$12.50", and a pop price "5" shows "(5)".
     */
    @Override
    public void payCompletedSuccess(PayCompleted payCompleted) {
        mOrderTypeAdapter.setNewData(payCompleted.getProduct_list());
        mTvTotal.setText(payCompleted.getLang().getShop_cart().get(3));
        mTvTotalPrice.setText(payCompleted.getCurrency_symbol() + payCompleted.getTotal());
        mTvTips.setText(payCompleted.getLang().getDesc().get(2) + "\n" + payCompleted.getLang().getDesc().get(3) + "\n" + payCompleted.getLang().getDesc().get(4));
        mTvOrderNumber.setText(payCompleted.getLang().getDesc().get(0) + payCompleted.getOrder_sn());
        mTvDialogGet.setText(payCompleted.getPop_head());
        mTvDialogValue.setText("(" + payCompleted.getPop_price() + ")");
        mTvDialogHasIn.setText(payCompleted.getPop_foot());
        mTvShipWay.setText(payCompleted.getShipping_name());
        // The buy return is requested only after the dialog texts above are set, so the back-cash
        // dialog never appears with empty text.
        mConfirmOrderPresenter.get_user_buy_return();
    }

    @Override
    public void payCompletedOpenSuccess(SignCheck signCheck) {
        // The back-cash dialog is closed first, then the red-bag texts are filled before the
        // red-bag dialog is shown.
        mCompleteBackCashDialog.dismiss();
        mTvCongration.setText(signCheck.getStr_head());
        // The amount always gets the fixed "US $" prefix, not the order's currency symbol; a price
        // "2.00" shows "US $2.00".
        mTvRedValue.setText("US $" + signCheck.getPrice());
        mTv_unopen.setText(signCheck.getStr_foot());
        mOpenRedBagDialog.show();
    }

    @Override
    public void getCouponsSuccess(List<Counpous> coupons) {

    }

    @Override
    public void checkCouponsSuccess(Coupons coupons) {

    }

    @Override
    public void confirmOrderSuccess(PayCompleted payCompleted) {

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
    public void checkIsSignSuccess(SignCheck signCheck) {

    }

    @Override
    public void daySignSuccess(SignCheck signCheck) {

    }

    @Override
    public void sharH5UrlSuccess(SignCheck signCheck) {
        mSignCode = signCheck;
    }

    @Override
    public void get_user_buy_return_success(UserBuyReturn userBuyReturn) {
        // TextUtils.isEmpty is true for both null and "", so either value leaves mUserBuyReturn
        // unchanged and shows no dialog.
        if (!TextUtils.isEmpty(userBuyReturn.getOrder_sn())) {
            mUserBuyReturn = userBuyReturn;
            mCompleteBackCashDialog.show();
        }
    }
}
