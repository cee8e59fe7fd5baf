/*
 * Presenter for the home content screen that turns ApiService requests into callbacks on a
 * HomeContentContract.View. onCreate must run before any request, since every request hands mView
 * to its AppSubscriber and calls back on it. Each subscription is added to the shared
 * RxDisposable, so onDestroy clears them together. The request methods only unwrap the response
 * and pass it to the matching view method.
 */
package com.ad.pet.app.main;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.floor.MainFloor;
import com.ad.pet.models.remote.home.floor.PopNewRegist;

import java.util.List;

import javax.inject.Inject;

public class HomeContentPresenter extends AbsBasePresenter implements HomeContentContract.Presenter {

    private ApiService mApiService;
    private Activity mActivity;
    private HomeContentContract.View mView;
    /**
     * Holds every subscription this presenter starts, so that onDestroy can clear them with one
     * call.
     */
    private RxDisposable mRxDisposable;


    @Inject
    public HomeContentPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(HomeContentContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Only the fields are reset here, and the same RxDisposable is kept. A later onCreate can
        // attach a view again, and new requests then add to that same RxDisposable.
        if (mRxDisposable != null) mRxDisposable.clear();
        if (mActivity != null) mActivity = null;

        mView = null;
    }

    @Override
    public void getTopBar() {
        // The AppSubscriber captures the view held at call time. next unwraps the CommList and
        // passes only its inner list: a response holding three Cate items yields getTopBarSuccess
        // with that three-item list.
        mRxDisposable.add(mApiService.top_bar().subscribe(new AppSubscriber<CommList<List<Cate>>>(mView) {
            @Override
            public void next(CommList<List<Cate>> list) {
                mView.getTopBarSuccess(list.getList());
            }
        }));
    }

    @Override
    public void getTopBarMenu() {
        // This works the same as getTopBar but uses the menu endpoint and its own view callback.
        mRxDisposable.add(mApiService.top_bar_menu().subscribe(new AppSubscriber<CommList<List<Cate>>>(mView) {
            @Override
            public void next(CommList<List<Cate>> list) {
                mView.getTopBarMenuSucces(list.getList());
            }
        }));
    }

    /**
     * 获取未读消息数量
     */
    @Override
    public void getMessagesNumber() {
        // The response arrives as a User, and only its num value is passed on to the view.
        mRxDisposable.add(mApiService.getReadMessageNumber().subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User list) {
                mView.getMessageNumberSuccess(list.getNum());
            }
        }));
    }

    @Override
    public void getHomeFloor() {
        // The floor data follows the same CommList unwrapping, so the view receives the bare List
        // of MainFloor.
        mRxDisposable.add(mApiService.getHomeFloorData().subscribe(new AppSubscriber<CommList<List<MainFloor>>>(mView) {
            @Override
            public void next(CommList<List<MainFloor>> list) {
                mView.getHomeFloorSuccess(list.getList());
            }
        }));
    }

    /**
     * 首页新人注册弹窗
     */
    @Override
    public void get_check_is_sign_home() {
        // Unlike the list requests, the whole PopNewRegist response reaches the view unchanged.
        // register_sign_home below does the same with its own endpoint.
        mRxDisposable.add(mApiService.check_is_sign_home().subscribe(new AppSubscriber<PopNewRegist>(mView) {
            @Override
            public void next(PopNewRegist list) {
                mView.get_check_is_sign_homeSuccess(list);
            }
        }));
    }

    @Override
    public void register_sign_home() {
        mRxDisposable.add(mApiService.register_sign_home().subscribe(new AppSubscriber<PopNewRegist>(mView) {
            @Override
            public void next(PopNewRegist list) {
                mView.register_sign_homeSuccess(list);
            }
        }));
    }


}
