/*
 * Shows the user's account balance, a looping list of recent withdrawal lines and a daily
 * red-envelope sign-in flow with sharing. Two presenters are started with this screen as their
 * view, and their results come back through the contract callbacks, which fill text views or open
 * dialogs. Dialogs and their inner views are created once in initViews and reused by the click
 * handlers in initEvents, so initViews must run first. The sign-in flow runs in order:
 * checkIsSign, then checkIsSignSuccess picks a dialog, then daySign, then daySignSuccess shows the
 * prize and refreshes the balance.
 */
package com.ad.pet.app.account.record;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.adapter.WithDawerCountAdapter;
import com.ad.pet.app.account.share.ShareDialog;
import com.ad.pet.app.recharge.CashMoneyContracts;
import com.ad.pet.app.recharge.CashMoneyPresenter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderContracts;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.CountDrawTotal;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.mall.Counpous;
import com.ad.pet.models.remote.recharge.WithDraw;
import com.ad.pet.ui.AutoPollRecyclerView;
import com.ad.pet.ui.InvatieFriendsHelpMeOpenDialog;
import com.ad.pet.ui.OpenRedBagDialog;
import com.ad.pet.ui.SecondOpenRedbagDialog;
import com.ad.pet.utils.LyxUtils;
import com.ad.pet.utils.StatusBarUtil;
import com.ad.pet.utils.UMEventUtil;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class AccountRecordActivity extends BaseActivity implements CashMoneyContracts.View, ConfirmOrderContracts.View {


    @BindView(R.id.card_tixian)
    CardView mCardTixian;
    @BindView(R.id.tv_80p)
    TextView mTv80p;
    @BindView(R.id.tv_today_count)
    TextView mTvTodayCount;
    @BindView(R.id.tv_today_has_cash)
    TextView mTvTodayHasCash;
    @BindView(R.id.recycler_erver)
    AutoPollRecyclerView mRecyclerErver;
    @BindView(R.id.tv_cash_now_money)
    TextView mTvCashNowMoney;

    @BindView(R.id.releate_gonglve)
    RelativeLayout mRelativeLayoutGongLve;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_all_banlance)
    TextView mTvAllBanlance;
    @BindView(R.id.tv_rullor)
    TextView mTvRullor;
    @BindView(R.id.relatice_share_recode)
    RelativeLayout mRelativeShareRecord;
    @BindView(R.id.tv_yue_value)
    TextView mTvYueValue;
    @BindView(R.id.tv_cash_redbag)
    TextView mTvRedCash;
    @BindView(R.id.btn_cash)
    TextView mBtnCash;
    @BindView(R.id.btn_day)
    TextView mBtnDay;
    private Button mBtnOpenInvateOpen;
    private ShareDialog mShareDialog;
    private WithDawerCountAdapter mWithDawerCountAdapter;
    /**
     * Latest checkIsSign result; the top area of the invite dialog only triggers daySign while
     * this is non-null with status 1.
     */
    private SignCheck mSignCheck;
    private SignCheck mDaySign;
    private TextView mTvTips;
    OpenRedBagDialog mOpenRedBagDialog;
    private TextView mTvCongration;
    private TextView mTvRedValue;
    private TextView mTv_unopen;
    private Button mBtnHelp;
    @Inject
    CashMoneyPresenter mCashMoneyPresenter;
    @Inject
    ConfirmOrderPresenter mConfirmOrderPresenter;
    @Inject
    RxDisposable mRxDisposable;
    private SecondOpenRedbagDialog mSecondOpenRedbagDialog;
    InvatieFriendsHelpMeOpenDialog mHelpMeOpenDialog;
    /**
     * Share data from shareH5Url; both share paths do nothing until this arrives.
     */
    private SignCheck mSignCode;

    /**
     * Each presenter is bound with onCreate(this) before its first request. The balance and share
     * URL requests answer in getUserBanceSuccess and sharH5UrlSuccess. Views inside the dialogs
     * are looked up here once and kept as fields so later callbacks can change their text without
     * searching again.
     */
    @Override
    protected void initViews() {
        mConfirmOrderPresenter.onCreate(this);
        mConfirmOrderPresenter.get_user_balance();
        mConfirmOrderPresenter.shareH5Url();
        mShareDialog = new ShareDialog(mActivity);
        mHelpMeOpenDialog = new InvatieFriendsHelpMeOpenDialog(mActivity, R.style.custom_dialog_style);
        mBtnOpenInvateOpen = (Button) mHelpMeOpenDialog.findViewById(R.id.btn_invate_open);
        mTvTips = mHelpMeOpenDialog.getTipsView();
        mOpenRedBagDialog = new OpenRedBagDialog(mActivity, R.style.custom_dialog_style);
        mTvCongration = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_cash);
        mTvRedValue = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_value);
        mTv_unopen = (TextView) mOpenRedBagDialog.getView().findViewById(R.id.tv_unopen);
        mBtnHelp = (Button) mOpenRedBagDialog.getView().findViewById(R.id.btn_help);

        mSecondOpenRedbagDialog = new SecondOpenRedbagDialog(mActivity, R.style.custom_dialog_style);
        // Not cancellable, so the user cannot back out of the 13-second countdown that ends in an
        // automatic sign-in.
        mSecondOpenRedbagDialog.setCancelable(false);
    }

    @Override
    protected void initData() {
        mRecyclerErver.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; rows arrive through setNewData in
        // getCurrentTotalWithdrawalSuccess, and the list is already auto-scrolling by then.
        mWithDawerCountAdapter = new WithDawerCountAdapter(null);
        mRecyclerErver.setAdapter(mWithDawerCountAdapter);
        mRecyclerErver.start();
        mCashMoneyPresenter.onCreate(this);
        mCashMoneyPresenter.getCurrentTotalWithdrawal();
    }

    @Override
    protected void initEvents() {

        mTvRullor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is the ip_default resource plus a fixed path plus the saved
                // LANGUAGE value, which defaults to "cn", so an unset language opens
                // "...redpackage_use.html?lang=cn".
                Navigation.goCommonWebView(mActivity, mTvRullor.getText().toString(), getString(R.string.ip_default) + "/static/redpackage_use.html?lang=" + SpUtil.getInstance().getString("LANGUAGE", "cn"));

            }
        });
        mTvCashNowMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goCashMoney(mActivity);
            }
        });
        mRelativeLayoutGongLve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goCommonWebView(mActivity, "", "/event/savingGuide");
            }
        });

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBtnCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMEventUtil.onEvent(mActivity, "share_friend_event");
                // The tap is still counted as an event when the share URL has not arrived yet, but
                // no share dialog opens.
                if (null != mSignCode) {
                    initUMshare();
                }

            }
        });
        mBtnDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMEventUtil.onEvent(mActivity, "share_day_event");
                // The answer arrives in checkIsSignSuccess, which decides which dialog to show.
                mConfirmOrderPresenter.checkIsSign();
            }
        });
        mRelativeShareRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.goShareRecord(mActivity);//分享记录
            }
        });
        mBtnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        mHelpMeOpenDialog.findViewById(R.id.relativeLayout_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSignCheck && mSignCheck.getStatus() == 1) {
                    mConfirmOrderPresenter.daySign();
                }

            }
        });
        mBtnOpenInvateOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite dialog is closed before the share dialog opens, so the two are never
                // shown together.
                mHelpMeOpenDialog.dismiss();
                initUMshare();

            }
        });
    }

    /**
     * Decodes the share image on every call and loads it, with the URL from mSignCode and the
     * title and description strings, into the reused share dialog.
     */
    private void initUMshare() {
        if (null != mSignCode) {
            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_img);//通过BitmapFactory解码后得到该资源的图片
            mShareDialog.share(mSignCode.getUrl(), getString(R.string.share_title), bitmap1, getString(R.string.share_desc));
            mShareDialog.show();
        }

    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        StatusBarUtil.setTranslucentStatus(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_record_layout_account;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getWithDrawSuccess(WithDraw w) {

    }

    @Override
    public void addWithDrawSuccess() {

    }

    @Override
    public void getCurrentTotalWithdrawalSuccess(CountDrawTotal countDrawTotal) {
        mTv80p.setText(countDrawTotal.getLang().getReferring_notice());
        mTvTodayCount.setText(countDrawTotal.getLang().getCurrent_total_withdrawal());
        mTvTodayHasCash.setText(countDrawTotal.getLang().getCurrent_now_data());
        List<String> strings = new ArrayList<>();
        // Rows pair time and text by index, joined by six spaces, for example "12:00      some
        // text".
        for (int i = 0; i < countDrawTotal.getRoll_text().getText().size(); i++) {
            strings.add(countDrawTotal.getRoll_text().getTime().get(i) + "      " + countDrawTotal.getRoll_text().getText().get(i));
        }
        // repeat the entries so the auto-scrolling list keeps running
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        strings.addAll(strings);
        // Each addAll(strings) on an ArrayList copies the argument to an array first, so every
        // call doubles the list; after 17 calls, n entries become n × 131072 rows, for example 3
        // entries become 393216.
        mWithDawerCountAdapter.setNewData(strings);

    }

    @Override
    public void error(int code, String msg) {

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
    public void getCouponsSuccess(List<Counpous> coupons) {

    }

    @Override
    public void checkCouponsSuccess(Coupons coupons) {

    }

    @Override
    public void confirmOrderSuccess(PayCompleted shop) {

    }

    @Override
    public void getUserBanceSuccess(Banlance banlance) {
        // The total is balance plus balance_red_envelope, then added to red_envelope through
        // formatAdd. The next line shows only the first two, and the red-envelope line shows
        // red_envelope alone. With 10, 2 and 3, the total comes from formatAdd(12, 3) and the
        // balance line from formatAdd(10, 2).
        mTvAllBanlance.setText("" + LyxUtils.formatAdd(Double.valueOf(banlance.getBalance()) + Double.valueOf(banlance.getBalance_red_envelope()), Double.valueOf(banlance.getRed_envelope())));
        mTvYueValue.setText("US $" + LyxUtils.formatAdd(Double.valueOf(banlance.getBalance()), Double.valueOf(banlance.getBalance_red_envelope())));
        mTvRedCash.setText("US $" + banlance.getRed_envelope());

    }

    @Override
    public void getShipingWaysSuccess(BigShipingw shippingWay) {

    }

    @Override
    public void paymentBalanceSuccess(int toPay) {

    }

    @Override
    public void checkIsSignSuccess(SignCheck signCheck) {
        mSignCheck = signCheck;
        // Status 1 together with first_mark 1 starts the automatic countdown. Otherwise, status 0
        // sets the "chance is over" tip and shows the invite button, and status 1 alone shows the
        // invite dialog unchanged. Any other status shows nothing.
        if (signCheck.getStatus() == 1 && signCheck.getFirst_mark() == 1) {

            mSecondOpenRedbagDialog.show();
            // count down 13 seconds, then sign automatically
            mRxDisposable.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .take(13)
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // interval emits 0 through 12, so the label reads "13s" down to "1s".
                            // take(13) then completes, and the completion action calls daySign.
                            String sencond = String.format("%ds", 13 - aLong);
                            RxTextView.text((TextView) mSecondOpenRedbagDialog.findViewById(R.id.tv_time)).call(sencond);


                        }
                    }, new Action1<Throwable>() {
                        // Errors from the timer are dropped, so no sign-in happens on that path.
                        @Override
                        public void call(Throwable throwable) {

                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            mConfirmOrderPresenter.daySign();


                        }
                    }));


        } else {

            if (signCheck.getStatus() == 0) {
                mTvTips.setText(getString(R.string.chance_today_has_been_over));
                mBtnOpenInvateOpen.setVisibility(View.VISIBLE);

                mHelpMeOpenDialog.show();
            } else if (signCheck.getStatus() == 1) {

                mHelpMeOpenDialog.show();
            }


        }

    }

    @Override
    public void daySignSuccess(SignCheck signCheck) {
        mDaySign = signCheck;
        mHelpMeOpenDialog.dismiss();
        // Only action_button 2 or 3 closes the countdown dialog and clears mRxDisposable. Other
        // values leave it on screen behind the prize dialog.
        if (mDaySign.getAction_button() == 2 || mDaySign.getAction_button() == 3) {
            mSecondOpenRedbagDialog.dismiss();
            mRxDisposable.clear();
        }
        mTvCongration.setText(signCheck.getStr_head());
        // The amount uses the saved CURRENCY_LABEL, defaulting to "US $", so a price of 0.5 shows
        // as "US $0.5".
        mTvRedValue.setText(SpUtil.getInstance().getString("CURRENCY_LABEL", "US $") + signCheck.getPrice());
        mTv_unopen.setText(signCheck.getStr_foot());
        mBtnHelp.setText(signCheck.getStr_button());
        // The balance is requested again so the header totals include the new envelope.
        mConfirmOrderPresenter.get_user_balance();
        mOpenRedBagDialog.show();

    }

    @Override
    public void sharH5UrlSuccess(SignCheck signCheck) {
        mSignCode = signCheck;
    }

    @Override
    public void get_user_buy_return_success(UserBuyReturn userBuyReturn) {

    }
}
