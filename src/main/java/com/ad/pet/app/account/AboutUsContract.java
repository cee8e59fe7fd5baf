/*
 * Pairs the about-us presenter and view: the presenter fetches the about-us content and posts a
 * suggestion text, and the view is told of the loaded AboutUs or of a successful send.
 */
package com.ad.pet.app.account;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.AboutUs;

public interface AboutUsContract {

    interface Presenter extends BasePresenter<View>{

        void aboutUs();

        void sendSuggesst(String content);
    }

    interface View extends AbsView {
        void aboutUsSuccess(AboutUs aboutUs);

        void sendSuggessSuccess();
    }
}
