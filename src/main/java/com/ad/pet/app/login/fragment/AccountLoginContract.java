/*
 * Declares the requests the login presenter accepts and the view callbacks through which each
 * success is reported. In AccountLoginPresenter each request maps to one callback, with register
 * answered by phoneLoginSuccess and getEmailCode by getEmailCodeSuccess.
 */
package com.ad.pet.app.login.fragment;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.User;

public interface AccountLoginContract {
    interface Presenter extends BasePresenter<AccountLoginContract.View> {
        void register(String phoneNumber, String smsCode, String password);

        void accountLogin(String phoneNumber, String password);

        void resetPassword(String pwd, String new_pwd, String new_pwd_reset);

        void getEmailCode(String phoneNumber, String scene, String second, String type);

        void forgetPwdReset(String phone, String code, String pwd);

        void registJpush();
    }

    interface View extends AbsView {
        void phoneLoginSuccess(User user);

        void accountLoginSuccess(User user);

        void getEmailCodeSuccess();

        void forgetPwdResetSuccess();

        void resetPwdSuccesss();

        void registJpushSuccess();
    }
}
