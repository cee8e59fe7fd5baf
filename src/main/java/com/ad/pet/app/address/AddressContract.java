/*
 * Pairs the presenter's address requests with the view's callbacks. The requests fetch the address
 * list and province data, delete an address, and add or update one. The view receives the list,
 * the provinces, a delete success and an update success.
 */
package com.ad.pet.app.address;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.address.Address;
import com.ad.pet.models.remote.address.Province;

import java.util.List;

public interface AddressContract {

    interface Presenter extends BasePresenter<View> {
        void getAddressList();
        void getCountryProvence();
        void delAddress(String id);
        /**
         * is_default is the only int argument and is passed as an int flag; every other field is
         * sent as a String.
         */
        void addAddress(String name,String mobile,String area,String province,String city,String detail,
                        String label,int is_default);
        /**
         * Takes the same fields as addAddress, plus the id of the address to change.
         */
        void updataAddress(String id,String name,String mobile,String area,String province,
                           String city,String detail,String label,int is_default);
    }

    interface View extends AbsView {
        /**
         * Receives the list that AddressAdapter renders, and the adapter's header rules depend on
         * the order of this list.
         */
        void getAddresssListSuccess(List<Address> mAccountList);
        void getCountryProvenceSuccess(List<Province> mProvinces);
        void delAddressSuccess();
        void getUpdateAddressSuccess();
    }



}
