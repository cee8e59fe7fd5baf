/*
 * Pairs the launch-screen view and presenter: the presenter fetches a boot advert for a given
 * width and height and reports it back through getBootAdverSuccess.
 */
package com.ad.pet.app.splash;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.home.BigAdver;

public interface WelcomeContract {

    interface View extends AbsView {

        void getBootAdverSuccess(BigAdver bigAdver);
    }

    interface Presenter extends BasePresenter<WelcomeContract.View> {
        void getBootAdver(String width,String mHeight);

    }
}
