/*
 * Defines the contract between the order-confirmation presenter and its view: each Presenter
 * request has a matching View callback that receives the parsed reply. For example, getCoupons is
 * answered by getCouponsSuccess and shareH5Url by sharH5UrlSuccess. Any screen implementing View
 * must provide all ten callbacks, even those it never uses.
 */
package com.ad.pet.app.shopcar.confirm;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.Banlance;
import com.ad.pet.models.remote.account.UserBuyReturn;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.cart.BigShipingw;
import com.ad.pet.models.remote.cart.Coupons;
import com.ad.pet.models.remote.mall.Counpous;

import java.util.List;

public interface ConfirmOrderContracts {

    interface View extends AbsView {
        void getCouponsSuccess(List<Counpous> coupons);

        void checkCouponsSuccess(Coupons coupons);

        void get_user_buy_return_success(UserBuyReturn banlance);

        void confirmOrderSuccess(PayCompleted payCompleted);

        void getUserBanceSuccess(Banlance banlance);

        void getShipingWaysSuccess(BigShipingw shippingWay);

        /**
         * Receives the to_pay value from the balance payment, already parsed to an int by the
         * presenter.
         */
        void paymentBalanceSuccess(int toPay);

        void checkIsSignSuccess(SignCheck signCheck);

        void daySignSuccess(SignCheck signCheck);

        void sharH5UrlSuccess(SignCheck signCheck);

    }

    interface Presenter extends BasePresenter<View> {

        void getCoupons(String type, String page, String size);

        void checkCoupons(String code);

        /**
         * All arguments are strings and are passed through to the request unchanged; the presenter
         * adds no checks or defaults.
         */
        void confirmOrder(String cart_ids, String address_id, String shareid, String cp_id, String coins, String shipping_id, String msg_advice);

        void get_user_balance();

        void get_user_buy_return();

        void getShipingWays(String cart_id, String price);

        /**
         * Answered by paymentBalanceSuccess with only the to_pay value, not the whole reply.
         */
        void paymentBalance(String order_sn, String bonus_sign, String ignore_bonus, String bonus_red_envele);

        void checkIsSign();

        void daySign();

        void shareH5Url();
    }
}
