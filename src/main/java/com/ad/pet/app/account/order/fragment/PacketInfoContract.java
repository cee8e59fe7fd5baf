/*
 * Declares the calls a presenter accepts for order receipt, product comments and payment, along
 * with the View callbacks that receive each result. Each Presenter request has one matching View
 * callback, for example getPayWays with getPayWaysSuccess and payCompletedOpen with
 * payCompletedOpenSuccess. BasePresenter's type parameter ties the Presenter to this View.
 */
package com.ad.pet.app.account.order.fragment;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.PayMethodAll;
import com.ad.pet.models.remote.account.order.PayUrl;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.result.ResultBean;

public interface PacketInfoContract {
    interface Presenter extends BasePresenter<PacketInfoContract.View> {
        void onConfirmRecive(String order_id, String product_id, String order_product_id);

        /**
         * img_str, star and content are plain strings, and any format they must follow is set by
         * the server, not here.
         */
        void onComment(String order_id, String product_id, String order_product_id, String star, String content, String img_str);

        void createOrder(String type, String money, String method, String ordersn, String uid, String sign);

        void getPayWays(String ordersn);

        void addPayAdvice(String ordersn, String content);

        void payCompleted(String ordersn);

        void payCompletedOpen(String ordersn);
    }

    interface View extends AbsView {

        void onConfirmReciveSuccess(ResultBean listCommList);

        void onCommentSuccess(ResultBean listCommList);

        void createOrderSuccess(PayUrl listCommList);

        void getPayWaysSuccess(PayMethodAll listCommList);

        /**
         * Unlike the other callbacks, this one receives no data. The presenter calls it after
         * discarding the response body.
         */
        void addPayAdvice();

        void payCompletedSuccess(PayCompleted listCommList);

        void payCompletedOpenSuccess(SignCheck listCommList);
    }
}
