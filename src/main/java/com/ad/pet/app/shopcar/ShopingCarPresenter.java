/*
 * Presenter for the shopping-cart screen. Each request method calls one ApiService endpoint,
 * subscribes with an AppSubscriber built on the current view, and passes the result to the
 * matching success method of ShoppingCarContract.View. Every subscription is added to the shared
 * RxDisposable so onDestroy can clear them together. onCreate must be called first to set the
 * view, because every subscriber and success callback uses it; after onDestroy the view is null.
 */
package com.ad.pet.app.shopcar;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.cart.EditNum;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.cart.NewProduct;

import java.util.List;

import javax.inject.Inject;

public class ShopingCarPresenter extends AbsBasePresenter implements ShoppingCarContract.Presenter{
    /**
     * Set by onCreate and cleared by onDestroy. It is read both when a subscriber is built and
     * when a result arrives.
     */
    private ShoppingCarContract.View mView;
    private ApiService mApiService;
    private Activity mActivity;
    /**
     * Collects every subscription this presenter starts, so that onDestroy can clear them in one
     * call.
     */
    private RxDisposable mRxDisposable;

    @Override
    public void onCreate(ShoppingCarContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Clears the collected subscriptions first, then drops the activity and view references.
        if (mRxDisposable != null)
            mRxDisposable.clear();
        if (mActivity != null)
            mActivity = null;
        mView = null;
    }

    @Override
    public void getCartList() {
        // Only success is handled here, and the view receives the cart list as returned.
        mRxDisposable.add(mApiService.cart_lists()
                .subscribe(new AppSubscriber<CommList<List<Good>>>(mView) {
                    @Override
                    public void next(CommList<List<Good>> user) {
                        mView.getCartListSuccess(user);
                    }
                }));
    }

    @Override
    public void editCart(String cartId, String num,String sku) {
        // Sends the cart id, new quantity and sku as strings; the returned EditNum goes straight
        // to the view.
        mRxDisposable.add(mApiService.edit_item(cartId,num,sku)
                .subscribe(new AppSubscriber<EditNum>(mView) {
                    @Override
                    public void next(EditNum user) {
                        mView.editCartSuccess(user);
                    }
                }));
    }
    @Override
    public void delCart(String cartIds) {
        // The response body is not read; success alone triggers delCartSuccess.
        mRxDisposable.add(mApiService.del_item(cartIds)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.delCartSuccess();
                    }
                }));
    }

    @Override
    public void getCartPrice(String cids) {
        // cids is passed through unchanged, and the price result comes back as an EditNum.
        mRxDisposable.add(mApiService.getCartPrice(cids)
                .subscribe(new AppSubscriber<EditNum>(mView) {
                    @Override
                    public void next(EditNum user) {
                        mView.getCartPriceSuccess(user);
                    }
                }));
    }

    @Override
    public void showCartNumber() {
        // The cart count is delivered inside a User object.
        mRxDisposable.add(mApiService.getUserCartProductNum()
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.showCartNumberSuccess(user);
                    }
                }));
    }

    @Override
    public void changeChoseStauts(String cartIds) {
        // As with delete, only success matters and the User body is ignored.
        mRxDisposable.add(mApiService.updateSelectType(cartIds)
                .subscribe(new AppSubscriber<User>(mView) {
                    @Override
                    public void next(User user) {
                        mView.changeChoseStudentsSuccess();
                    }
                }));
    }

    @Override
    public void newGetCartProduct(String cartIds) {
        mRxDisposable.add(mApiService.newGetCartProduct(cartIds)
                .subscribe(new AppSubscriber<NewProduct>(mView) {
                    @Override
                    public void next(NewProduct newProduct) {
                        mView.newGetCartProductSuccess(newProduct);
                    }
                }));
    }


    /**
     * Constructor injection supplies the API service, activity and disposable holder; the view
     * comes later through onCreate.
     */
    @Inject
    public ShopingCarPresenter(ApiService apiService,Activity activity,RxDisposable rxDisposable){
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }
}
