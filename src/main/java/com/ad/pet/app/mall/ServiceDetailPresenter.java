/*
 * Presents a service detail screen in the MVP style: it asks the remote API for service details,
 * SKU prices, store booking info, booking submission and adding or removing a favourite, and
 * passes each success result to the view. Every request is subscribed at once and its subscription
 * goes into the shared RxDisposable, so onDestroy can clear them all together. The view must be
 * attached through onCreate before any request, and it is dropped in onDestroy.
 */
package com.ad.pet.app.mall;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.mall.OrderDoorInfo;
import com.ad.pet.models.remote.mall.ServiceDetail;
import com.ad.pet.models.remote.mall.SkuPirce;

import java.util.List;

import javax.inject.Inject;

public class ServiceDetailPresenter extends AbsBasePresenter implements ServiceDetailContracts.Presenter{
    /**
     * Set by onCreate and cleared by onDestroy; each success callback calls it directly.
     */
    private ServiceDetailContracts.View mView;

    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;
    /**
     * Injection fills all three dependencies; the presenter makes none of them itself.
     */
    @Inject
    public ServiceDetailPresenter(ApiService apiService, Activity activity , RxDisposable rxDisposable) {
        mApiService = apiService;
        mActivity = activity;
        mRxDisposable = rxDisposable;
    }


    @Override
    public void onCreate(ServiceDetailContracts.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Clearing the container disposes any requests still pending, so none of them can deliver
        // a result to a view that has been torn down.
        if (mRxDisposable!=null){
            mRxDisposable.clear();
        }
        if (mActivity!=null){
            mActivity = null;
        }
        // After this, a request started again would pass a null view to AppSubscriber and call
        // through null in next.
        mView = null;
    }

    @Override
    public void getServiceDetail(String oid, String sid) {
        // The subscription returned by subscribe is added to the container so that onDestroy can
        // reach it; the same pattern repeats in every request method below.
        mRxDisposable.add(mApiService.get_service_detail(oid,sid).subscribe(new AppSubscriber<ServiceDetail>(mView) {
            @Override
            public void next(ServiceDetail productDetail) {
                mView.getServiceDetialSuccess(productDetail);
            }
        }));
    }

    @Override
    public void getSkuPriceDetail(String oid, String attr_str) {
        // The attribute string selects which SKU's price comes back; the result goes to the view
        // as it arrives.
        mRxDisposable.add((mApiService.get_sku_price(oid, attr_str).subscribe(new AppSubscriber<SkuPirce>(mView) {
            @Override
            public void next(SkuPirce productDetail) {
                mView.getSkuPriceDetailSuccess(productDetail);
            }
        })));

    }

    @Override
    public void getDoorBasicInfo(String date, String shop_id) {
        // Asks for the store's booking data for one date, for example to fill the day and time
        // pickers.
        mRxDisposable.add(mApiService.getDoorBasicInfo(date,shop_id).subscribe(new AppSubscriber<OrderDoorInfo>(mView) {
            @Override
            public void next(OrderDoorInfo productDetail) {
                mView.getDoorBasicInfoSuccess(productDetail);
            }
        }));

    }

    @Override
    public void upDoorOrder(String contact_name, String contact_tel, String shop_id, String pet_id, String offservice_id, String offservice_name, String offservice_sku_id, String offservice_sku_name, String appoint_offservice_date, String appoint_offservice_time, String voucher_id, String price) {
        // All twelve values are passed to the API in the order they were received, so callers must
        // keep that order.
        mRxDisposable.add(mApiService.upDoorOrder(contact_name,contact_tel,shop_id
                ,pet_id,offservice_id,offservice_name,offservice_sku_id
                ,offservice_sku_name,appoint_offservice_date,appoint_offservice_time
                ,voucher_id,price).subscribe(new AppSubscriber<List>(mView) {
            @Override
            public void next(List productDetail) {
                // The returned list is ignored; the view only learns that the order went through.
                mView.upDoorOrderSuccess();
            }
        }));

    }

    @Override
    public void addService(String id, String shopid) {
        // A success only tells the view that it can update its favourite state; the returned
        // string is not read.
        mRxDisposable.add(mApiService.addservicefav(id,shopid).subscribe(new AppSubscriber<String>(mView) {
            @Override
            public void next(String productDetail) {
                mView.addServiceSuccess();
            }
        }));

    }

    @Override
    public void cancelService(String id, String shopid) {
        // Mirrors addService with the cancel endpoint.
        mRxDisposable.add(mApiService.cancelservicefav(id,shopid).subscribe(new AppSubscriber<String>(mView) {
            @Override
            public void next(String productDetail) {
                mView.cancelServiceSuccess();
            }
        }));

    }
}
