/*
 * Runs the order-confirmation screen for a list of cart goods. initViews reads the goods, start
 * price and promotion data from the launching Intent, fills the goods and shipping lists, and asks
 * ConfirmOrderPresenter for the user's balance and the shipping ways. The presenter answers
 * through the ConfirmOrderContracts.View callbacks, which store the balance, shipping fee and
 * red-packet cap in fields. The switch and shipping-list listeners then rebuild the payable totals
 * by reading back amounts already written into mTvCountRed and mTvJustCountMoney, so those
 * TextViews act as shared state and must be updated before getEndPrice runs. Once an order is
 * confirmed, the screen goes on to balance payment, recharge or the completed-order page.
 */
package com.ad.pet.app.shopcar.confirm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.mall.adapter.CounpousAdapter;
import com.ad.pet.app.shopcar.DaggerShoppingCarCompent;
import com.ad.pet.app.shopcar.adapter.ShippingWayAdapter;
import com.ad.pet.app.shopcar.confirm.adapter.ConfirmGoodAdaper;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.address.Address;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.cart.ShippingWay;
import com.ad.pet.models.remote.mall.Counpous;
import com.ad.pet.ui.ConpounsDIalog;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.ad.pet.ui.TimeLabelZTextview;
import com.ad.pet.utils.LyxUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class ConfirmStyleOrderActivity extends AppToolbarActivity implements ConfirmOrderContracts.View {

    @BindView(R.id.iv_right)
    ImageView mIvRigth;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_Phone)
    TextView mTvPhone;
    @BindView(R.id.tv_zip)
    TextView mTvZip;
    @BindView(R.id.tv_chose_address)
    TextView mTvChoseAddress;
    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.linear_address)
    LinearLayout mLinearAddress;
    /**
     * Injected in initInject; it stays null until then, so every presenter call in initViews
     * depends on injection having run first.
     */
    @Inject
    ConfirmOrderPresenter mConfirmOrderPresenter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_recive_people)
    TextView mTvRecivePeople;
    @BindView(R.id.relativeLayout_price)
    RelativeLayout mRelativeLayoutPrice;
    @BindView(R.id.recycler_ship)
    RecyclerView mRecyclerShip;
    @BindView(R.id.recyclerShop)
    RecyclerView mRecyclerShop;
    private LinearLayoutManager mLinearLayoutManager;
    private ShippingWayAdapter mShippingwayAdapter;



    /*
    优惠券
     */
    private Dialog mConpounsDialog;
    private CounpousAdapter mCounpousAdapter;
    private RecyclerView mRecyclerCounpus;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    /**
     * 商品总价
     */
    @BindView(R.id.tv_sub_total)
    TextView mTvSubTotal;
    /**
     * Id of the chosen shipping way; it starts at "1" and is replaced by the first way returned
     * from the server or by the one the user taps.
     */
    String mShipWayId = "1";
    /**
     * Holds freight_usd of the chosen way; the totals add mShipCurruncy instead.
     */
    String mShipFee = "0";
    /**
     * Freight in the display currency (freight_now); getEndPrice and getBalanceEndPrice parse it
     * with Double.valueOf, so it must stay a numeric string.
     */
    String mShipCurruncy = "0";

    @BindView(R.id.tv_attribute)
    TextView mTvAtrbute;
    @BindView(R.id.linear_new_user)
    LinearLayout mLinearLayoutUser;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.linear_bazhe)
    RelativeLayout mLinearBazhe;
    @BindView(R.id.tv_bazhe)
    TimeLabelZTextview mTvBazhe;
    @BindView(R.id.relativeLayout_address)
    RelativeLayout mRelativeLayoutAddress;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.linear_confirm)
    LinearLayout mLinearLayoutConfirm;

    /**
     * Collects the RxBus subscription made in initEvents; onDestroy clears it.
     */
    @Inject
    RxDisposable mRxDisposable;
    @BindView(R.id.sb_money)
    Switch mSbMoney;

    /*
    辅助不同币种计算
     */
    private String mPrice;
    /**
     * Goods passed in the Intent under "cart_id"; initViews iterates them without a null check, so
     * the caller must always supply this extra.
     */
    private List<Good> mGoods;
    private String mCartIds;
    CommList mCommList;

    /*
   用户的红包钱
    */
    private double mPacketPrice = 0;
    /*
   用户的现金
    */
    private double mJustPrice = 0;
    /*
   使用的优惠券的钱
    */
    private String mUseCoupons = "0";
    /*
  使用的优惠券的 id
   */
    private String mUseCouponsId = "0";
    @BindView(R.id.tv_orgin_price)
    TextView mTvOrginPrice;
    @BindView(R.id.tv_end_total)
    TextView mTvEndTotal;
    @BindView(R.id.tv_other_money)
    TextView mTvOtherMoney;
    @BindView(R.id.sb_packet)
    Switch mSbPacket;
    private Address mAddress;

    @BindView(R.id.iv_refunds)
    ImageView mIvRefunds;

    @BindView(R.id.tv_redpacket)
    TextView mTvRedpacket;
    @BindView(R.id.tv_just_money)
    TextView mTvJustMoney;

    @BindView(R.id.tv_jiesheng)
    TextView mTvJieSheng;
    @BindView(R.id.tv_only_time)
    TextView mTvOnlyTime;


    @BindView(R.id.relativeLayout_notes)
    RelativeLayout mRelativeLayoutNotes;
    @BindView(R.id.tv_note)
    TextView mTvNote;


    @BindView(R.id.relativeLayout_counpus)
    RelativeLayout mRelativeLayoutCounpus;

    @BindView(R.id.tv_counpous)
    TextView mTvCounpous;

    /**
     * Request code that onActivityResult matches to read back a chosen address.
     */
    private static final int ADDRESS_RESQULT_CODE = 11;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_total_reduce)
    TextView mTvTotalReduce;
    @BindView(R.id.iv_green_gou)
    ImageView mIvGreenGou;
    /**
     * 红包金额
     */
    @BindView(R.id.tv_count_red)
    TextView mTvCountRed;
    /**
     * 使用现金
     */
    @BindView(R.id.tv_just_money_count)
    TextView mTvJustCountMoney;
    /**
     * 可以使用的优惠券
     */
    @BindView(R.id.tv_count_counppous)
    TextView mTvCoupons;
    /**
     * 运费
     */
    @BindView(R.id.tv_train_pay)
    TextView mTvTrainPay;
    @BindView(R.id.tv_30Day)
    TextView mTv30Day;
    @BindView(R.id.linear_ship)
    LinearLayout mLinearShip;
    @BindView(R.id.linear_reduce)
    LinearLayout mLinearReduce;
    @BindView(R.id.linear_note)
    LinearLayout mLinearNote;
    @BindView(R.id.iv_triff)
    ImageView mIvTriff;
    /**
     * Coupon list checked by the coupon row's click listener: while null, a toast is shown instead
     * of the dialog.
     */
    private List<Counpous> mCounpous;
    /**
     * Balance returned by the presenter; the switch listeners and confirmOrderSuccess do nothing
     * with the switches while it is still null.
     */
    private Banlance mBanlance;
    /**
     * Order number kept from confirmOrderSuccess so paymentBalanceSuccess can pass it on to the
     * next screen.
     */
    private String mOrderSn;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The content is shown at once instead of a loading state; the data fills in later as the
        // presenter callbacks arrive.
        mStatusLayoutManager.showContent();
        mToolbar.setTitle(getString(R.string.confirm_order));
    }


    @Override
    protected int contentLayout() {
        return R.layout.activity_confirm_style_order;
    }

    @Override
    protected void clickRetry(View v) {
    }


    @Override
    protected void initViews() {
        // Attaches this view to the presenter before any request below is sent, so their results
        // have a view to report to.
        mConfirmOrderPresenter.onCreate(this);
        // The Intent extras read here feed every later price calculation: mPrice must be a numeric
        // string, because it is parsed with Double.valueOf in many places, and mCommList must not
        // be null, because it is dereferenced below.
        mCartIds = getIntent().getStringExtra("cart_ids");
         mGoods = (List<Good>) getIntent().getSerializableExtra("cart_id");
        mPrice = getIntent().getStringExtra("start_price");
        mCommList = (CommList) getIntent().getSerializableExtra("name");
        ConfirmGoodAdaper goodAdaper = new ConfirmGoodAdaper(mGoods);
        mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerShop.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off so this list scrolls with the outer page instead of on
        // its own.
        mRecyclerShop.addItemDecoration(new SimpleDividerDecoration(mActivity, 15, R.color.bg_color));
        mRecyclerShop.setLayoutManager(mLinearLayoutManager);
        mRecyclerShop.setAdapter(goodAdaper);

        // The new-user gift block is shown only when the flag is exactly the string "1".
        mLinearLayoutUser.setVisibility("1".equals(mCommList.getIs_show_new_user_gift()) ? View.VISIBLE : View.GONE);
        mTvName.setText(getString(R.string.new_user_lingshi));
        mTvAtrbute.setText(getString(R.string.if_not_good));
        Logger.e("head:" + mCommList.getNew_user_gift_img());
        GlideUtil.load(ConfirmStyleOrderActivity.this, mCommList.getNew_user_gift_img(), mIvHead);

        // Every amount label uses the stored CURRENCY_LABEL prefix, falling back to "US $";
        // getPriceText strips this same prefix when it parses the amounts back.
        tvPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + "0.0");
        mTvSubTotal.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mPrice);
        mConfirmOrderPresenter.get_user_balance();
        // Adds up the quantities of all goods, for example 2 + 3 = 5, and sends that count to
        // getShipingWays together with the price.
        int count = 0;
        for (Good good : mGoods) {
            count += good.getQuantity();
        }
        mRecyclerShip.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with no data; getShipingWaysSuccess fills it later. initEvents sets a click
        // listener on this adapter, so it has to exist before initEvents runs.
        mShippingwayAdapter = new ShippingWayAdapter(null);
        mRecyclerShip.setAdapter(mShippingwayAdapter);
        mConfirmOrderPresenter.getShipingWays(String.valueOf(count), mPrice);


        mTvOtherMoney.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mPrice);
        // Until a balance or shipping way arrives, the final total is just the goods price plus,
        // for a non-dollar label, its dollar equivalent from getUsEnd.
        mTvEndTotal.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mPrice + getUsEnd(Double.valueOf(mPrice)));

        mConpounsDialog = new ConpounsDIalog(mActivity, R.style.custom_dialog_style);

        // The coupon list is looked up inside the dialog's own layout, not inside the activity's
        // layout.
        mRecyclerCounpus = (RecyclerView) mConpounsDialog.findViewById(R.id.recycler_counpus);
        // When the first-order return is on, the original price is struck through, the saving is
        // shown, and a countdown hides the discount row once it runs out. Otherwise every element
        // of that promotion is hidden.
        if (mCommList.getIs_show_first_order_return() == 1) {
            //  0 不显示  1 显示
            mTvOrginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvOrginPrice.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mCommList.getOrig_total_price());
            mTvTotalReduce.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mCommList.getMoney_saved());
            mLinearBazhe.setVisibility(View.VISIBLE);
            mTvOnlyTime.setVisibility(View.VISIBLE);
            mTvBazhe.setDownTimeStart(mCommList.getFirst_order_return_residue_time(), new TimeLabelZTextview.onDownTimeLinstener() {
                @Override
                public void onTimeEnd() {
                    //时间到时间结束
                    mLinearBazhe.setVisibility(View.GONE);
                }
            });
            mTvJieSheng.setVisibility(View.VISIBLE);
            mTvBazhe.setHaoColor(R.color.level1);
            mTvBazhe.setTimeBgColor(R.color.colorTransparent);
            mTvBazhe.setTimeColor(R.color.yellow);


        } else {
            mTvOrginPrice.setVisibility(View.GONE);
            mTvTotalReduce.setVisibility(View.GONE);
            mLinearBazhe.setVisibility(View.GONE);
            mTvOnlyTime.setVisibility(View.GONE);
            mTvJieSheng.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

        // Shows a toast while no address has been chosen. When the balance is known, it works out
        // the balance and red-packet amounts from the two switches, in the same way as
        // confirmOrderSuccess.
        mLinearLayoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAddress == null) {
                    ToastUtils.showShort(getString(R.string.please_chose_address_reciver));
                } else {
                    if (mBanlance != null) {
                        String balane = "0";
                        String redPacker = "0";
                        if (mSbMoney.isChecked()) {
                            double d = LyxUtils.formatAdd(Double.valueOf(mBanlance.getBalance()), Double.valueOf(mBanlance.getBalance_red_envelope()));
                            balane = String.valueOf(d);
                        }
                        if (mSbPacket.isChecked()) {
                            redPacker = String.valueOf(mPacketPrice);
                        }
                    }
                }
            }
        });
        mRelativeLayoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //送货方式
        mShippingwayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped way's id and fees into the fields, then marks only the tapped
                // row as checked.
                List<ShippingWay> shippingWays = mShippingwayAdapter.getData();
                mShipWayId = shippingWays.get(position).getTransport_id();
                mShipFee = shippingWays.get(position).getFreight_usd();
                mShipCurruncy = shippingWays.get(position).getFreight_now();
                for (int i = 0; i < shippingWays.size(); i++) {
                    shippingWays.get(i).setCheck(position == i);
                    if (position == i) {
                        // The cash deduction is recomputed before the totals because getEndPrice
                        // reads the amount back from mTvJustCountMoney, and that amount depends on
                        // the new shipping fee.
                        if (mSbMoney.isChecked()) {
                            //将 用户现金计算
                            mTvJustCountMoney.setText(getBalanceEndPrice());
                        }
                    }
                }
                mTvOtherMoney.setText(getEndPrice());
                mTvEndTotal.setText(getEndPrice());
                // A full refresh is needed because the check state may have changed on two rows:
                // the old choice and the new one.
                mShippingwayAdapter.notifyDataSetChanged();
            }
        });
        mSbMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no usable cash (mJustPrice is 0), the switch is forced back off. Calling
                // setChecked(false) fires this listener again, but the same branch leaves the
                // switch off, so the calls stop there.
                if (mBanlance != null) {
                    if (0 == Double.valueOf(mJustPrice)) {
                        mSbMoney.setChecked(false);
                    } else {
                        // Turning cash on shows the amount from getBalanceEndPrice; turning it off
                        // writes "0.00", which getPriceText parses as 0, so getEndPrice then
                        // subtracts nothing for cash.
                        if (isChecked) {
                            mTvJustCountMoney.setText(getBalanceEndPrice());
                        } else {
                            mTvJustCountMoney.setText("0.00");
                        }
                        mTvOtherMoney.setText(getEndPrice());
                        mTvEndTotal.setText(getEndPrice());
                        setReturnPrice();
                    }
                }
            }
        });

        mSbPacket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mBanlance != null) {
                    // The red-packet switch cannot stay on when the capped packet amount worked
                    // out in getUserBanceSuccess is 0.
                    if (0 == Double.valueOf(mPacketPrice)) {
                        mSbPacket.setChecked(false);
                    } else {
                        if (isChecked) {
                            // The amount is written with a leading "-" and the currency label, and
                            // getPriceText strips both when the total is computed.
                            mTvCountRed.setText("-" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mPacketPrice);
                        } else {
                            mTvCountRed.setText("0.00");
                        }
                        // The red packet changes how much cash is needed, so the cash text is
                        // refreshed first, then the totals that read both texts.
                        if (mSbMoney.isChecked()) {
                            //将 用户现金计算
                            mTvJustCountMoney.setText(getBalanceEndPrice());
                        }
                        mTvOtherMoney.setText(getEndPrice());
                        mTvEndTotal.setText(getEndPrice());
                        setReturnPrice();
                    }
                }
            }
        });

        mIvRefunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the refunds-policy page in a web view; the URL is built by
                // LyxUtils.muchLuanguageUrl from a relative path.
                Navigation.goCommonWebView(mActivity, getString(R.string.returns_and_refunds_policy), LyxUtils.muchLuanguageUrl("/about/refundspolicy.html"));
            }
        });

        mRelativeLayoutCounpus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCounpous == null) {
                    ToastUtil.getToastUtil().showShort(getString(R.string.not_coupouns_can_use));
                } else {
                    mConpounsDialog.show();
                }
            }
        });
        // Listens on RxBus for an Address posted from elsewhere and shows the address block when
        // one arrives; a null address leaves the views unchanged.
        mRxDisposable.add(RxBus.getDefault().toObservable(Address.class).subscribe(new Action1<Address>() {
            @Override
            public void call(Address s) {

                mAddress = s;
                if (mAddress != null) {
                    mIvRigth.setVisibility(View.VISIBLE);
                    mTvAddAddress.setVisibility(View.GONE);
                    mLinearAddress.setVisibility(View.VISIBLE);
                    mTvChoseAddress.setVisibility(View.VISIBLE);
                }
            }
        }));
    }


    //重新计算加的差
    private void setReturnPrice() {
        // Starts from the goods price and, when the red packet is on, takes off the amount shown
        // in mTvCountRed; for example, 20 minus a shown packet of 2 gives 18, which is then
        // compared with the coupon amount.
        double cutPrice = 0;
        cutPrice = Double.valueOf(mPrice);
        if (mSbPacket.isChecked()) {
            //红包
            cutPrice = LyxUtils.formatSubtract(Double.valueOf(mPrice), getPriceText(mTvCountRed.getText().toString()));
        }
        if (LyxUtils.formatSubtract(cutPrice, Double.valueOf(mUseCoupons)) < 0) {
        }

    }

    @Override
    public void initInject() {
        // Dagger fills the @Inject fields, mConfirmOrderPresenter and mRxDisposable, from the
        // application and activity modules.
        DaggerShoppingCarCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Hands the presenter to the base activity.
        return mConfirmOrderPresenter;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }


    @Override
    public void getCouponsSuccess(List<Counpous> list) {

    }

    @Override
    public void checkCouponsSuccess(Coupons coupons) {

    }

    @Override
    public void confirmOrderSuccess(PayCompleted shop) {


        // Asks other subscribers to reload the cart, since the goods now belong to an order.
        RxBus.getDefault().post("refresh_carts");
        mOrderSn = shop.getOrder_sn();

        // The balance sent for payment is balance plus balance_red_envelope when the cash switch
        // is on; the red packet sent is the capped mPacketPrice when that switch is on; otherwise
        // each stays "0".
        String banlance = "0";
        String redEn = "0";
        if (mBanlance != null) {
            if (mSbMoney.isChecked()) {
                double d = LyxUtils.formatAdd(Double.valueOf(mBanlance.getBalance()), Double.valueOf(mBanlance.getBalance_red_envelope()));
                banlance = String.valueOf(d);
            }

            if (mSbPacket.isChecked()) {
                redEn = String.valueOf(mPacketPrice);
            }
        }
        // An empty balance_sign sends the user straight to recharge with request code 19. A
        // non-empty one asks the presenter to pay from the balance, and the outcome comes back in
        // paymentBalanceSuccess.
        if (TextUtils.isEmpty(shop.getBalance_sign())) {
            //去支付
            Navigation.goRecharge(mActivity, mOrderSn, 19);
            RxBus.getDefault().post(new Events.AddCarts());
            finish();
        } else {
            mConfirmOrderPresenter.paymentBalance(shop.getOrder_sn(), shop.getBalance_sign(), banlance, redEn);

        }

    }

    @Override
    public void getUserBanceSuccess(Banlance banlance) {
        this.mBanlance = banlance;
        //需要判断下最高只能用到10%
        double redCount = Double.valueOf(mBanlance.getCurrency_red_envelope());
        double tenPrice = LyxUtils.formatMultiply(Double.valueOf(mPrice), 0.1);
        if (!(tenPrice > redCount)) {
            redCount = tenPrice;
        }
        mPacketPrice = redCount;
        // The cash available adds currency_balance and balance_red_envelope; a non-zero result
        // turns on the cash switch, which fires its listener whenever the switch's state changes,
        // and then the totals are refreshed here as well.
        mJustPrice = LyxUtils.formatAdd(Double.valueOf(banlance.getCurrency_balance()), Double.valueOf(banlance.getBalance_red_envelope()));
        mTvRedpacket.setText(getString(R.string.red_packet) + "(" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mPacketPrice + ")");
        mTvJustMoney.setText(getString(R.string.just_money) + "(" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + mJustPrice + ")");
        if (0 != mJustPrice) {
            mSbMoney.setChecked(true);

            mTvJustCountMoney.setText(getBalanceEndPrice());
            mTvOtherMoney.setText(getEndPrice());
            mTvEndTotal.setText(getEndPrice());
            setReturnPrice();
        }


    }

    @Override
    public void getShipingWaysSuccess(BigShipingw shippingWay) {
        List<ShippingWay> list = shippingWay.getTransport();
        // The first returned way is chosen by default, and its fees feed the totals before the
        // list is shown. With an empty or null list, the default fees stay in place.
        if (list != null && list.size() > 0) {
            list.get(0).setCheck(true);
            mShipWayId = list.get(0).getTransport_id();
            mShipFee = list.get(0).getFreight_usd();
            mShipCurruncy = list.get(0).getFreight_now();
            if (mSbMoney.isChecked()) {
                mTvJustCountMoney.setText(getBalanceEndPrice());
            }

            mTvOtherMoney.setText(getEndPrice());
            mTvEndTotal.setText(getEndPrice());
            setReturnPrice();
        }

        mShippingwayAdapter.setNewData(list);
    }

    @Override
    public void paymentBalanceSuccess(int toPay) {
        // 0 means the balance covered the order, so the completed page opens; 1 means money is
        // still owed, so recharge opens. Any other value leaves the screen as it is.
        if (toPay == 0) {
            //进入支付成功页面
            Navigation.goCompleteOrder(mActivity, mOrderSn);
            RxBus.getDefault().post(new Events.AddCarts());
            finish();
        } else if (toPay == 1) {
            Navigation.goRecharge(mActivity, mOrderSn, 19);
            RxBus.getDefault().post(new Events.AddCarts());
            finish();
        }
    }

    @Override
    public void checkIsSignSuccess(SignCheck signCheck) {

    }

    @Override
    public void daySignSuccess(SignCheck signCheck) {

    }

    @Override
    public void sharH5UrlSuccess(SignCheck signCheck) {

    }

    @Override
    public void get_user_buy_return_success(UserBuyReturn userBuyReturn) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored for every request code.
        if (data != null) {
            switch (requestCode) {
                case ADDRESS_RESQULT_CODE://地址
                    mAddress = (Address) data.getSerializableExtra("address");
                    if (mAddress != null) {
                        mIvRigth.setVisibility(View.VISIBLE);
                        mTvAddAddress.setVisibility(View.GONE);
                        mLinearAddress.setVisibility(View.VISIBLE);
                        mTvChoseAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                case 19:
                    // Code 19 is the request code the recharge screen is opened with; its result
                    // is passed on unchanged with -1, which is Activity.RESULT_OK, and this screen
                    // closes.
                    setResult(-1, data);
                    finish();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        // Clears the RxBus subscriptions before the views are torn down, so no later event touches
        // them.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        super.onDestroy();
    }

    /*
 求出输入的钱数
  */
    private double getPriceText(String price) {
        // Turns a displayed amount back into a number by removing the currency label and every "-"
        // sign, so "-US $2.5" becomes 2.5 and "0.00" becomes 0. The text must carry the same label
        // as the stored one, or parsing fails.
        return LyxUtils.formatDouble2(Double.valueOf(price.replace(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"), "").replace("-", "")));

    }

    private String getEndPrice() {

        // Goods price plus freight, minus the red packet and cash amounts read from their
        // TextViews, minus the coupon amount, never below 0. For example, 20 + 5 - 2 - 0 - 0 = 23
        // gives "US $23.0" when the label is "US $".
        double end = 0;
        end = Double.valueOf(mPrice);
        //加上运费
        end = end + Double.valueOf(mShipCurruncy);
        //减去红包
        end = end - getPriceText(mTvCountRed.getText().toString());
        //减去现金
        end = end - getPriceText(mTvJustCountMoney.getText().toString());
        //减去优惠券
        end = end - Double.valueOf(mUseCoupons);
        if (end < 0) {
            end = 0;
        }
        return SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + String.valueOf(LyxUtils.formatDouble2(end)) + getUsEnd(end);
    }


    private String getBalanceEndPrice() {

        // Works out the cash to deduct from the goods price plus freight. When the cash available
        // is more than that sum plus the shown red packet, the sum minus the red packet is used.
        // Otherwise all the cash is used. With price 20, freight 5 and a packet of 2: cash 30
        // gives 30 - 25 - 2 = 3 > 0, so 23 is deducted; cash 10 gives a negative result, so 10 is
        // deducted.
        double end = 0;
        end = LyxUtils.formatAdd(Double.valueOf(mPrice), Double.valueOf(mShipCurruncy));
        /*
        使用红包
         */
        if (mJustPrice - end - getPriceText(mTvCountRed.getText().toString()) > 0) {
            end = LyxUtils.formatAdd(Double.valueOf(mPrice), Double.valueOf(mShipCurruncy));
            end = end - getPriceText(mTvCountRed.getText().toString());
        } else {
            end = mJustPrice;
        }
        return "-" + SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + LyxUtils.formatDouble2((end));

    }

    /*
    获取美元数
     */
    private String getUsEnd(double currenyMoney) {
        // For the "US $" label, the result is an empty string. Otherwise the amount is multiplied
        // by currency_rate and divided by rmb_rate; for example, 100 with rates 0.5 and 2 gives 50
        // / 2 = 25, shown in brackets after the local amount. Both rates must be stored as numeric
        // strings.
        String end = "";
        if (!"US $".equals(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $"))) {
            double rateRMB = Double.valueOf(SpUtil.getInstance().getString("currency_rate"));
            double rateUS = Double.valueOf(SpUtil.getInstance().getString("rmb_rate"));
            double rm = LyxUtils.formatMultiply(currenyMoney, rateRMB);
            double money = LyxUtils.formatDivide(rm, rateUS);
            end = "(US $" + money + ")";
        }
        return end;
    }
}
