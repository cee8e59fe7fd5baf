/*
 * Pairs the view and presenter for the order and appointment lists. The fragments in this package
 * call a presenter method and handle its result in the View callback whose name matches, for
 * example getPending with getPendingSuccess, or myAppointList with myAppointListSuccess.
 */
package com.ad.pet.app.account.order.fragment;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderType;

import java.util.List;

public interface OrderStatusContract {

    interface View extends AbsView {

        void getPendingSuccess(List<BigOrder> orderStatuses);
        void getPacketInfoSuccess(BigOrder bigOrder);
        void getOrderStatusSuccess(List<BigOrder> orderStatuses);
        void cancelOrderSuccess();
        void confirmOrderSuccess();
        void getGoodOrderDetailSuccess(BigOrder bigOrder);


        void myAppointListSuccess(List<OrderType> orderStatuses);

        void cancelAppointListSuccess();
    }

    /**
     * Status and page travel as strings; the fragments convert their int page with String.valueOf
     * before calling.
     */
    interface Presenter extends BasePresenter<View> {
        void getPending(String status,String page);
        void getPacketInfo(String orderId);
        void getOrderStatus(String status,String page);
        void cancelOrder(String orderId);
        void confirmRecive(String orderId);
        void getGoodOrderDetail(String orderId);
        void myAppointList(String status,String page);
        void cancelAppointList(String id);
    }

}
