/*
 * Pairs a presenter that reports an order's payment result with a view that is told when that
 * report succeeds; the presenter receives its view through BasePresenter.
 */
package com.ad.pet.wxapi;

import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.models.remote.PayResult;

/**
 * 支付合同类
 */
public interface PayContract {

    interface Presenter extends BasePresenter<View> {
        /*
        * 发送订单的支付通知
        * */
        void upPayresult(String payType,String payment_typeBODY);

    }

    interface View extends BaseView {
        /*
        * 订单的支付通知发送成功
        * */
        void upPayresultSuccess(PayResult result);
    }
}
