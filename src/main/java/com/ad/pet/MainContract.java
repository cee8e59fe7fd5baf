/*
 * Pairs a view with a presenter: each of the presenter's three request methods delivers its result
 * through one matching View callback, which receives a Home object, a Money list or an integer.
 */
package com.ad.pet;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.Money;
import com.ad.pet.models.remote.home.Home;

import java.util.List;

public interface MainContract {
    interface View extends AbsView {
        void getActivityCouponSuccess(Home getUserLandingPage);

        void getMoneySuccess(List<Money> getCurrencyList);

        void checkTokenStatus(int charge);
    }

    interface Presenter extends BasePresenter<View> {
        void getActivityCoupon();

        void getMoney();

        void checkToken();
    }
}
