/*
 * Pairs the service detail presenter's requests with the view callbacks that deliver their
 * results. Each Presenter method has one matching success method on View: detail, SKU price, door
 * info, door order, add favourite and cancel favourite.
 */
package com.ad.pet.app.mall;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.mall.OrderDoorInfo;
import com.ad.pet.models.remote.mall.ServiceDetail;
import com.ad.pet.models.remote.mall.SkuPirce;

public class ServiceDetailContracts {

    interface Presenter extends BasePresenter<View> {
        void getServiceDetail(String oid,String shipping_id);
        /**
         * skumap is the "spec_id:spec_value_id" list joined by ";" that the activity builds from
         * its chosen specs; the activity's first call passes an empty string.
         */
        void getSkuPriceDetail(String oid,String skumap);
        void getDoorBasicInfo(String oid,String shipping_id);
        void upDoorOrder(String oid, String skuId, String skuName,String offserviceId,String offserviceName,
                         String shopName, String price, String time1, String contacts, String phone,
                         String addr, String remark);

        void addService(String offserviceId, String shipping_id);
        void cancelService(String offserviceId, String shipping_id);
    }

    /**
     * Implemented by ServiceDetailActivity; the presenter calls these on success.
     */
    interface View extends AbsView {
        void getServiceDetialSuccess(ServiceDetail serviceDetail);
        void getSkuPriceDetailSuccess(SkuPirce skuPirce);
        void getDoorBasicInfoSuccess(OrderDoorInfo orderDoorInfo);
        void upDoorOrderSuccess();

        void addServiceSuccess();
        void cancelServiceSuccess();
    }
}
