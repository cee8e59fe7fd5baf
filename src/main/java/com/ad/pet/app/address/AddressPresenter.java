/*
 * Carries out the address requests for an AddressContract.View: list, add, update, delete and the
 * province and city lookup. Each method subscribes to the matching ApiService call and stores the
 * subscription in mRxDisposable so that onDestroy can cancel all of them at once. Successful
 * responses go to a single callback on mView. onCreate must be called before any request, because
 * each subscriber is built with mView and reports through it.
 */
package com.ad.pet.app.address;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.http.AppSubscriber;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.address.Address;
import com.ad.pet.models.remote.address.Province;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AddressPresenter implements AddressContract.Presenter {

    private ApiService mApiService;
    private Activity mActivity;
    private RxDisposable mRxDisposable;
    /**
     * Null until onCreate and again after onDestroy.
     */
    private AddressContract.View mView;

    @Inject
    public AddressPresenter(ApiService apiService, Activity activity, RxDisposable rxDisposable) {
        this.mApiService = apiService;
        this.mActivity = activity;
        this.mRxDisposable = rxDisposable;
    }

    /**
     * Cancels the stored subscriptions and drops the references to the activity and the view.
     */
    @Override
    public void onDestroy() {
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        if (mActivity != null) {
            mActivity = null;
        }
        mView = null;

    }

    @Override
    public void onCreate(AddressContract.View view) {
        mView = view;
    }

    @Override
    public void getAddressList() {

        // AppSubscriber receives the view at construction, while next reads the current mView
        // field.
        mRxDisposable.add(mApiService.address_list().subscribe(new AppSubscriber<List<Address>>(mView) {
            @Override
            public void next(List<Address> listCommList) {
                mView.getAddresssListSuccess(listCommList);
            }
        }));
    }

    @Override
    public void updataAddress(String address_id, String consigner, String mobile, String province, String city, String district, String address, String label, int defaults) {
        // Add and update both report through getUpdateAddressSuccess, which in the list screen
        // reloads the list; the User payload is ignored.
        mRxDisposable.add(mApiService.address_update(address_id, consigner, mobile, province, city, district, address, label, defaults).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User keyWord) {
                mView.getUpdateAddressSuccess();
            }
        }));
    }

    @Override
    public void addAddress(String consigner, String mobile, String province, String city, String district, String address, String label, int defaults) {
        mRxDisposable.add(mApiService.address_add(consigner, mobile, province, city, district, address, label, defaults).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User keyWord) {
                mView.getUpdateAddressSuccess();
            }
        }));
    }

    @Override
    public void delAddress(String aid) {
        // The only input is the address id; success is reported through delAddressSuccess and the
        // response body is unused.
        mRxDisposable.add(mApiService.address_del(aid).subscribe(new AppSubscriber<User>(mView) {
            @Override
            public void next(User keyWord) {
                mView.delAddressSuccess();
            }
        }));
    }

    @Override
    public void getCountryProvence() {

        // The province list is passed to the view as received.
        mRxDisposable.add(mApiService.getProvinceCity().subscribe(new AppSubscriber<List<Province>>(mView) {
            @Override
            public void next(List<Province> province) {
                mView.getCountryProvenceSuccess(province);
            }
        }));

    }


}
