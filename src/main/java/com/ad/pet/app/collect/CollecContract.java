/*
 * Pairs the goods-collection view with its presenter. The view receives the list of OrderType
 * items for one page, and the presenter is asked for a page given as a string.
 */
package com.ad.pet.app.collect;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.order.OrderType;

import java.util.List;

public interface CollecContract {

    interface View extends AbsView {
        void getCollectGoodsSuccess(List<OrderType> data);
    }

    interface Presenter extends BasePresenter<View> {
        void getCollectGoods(String page);
    }
}
