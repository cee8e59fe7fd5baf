/*
 * Sends receipt confirmation, product comment, payment creation, payment-method lookup, pay advice
 * and payment-completion requests through ApiService and passes each result to the attached
 * PacketInfoContract.View. Each request subscribes an AppSubscriber built from the current view
 * and adds the subscription to the injected RxDisposable, which onDestroy clears. onCreate must
 * attach the view before any request, since both the AppSubscriber constructor and next() read
 * mView.
 */
package com.ad.pet.app.account.order.fragment;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.PayMethodAll;
import com.ad.pet.models.remote.account.order.PayUrl;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.result.ResultBean;

import javax.inject.Inject;

@PerActivity
public class PacketInfoPresenter extends AbsBasePresenter implements PacketInfoContract.Presenter {
    private PacketInfoContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;

    /**
     * The Activity is kept but no method here reads it; onDestroy only releases the reference.
     */
    @Inject
    public PacketInfoPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(PacketInfoContract.View view) {
        this.mView = view;
    }

    /**
     * Order matters: the disposable is cleared while mView is still set, and then the references
     * are dropped. After this, a request method passes null to AppSubscriber until onCreate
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

    @Override
    public void onConfirmRecive(String order_id, String product_id, String order_product_id) {
        // next() reads the mView field at delivery time, so it targets the view attached then
        // rather than the one handed to AppSubscriber at subscribe time.
        mRxDisposable.add(mApiService.confirm_receipt(order_id, product_id, order_product_id)
                .subscribe(new AppSubscriber<ResultBean>(mView) {
                    @Override
                    public void next(ResultBean resultBean) {

                        mView.onConfirmReciveSuccess(resultBean);
                    }
                }));
    }

    @Override
    public void onComment(String order_id, String product_id, String order_product_id, String star, String content, String img_str) {
        mRxDisposable.add(mApiService.receiving_comment(order_id, product_id, order_product_id, star, content, img_str)
                .subscribe(new AppSubscriber<ResultBean>(mView) {
                    @Override
                    public void next(ResultBean resultBean) {

                        mView.onCommentSuccess(resultBean);
                    }
                }));
    }

    /**
     * All six arguments are forwarded to create_pay unchanged and in the same order. The PayUrl
     * result goes straight to the view.
     */
    @Override
    public void createOrder(String type, String money, String method, String ordersn, String uid, String sign) {
        mRxDisposable.add(mApiService.create_pay(type, money, method, ordersn, uid, sign)
                .subscribe(new AppSubscriber<PayUrl>(mView) {
                    @Override
                    public void next(PayUrl resultBean) {

                        mView.createOrderSuccess(resultBean);
                    }
                }));
    }

    /**
     * The pay methods are looked up per order number, so the list the view gets can differ from
     * one order to another.
     */
    @Override
    public void getPayWays(String ordersn) {
        mRxDisposable.add(mApiService.get_method_list(ordersn)
                .subscribe(new AppSubscriber<PayMethodAll>(mView) {
                    @Override
                    public void next(PayMethodAll resultBean) {

                        mView.getPayWaysSuccess(resultBean);
                    }
                }));
    }

    /**
     * The User body returned by add_comment is dropped. The view only learns that the call
     * succeeded, through the no-argument addPayAdvice callback.
     */
    @Override
    public void addPayAdvice(String ordersn, String content) {
        mRxDisposable.add(mApiService.add_comment(ordersn, content)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User resultBean) {
                        mView.addPayAdvice();
                    }
                }));
    }

    /**
     * payCompleted and payCompletedOpen take the same order number but call different endpoints
     * and deliver different result types, PayCompleted and SignCheck.
     */
    @Override
    public void payCompleted(String ordersn) {
        mRxDisposable.add(mApiService.pay_completed(ordersn)
                .subscribe(new AppSubscriber<PayCompleted>(mView) {
                    @Override
                    public void next(PayCompleted resultBean) {
                        mView.payCompletedSuccess(resultBean);
                    }
                }));
    }

    @Override
    public void payCompletedOpen(String ordersn) {
        mRxDisposable.add(mApiService.pay_completed_open_red_envelope(ordersn)
                .subscribe(new AppSubscriber<SignCheck>(mView) {
                    @Override
                    public void next(SignCheck resultBean) {
                        mView.payCompletedOpenSuccess(resultBean);
                    }
                }));
    }
}
