/*
 * Runs the mobile-login network checks for a view. Each request goes from ApiService through an Rx
 * subscriber, and the subscriber's success callback reports back to the view attached in onCreate.
 * Every subscription is added to the shared RxDisposable, so onDestroy can clear pending requests
 * before it drops the activity and view references. onCreate must run before any request, because
 * each subscriber is built with the view held at call time.
 */
package com.ad.pet.app.login;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.ApiSubscriber;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.result.ResultBean;

import javax.inject.Inject;

@PerActivity
public class MobileInputPresenter extends AbsBasePresenter implements MobileInputContract.Presenter {
    private ApiService mApiService;
    private Activity mActivity;
    private MobileInputContract.View mView;
    private RxDisposable mRxDisposable;

    /**
     * Dependencies arrive through injection. The view is not among them and is only set later by
     * onCreate.
     */
    @Inject
    public MobileInputPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onDestroy() {
        // Clears the subscriptions added by the request methods before the view reference is
        // dropped below.
        if (mRxDisposable != null)
            mRxDisposable.clear();

        if (mActivity != null) {
            mActivity = null;
        }

        mView = null;
    }

    @Override
    public void onCreate(MobileInputContract.View view) {
        this.mView = view;
    }

    @Override
    public void checkPhone(String phone) {
        mRxDisposable.add(mApiService.checkMobile(phone)
                .subscribe(new ApiSubscriber<ResultBean>(mView) {
                    @Override
                    public void next(ResultBean resultBean) {
                        mView.checkPhoneSuccess();
                    }
                }));
    }

    @Override
    public void checkBindThird(String third_sign) {
        mRxDisposable.add(mApiService.check_bind_third(third_sign)
                .subscribe(new AppSubscriber<ResultBean<User>>(mView) {
                    @Override
                    public void next(ResultBean<User> userResultBean) {
                        // An is_bind_mobile of 1 passes the bound user to the view. Any other
                        // value, such as 0, reports the account as unbound.
                        if (userResultBean.getResponseData().getIs_bind_mobile() == 1) {
                            mView.checkBindThirdSuccess(userResultBean.getResponseData());
                        } else {
                            mView.checkBindUnBind();
                        }
                    }
                }));
    }


    @Override
    public void thirdLogin(String mobile, String code, String password, String third_part, String nickname, String headimgurl, String union_id) {
        // All seven values go unchanged and in the same order to thirdparty_login. The success
        // callback hands the returned User to the view.
        mRxDisposable.add(mApiService.thirdparty_login( mobile, code, password, third_part, nickname, headimgurl, union_id)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.thirdLoginSuccess(user);
                    }
                }));
    }
}
