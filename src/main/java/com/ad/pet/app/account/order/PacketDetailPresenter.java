/*
 * Presenter for a packet-detail view that loads the detail, returns a balance and changes the
 * order's delivery address through ApiService. Each request's subscription is added to the shared
 * RxDisposable, and its AppSubscriber passes the result to the matching view callback. onCreate
 * must run before any request, because the subscribers read mView. onDestroy clears the
 * subscriptions and drops the activity and view references.
 */
package com.ad.pet.app.account.order;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.order.OrderDetail;

import javax.inject.Inject;

/**
 * Scoped per activity, so one instance is meant to serve a single activity's lifetime.
 */
@PerActivity
public class PacketDetailPresenter extends AbsBasePresenter implements PacketDetailContract.Presenter {

    private Activity mActivity;
    private PacketDetailContract.View mView;
    private ApiService mApiService;
    private RxDisposable mRxDisposable;


    @Inject
    public PacketDetailPresenter(ApiService apiService, Activity activity, RxDisposable mRxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = mRxDisposable;
    }

    @Override
    public void onCreate(PacketDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // Ends every request still running, so no callback reaches the view after it is dropped
        // below.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }

        if (mActivity != null) {
            mActivity = null;
        }

        // After this, any request method would build an AppSubscriber with a null view, so calls
        // belong between onCreate and onDestroy.
        mView = null;
    }

    @Override
    public void getPacketDetail(String pgId) {
        // The OrderDetail from package_detail goes straight to getPacketDetailSuccess; errors are
        // left to AppSubscriber, which is given the view.
        mRxDisposable.add(mApiService.package_detail(pgId)
                .subscribe(new AppSubscriber<OrderDetail>(mView) {
                    @Override
                    public void next(OrderDetail orderDetail) {
                        mView.getPacketDetailSuccess(orderDetail);
                    }
                }));
    }

    @Override
    public void returnBanlacne(String order_sn, String banlanceSn) {
        // The User body that comes back is not read; only success is reported through
        // returnBanlanceSuccess.
        mRxDisposable.add(mApiService.return_balance(order_sn, banlanceSn)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.returnBanlanceSuccess();
                    }
                }));
    }

    @Override
    public void changeAddress(String order_id, String firstname, String lastname, String address, String country_id, String state_id, String state, String city_id, String city, String postcode, String phone) {
        // All eleven address fields are passed through to the API in the same order; as with the
        // balance call, the User body is ignored and only success reaches the view.
        mRxDisposable.add(mApiService.change_order_detail_address(order_id, firstname, lastname, address, country_id, state_id, state, city_id, city, postcode, phone)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.changeAddressSuccesss();
                    }
                }));
    }


}
