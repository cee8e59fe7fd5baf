/*
 * Defines both sides of the recharge screen. The view receives the payment channel list and the
 * Weixin or Alipay order responses, and the presenter exposes one request per response, each
 * payment request taking a price and a type.
 */
package com.ad.pet.app.recharge;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.recharge.Alipay;
import com.ad.pet.models.remote.recharge.Recharge;
import com.ad.pet.models.remote.recharge.Weixin;

import java.util.List;

public interface RechargeContract {

    interface View extends AbsView {
        void get_pay_wx(Weixin result);

        void get_pay_alipay(Alipay result);

        void getPayChannalSuccess(CommList<List<Recharge>> result);
    }

    interface Presenter extends BasePresenter<RechargeContract.View> {
        void get_pay_wx(String price, String type);

        void get_pay_alipay(String price, String type);

        void getPayChannal();
    }
}
