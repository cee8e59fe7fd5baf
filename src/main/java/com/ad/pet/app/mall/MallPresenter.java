/*
 * Sends mall API requests and hands their results to the attached view. onCreate must attach the
 * view before any request, because each subscriber is built with mView and each success callback
 * calls it. Every subscription goes into the shared RxDisposable, so onDestroy can clear them
 * before dropping the view and activity references. The rating and record requests unwrap CommList
 * and pass only its list, while getFlashList passes the whole wrapper.
 */
package com.ad.pet.app.mall;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.mall.ProductDetail;
import com.ad.pet.models.remote.mall.Rating;
import com.ad.pet.models.remote.mall.Record;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MallPresenter extends AbsBasePresenter implements MallContracts.Presenter {
    private ApiService mApiService;
    private Activity mActivity;
    private MallContracts.View mView;
    private RxDisposable mRxDisposable;

    /**
     * MallPresenter_Factory calls this with an ApiService, Activity and RxDisposable taken from
     * their providers.
     */
    @Inject
    public MallPresenter(ApiService apiservice, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiservice;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    @Override
    public void onCreate(MallContracts.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            // Runs before mView is set to null, so the subscriptions held here are cleared while
            // the view is still attached.
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;
    }

    @Override
    public void getGoodDetail(String product_id) {
        mRxDisposable.add(mApiService.getProductDetial(product_id).subscribe(new AppSubscriber<ProductDetail>(mView) {
            @Override
            public void next(ProductDetail middleWare) {
                mView.getGoodDetailSuceess(middleWare);
            }
        }));
    }

    @Override
    public void getRateList(String product_id, String page, String page_size) {
        mRxDisposable.add(mApiService.getRatingList(product_id, page, page_size).subscribe(new AppSubscriber<CommList<List<Rating>>>(mView) {
            @Override
            public void next(CommList<List<Rating>> middleWare) {
                // Only the list inside CommList reaches the view; the wrapper's other contents are
                // dropped here.
                mView.getRateListSuccess(middleWare.getList());
            }
        }));
    }

    @Override
    public void getSaleRecord(String product_id, String page, String page_size) {
        mRxDisposable.add(mApiService.getSalesRecords(product_id, page, page_size).subscribe(new AppSubscriber<CommList<List<Record>>>(mView) {
            @Override
            public void next(CommList<List<Record>> middleWare) {
                mView.getSaleRecordSuccess(middleWare.getList());
            }
        }));
    }

    @Override
    public void addToCart(String pid, String number, String sku, String storeId) {
        mRxDisposable.add(mApiService.addToCart(pid, number, sku, storeId).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User middleWare) {
                mView.addToCartSuccess(middleWare);
            }
        }));
    }

    @Override
    public void getFlashList() {
        // Calls getProductList and, unlike the rating and record requests, passes the whole
        // CommList to the view.
        mRxDisposable.add(mApiService.getProductList().subscribe(new AppSubscriber<CommList<List<Good>>>(mView) {
            @Override
            public void next(CommList<List<Good>> middleWare) {
                mView.getFlashListSuccess(middleWare);
            }
        }));
    }
}
