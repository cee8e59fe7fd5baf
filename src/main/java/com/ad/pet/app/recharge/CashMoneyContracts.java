/*
 * Pairs the withdrawal screen's view callbacks with the presenter's request methods; each request
 * reports back through the View method for the same subject.
 */
package com.ad.pet.app.recharge;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.CountDrawTotal;
import com.ad.pet.models.remote.recharge.WithDraw;

public interface CashMoneyContracts {
    interface View extends AbsView {

        void getWithDrawSuccess(WithDraw withDraw);

        void addWithDrawSuccess();

        void getCurrentTotalWithdrawalSuccess(CountDrawTotal countDrawTotal);
    }

    interface Presenter extends BasePresenter<View> {


        void getWithDraw();


        /**
         * Takes the withdrawal method type, account number, user name and amount, in that order,
         * matching how the activity passes them.
         */
        void addWithDraw(String type, String no, String name, String amount);

        void getCurrentTotalWithdrawal();
    }
}
