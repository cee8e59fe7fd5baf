/*
 * Declares the view and presenter pair for the designer-shop screens. The presenter takes the
 * request parameters, and the view receives each parsed response through a matching success
 * callback.
 */
package com.ad.pet.app.main.desniger;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerType;

import java.util.List;

public interface DesnigerContract {
    public interface View extends AbsView {

        /** 美容店列表*/
        void getDesginerShopSuccess(List<DesingerMain> store);
     /** 店铺服务项目*/
        void  getShopServiceSuccess(List<DesingerType>  shopServices);
        /**
         * Receives the single store record that Presenter.getStoreDetail fetches by shop id.
         */
        void  getStoreDetailSuccess(DesingerMain desingerMain);
    }


    public interface Presenter extends BasePresenter<DesnigerContract.View> {

        /** 设计师美容店列表*/
        void getDesginerShop(String page, String limit, String longitude, String latitude, String keyword, String province_id, String city_id);

        /** 店铺服务项目*/
        void  getShopService(String shop_id);
        /*获取店详情*/
        void  getStoreDetail(String shop_id);
    }
}
