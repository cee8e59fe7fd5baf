/*
 * Pairs the home screen's View and Presenter. Each Presenter request has a matching View callback
 * that receives the loaded data, and the Presenter is a BasePresenter typed on this View.
 */
package com.ad.pet.app.main;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.Home;
import com.ad.pet.models.remote.home.NewUserBenfit;
import com.ad.pet.models.remote.home.Product_list;
import com.ad.pet.models.remote.home.VpPacket;

import java.util.List;

public interface HomeContract {

    interface View extends AbsView {
        void getPicListSuccess(Home banners);
        void getFeatureDataColumnSuccess(Cate cate);
        void getVpPacketsSuccess(List<VpPacket> list);
        void getNewUserBenfits(NewUserBenfit newUserBenfit);
        void getNewUserGoodsSuccess(Product_list product_list);
    }

    /**
     * Request methods return nothing; results come back only through the View callbacks above.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * HomePresenter passes id, lat and log unchanged to ApiService.getPicList.
         */
        void getPicList(String id, String lat, String log);

        void getFeatureDataColumn();

        void getVpPackets();

        void getNewUserBenfits();

        void getNewUserGoods();
    }
}
