/*
 * Sends the login and password requests of AccountLoginContract: each request method makes one
 * ApiService call, subscribes with an AppSubscriber built on mView, and forwards a success to the
 * matching view callback. Every subscription goes into mRxDisposable, so onDestroy can cancel all
 * pending requests before dropping the activity and view references. onCreate must be called
 * before any request, because each subscriber receives mView when the call is made and its next
 * method calls that view.
 */
package com.ad.pet.app.login.fragment;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.ad.pet.App;
import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.User;

import javax.inject.Inject;

/**
 * 密码登录 / 找回密码
 */
public class AccountLoginPresenter extends AbsBasePresenter implements AccountLoginContract.Presenter {
    private AccountLoginContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;


    @Inject
    public AccountLoginPresenter(ApiService apiservice, Activity activity, RxDisposable mRxDisposable) {
        mApiService = apiservice;
        mActivity = activity;
        this.mRxDisposable = mRxDisposable;
    }

    @Override
    public void onCreate(AccountLoginContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // In-flight calls are cancelled first, so none of them calls next on the view after it is
        // set to null below.
        if (mRxDisposable != null)
            mRxDisposable.clear();
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;

    }

    @Override
    public void register(String phoneNumber, String smsCode, String password) {
        // A successful phone registration is reported through phoneLoginSuccess.
        mRxDisposable.add(mApiService.phone_register(phoneNumber, smsCode, password)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.phoneLoginSuccess(user);
                    }
                }));
    }

    @Override
    public void accountLogin(String account, String password) {
        // The JPush registration ID for the application context is sent with the credentials.
        mRxDisposable.add(mApiService.phone_login(account, password, JPushInterface.getRegistrationID(App.getApp()).toString())
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.accountLoginSuccess(user);
                    }
                }));
    }

    @Override
    public void resetPassword(String pwd, String new_pwd, String new_pwd_reset) {
        mRxDisposable.add(mApiService.reset_pwd(pwd, new_pwd, new_pwd_reset)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.resetPwdSuccesss();
                    }
                }));
    }

    @Override
    public void getEmailCode(String phoneNumber, String scene, String second, String type) {
        // Calls the SMS-code endpoint with all four arguments unchanged. The returned User is
        // discarded, and only getEmailCodeSuccess is called.
        mRxDisposable.add(mApiService.get_sms_code(phoneNumber, scene, second, type)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.getEmailCodeSuccess();
                    }
                }));
    }

    @Override
    public void forgetPwdReset(String phone, String code, String pwd) {
        mRxDisposable.add(mApiService.forget_pwd(phone, code, pwd)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.forgetPwdResetSuccess();
                    }
                }));
    }

    @Override
    public void registJpush() {
        // Takes no arguments, so the endpoint is called without any user data from here.
        mRxDisposable.add(mApiService.reggistJpush()
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.registJpushSuccess();
                    }
                }));
    }
}
