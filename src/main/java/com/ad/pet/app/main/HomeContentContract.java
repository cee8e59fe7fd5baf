/*
 * Defines the home screen's MVP contract: each Presenter request has a matching View success
 * callback that receives its result, covering the message count, sign-in popup check and
 * registration, top bar, top bar menu and home floors.
 */
package com.ad.pet.app.main;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.floor.MainFloor;
import com.ad.pet.models.remote.home.floor.PopNewRegist;

import java.util.List;

public interface HomeContentContract {

    interface View extends AbsView {
        void getMessageNumberSuccess(int number);
        void get_check_is_sign_homeSuccess(PopNewRegist data);
        void register_sign_homeSuccess(PopNewRegist data);
        void getTopBarSuccess(List<Cate> cate);
        void getTopBarMenuSucces(List<Cate> cate);
        void getHomeFloorSuccess(List<MainFloor> mainFloor);
    }

    /**
     * Typed on this View through BasePresenter, so a presenter is bound to these callbacks.
     */
    interface Presenter extends BasePresenter<View> {
        void getMessagesNumber();
        void get_check_is_sign_home();
        void register_sign_home();
        void getTopBar();
        void getTopBarMenu();
        void getHomeFloor();
    }
}
