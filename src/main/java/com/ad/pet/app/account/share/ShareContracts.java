/*
 * Pairs the share presenter with its view. Each presenter request (friend data, product data,
 * viewed-record list) has one view callback that receives the parsed result. SharePresenter
 * implements the Presenter side and ReviewRecordListActivity the View side.
 */
package com.ad.pet.app.account.share;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.account.share.ShareEndItem;
import com.ad.pet.models.remote.home.HomeMall;

import java.util.List;

public interface ShareContracts {
    interface Presenter extends BasePresenter<View> {
        void app_share_friend_data();

        void app_share_product_data();

        void viewListRecord();
    }

    interface View extends AbsView {

        void app_share_product_dataSuccess(ShareEndItem shareEndItem);

        void app_share_friend_dataSuccess(ShareEndItem account);

        void viewListRecordSuccess(List<HomeMall> list);
    }
}
