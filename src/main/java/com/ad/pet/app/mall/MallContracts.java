/*
 * Pairs the mall views' result callbacks with the presenter requests that feed them. In
 * MallPresenter each request ends by calling the matching View method, for example getSaleRecord
 * ends in getSaleRecordSuccess.
 */
package com.ad.pet.app.mall;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.mall.ProductDetail;
import com.ad.pet.models.remote.mall.Rating;
import com.ad.pet.models.remote.mall.Record;

import java.util.List;

public interface MallContracts {
    interface View extends AbsView {
        void getGoodDetailSuceess(ProductDetail middleWare);
        void getRateListSuccess(List<Rating> middleWare);
        void getSaleRecordSuccess(List<Record> middleWare);
        void addToCartSuccess(User middleWare);
        void getFlashListSuccess(CommList<List<Good>> middleWare);
    }

    /**
     * page and page_size are strings that MallPresenter passes to ApiService unchanged.
     */
    interface Presenter extends BasePresenter<MallContracts.View> {
        void getGoodDetail(String product_id);
        void getFlashList();
        void getRateList(String product_id, String page, String page_size);
        void getSaleRecord(String product_id, String page, String page_size);
        void addToCart(String pid, String number, String sku, String storeId);
    }
}
