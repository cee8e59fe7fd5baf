/*
 * Turns each ConfirmOrderContracts request into an ApiService call and sends the reply to the
 * matching view callback. Each method subscribes with an AppSubscriber built on the current view
 * and adds the subscription to the shared RxDisposable. This means onCreate must set the view
 * before any request is made. onDestroy clears the collected subscriptions and drops the view and
 * activity. The class is scoped @PerActivity, so each activity component has a single instance.
 */
package com.ad.pet.app.shopcar.confirm;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.mall.Counpous;

import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity scope, so both the view and the collected subscriptions belong to that
 * activity.
 */
@PerActivity
public class ConfirmOrderPresenter extends AbsBasePresenter implements ConfirmOrderContracts.Presenter {
    private Activity mActivity;
    private ApiService mApiService;
    private ConfirmOrderContracts.View mView;
    private RxDisposable mRxDisposable;

    @Inject
    public ConfirmOrderPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(ConfirmOrderContracts.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before mView is set to null, so no subscription from this
        // presenter is still collected when the view goes away.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        this.mView = null;
    }

    @Override
    public void getCoupons(String type, String page, String size) {
        // The subscriber gets mView as it is at request time, so this call must come after
        // onCreate. The reply's list is unwrapped from CommList before it is passed on.
        mRxDisposable.add(mApiService.getCouponList(type, page, size).subscribe(new AppSubscriber<CommList<List<Counpous>>>(mView) {
            @Override
            public void next(CommList<List<Counpous>> coupons) {
                mView.getCouponsSuccess(coupons.getList());
            }
        }));
    }

    @Override
    public void checkCoupons(String code) {
        mRxDisposable.add(mApiService.checkCouponCode(code).subscribe(new AppSubscriber<Coupons>(mView) {
            @Override
            public void next(Coupons coupons) {
                mView.checkCouponsSuccess(coupons);
            }
        }));
    }

    @Override
    public void get_user_balance() {
        mRxDisposable.add(mApiService.getUserBalance().subscribe(new AppSubscriber<Banlance>(mView) {
            @Override
            public void next(Banlance banlance) {
                mView.getUserBanceSuccess(banlance);
            }
        }));
    }

    @Override
    public void confirmOrder(String cart_ids, String address_id, String shareid, String cp_id, String coins, String shipping_id, String msg_advice) {
        mRxDisposable.add(mApiService.confirm(cart_ids, address_id, shareid, cp_id, coins, shipping_id, msg_advice).subscribe(new AppSubscriber<PayCompleted>(mView) {
            @Override
            public void next(PayCompleted payCompleted) {
                mView.confirmOrderSuccess(payCompleted);
            }
        }));
    }

    @Override
    public void getShipingWays(String cart_id, String price) {
        mRxDisposable.add(mApiService.getShippingWays(cart_id, price).subscribe(new AppSubscriber<BigShipingw>(mView) {
            @Override
            public void next(BigShipingw shippingWay) {
                mView.getShipingWaysSuccess(shippingWay);
            }
        }));
    }

    @Override
    public void paymentBalance(String order_sn, String bonus_sign, String ignore_bonus, String bonus_red_envele) {
        mRxDisposable.add(mApiService.paymentBalance(order_sn, bonus_sign, ignore_bonus, bonus_red_envele).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User user) {
                // to_pay must be a decimal integer string; "3" becomes 3 before it reaches the
                // view.
                mView.paymentBalanceSuccess(Integer.valueOf(user.getTo_pay()));
            }
        }));

    }

    @Override
    public void checkIsSign() {
        mRxDisposable.add(mApiService.checkIsSign().subscribe(new AppSubscriber<SignCheck>(mView) {
            @Override
            public void next(SignCheck banlance) {
                mView.checkIsSignSuccess(banlance);
            }
        }));
    }

    @Override
    public void daySign() {
        mRxDisposable.add(mApiService.DaySign().subscribe(new AppSubscriber<SignCheck>(mView) {
            @Override
            public void next(SignCheck banlance) {
                mView.daySignSuccess(banlance);
            }
        }));
    }

    @Override
    public void shareH5Url() {
        // The reply goes to sharH5UrlSuccess; CompleteOrderActivity stores it for its share
        // button.
        mRxDisposable.add(mApiService.app_share_h5_url().subscribe(new AppSubscriber<SignCheck>(mView) {
            @Override
            public void next(SignCheck signCheck) {
                mView.sharH5UrlSuccess(signCheck);
            }
        }));
    }

    @Override
    public void get_user_buy_return() {
        // A reply arrives even with an empty order_sn; the view decides whether to act on it.
        mRxDisposable.add(mApiService.get_user_buy_return().subscribe(new AppSubscriber<UserBuyReturn>(mView) {
            @Override
            public void next(UserBuyReturn userBuyReturn) {
                mView.get_user_buy_return_success(userBuyReturn);
            }
        }));
    }
}
