/*
 * Defines the view and presenter pair for changing user info: the presenter's change takes a User,
 * and the view's complete receives a User when the change finishes.
 */
package com.ad.pet.common.structure.presenter.user;

import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.models.remote.User;

public interface ChangeUserInfoContract {

    interface View extends BaseView {
        void complete(User data);
    }

    interface Presenter extends BasePresenter<View> {
        void change(User user);
    }

}
