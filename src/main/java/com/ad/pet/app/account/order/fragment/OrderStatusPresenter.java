/*
 * Sends order-list, unpaid-list, detail, packet, cancel, confirm and appointment requests through
 * ApiService and hands each result to the attached OrderStatusContract.View. Every request
 * subscribes an AppSubscriber built from the view and adds the returned subscription to the
 * injected RxDisposable, which onDestroy clears. onCreate must run before any request, because the
 * view is passed to each AppSubscriber and read again in next(); until then mView is null. The
 * next callbacks only forward the result to the view, and every other outcome is left to
 * AppSubscriber.
 */
package com.ad.pet.app.account.order.fragment;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.order.BigOrder;
import com.ad.pet.models.remote.account.order.OrderType;

import java.util.List;

import javax.inject.Inject;

public class OrderStatusPresenter extends AbsBasePresenter implements OrderStatusContract.Presenter {
    private OrderStatusContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    /**
     * The Activity is stored here but no request method reads it. onDestroy only drops the
     * reference.
     */
    @Inject
    public OrderStatusPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(OrderStatusContract.View view) {
        this.mView = view;
    }

    @Override
    public void getPacketInfo(String order_id) {
        // next() reads the mView field when the result arrives rather than the value passed to
        // AppSubscriber. It therefore calls whatever view is attached at delivery time.
        mRxDisposable.add(mApiService.order_packet_lists(order_id)
                .subscribe(new AppSubscriber<BigOrder>(mView) {
                    @Override
                    public void next(BigOrder listCommList) {
                        mView.getPacketInfoSuccess(listCommList);
                    }
                }));
    }

    @Override
    public void getGoodOrderDetail(String order_id) {
        mRxDisposable.add(mApiService.getGoodOrderDetail(order_id)
                .subscribe(new AppSubscriber<BigOrder>(mView) {
                    @Override
                    public void next(BigOrder listCommList) {
                        mView.getGoodOrderDetailSuccess(listCommList);
                    }
                }));
    }

    /**
     * getOrderStatus and getPending take the same status and page strings. They call different
     * endpoints, order_lists and order_unpaid, and report to different view callbacks.
     */
    @Override
    public void getOrderStatus(String status, String page) {
        mRxDisposable.add(mApiService.order_lists(status, page)
                .subscribe(new AppSubscriber<List<BigOrder>>(mView) {
                    @Override
                    public void next(List<BigOrder> orderStatuses) {

                        mView.getOrderStatusSuccess(orderStatuses);
                    }
                }));
    }

    @Override
    public void getPending(String status, String page) {
        mRxDisposable.add(mApiService.order_unpaid(status, page)
                .subscribe(new AppSubscriber<List<BigOrder>>(mView) {
                    @Override
                    public void next(List<BigOrder> orderStatuses) {

                        mView.getPendingSuccess(orderStatuses);
                    }
                }));
    }

    /**
     * The User body of the response is discarded, and the view is only told that the call
     * succeeded. confirmRecive and cancelAppointList follow the same pattern.
     */
    @Override
    public void cancelOrder(String order_id) {
        mRxDisposable.add(mApiService.cancel_order(order_id)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User resultBean) {

                        mView.cancelOrderSuccess();
                    }
                }));
    }

    @Override
    public void confirmRecive(String order_id) {
        mRxDisposable.add(mApiService.confir_order(order_id)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User resultBean) {

                        mView.confirmOrderSuccess();
                    }
                }));
    }

    /**
     * The appointment list arrives as OrderType items rather than BigOrder, unlike the two
     * order-list calls above.
     */
    @Override
    public void myAppointList(String status, String page) {
        mRxDisposable.add(mApiService.appoint_list(status, page)
                .subscribe(new AppSubscriber<List<OrderType>>(mView) {
                    @Override
                    public void next(List<OrderType> orderStatuses) {
                        mView.myAppointListSuccess(orderStatuses);
                    }
                }));
    }

    @Override
    public void cancelAppointList(String appoint_id) {
        mRxDisposable.add(mApiService.cancel_appoint(appoint_id)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User resultBean) {
                        mView.cancelAppointListSuccess();
                    }
                }));
    }

    /**
     * The disposable is cleared while mView is still set, and only then are the references
     * dropped. After this, a request method would hand a null view to AppSubscriber until onCreate
     * attaches a view again.
     */
    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }
}
