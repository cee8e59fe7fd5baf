/*
 * Pairs the view callbacks MobileInputActivity implements with the presenter calls it makes for
 * phone checks and third-party sign-in. The activity sends the WEIXIN openid to checkBindThird,
 * then treats checkBindThirdSuccess as a bound account and checkBindUnBind as the cue to open the
 * bind screen.
 */
package com.ad.pet.app.login;

import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.models.remote.User;

public interface MobileInputContract {
    interface View extends BaseView {
        /**
         * 手机号检测
         */
        void checkPhoneSuccess();

        /**
         * 绑定第三方
         */
        void checkBindThirdSuccess(User user);

        void checkBindUnBind();

        void thirdLoginSuccess(User user);

    }

    interface Presenter extends BasePresenter<View> {

        void checkPhone(String phone);

        void checkBindThird(String openId);

        void thirdLogin(String openId, String type, String name, String url, String username, String password, String appToken);
    }
}
