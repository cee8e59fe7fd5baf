package com.ad.pet.app.login;

import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.models.remote.login.CategroyCountry;

import java.util.List;

/**
 * Defines the country picker exchange: the presenter fetches countries for a longitude and
 * latitude given as strings, and hands the list back through the view's getCountrySuccess.
 */
public interface ChoseCountryContract {
    interface View extends BaseView{
        void getCountrySuccess(List<CategroyCountry> list);
    }

    interface Presenter extends BasePresenter<View>{
        void getCountry(String longitude,String latitude);
    }
}
