/*
 * MVP contract for the category screen: the presenter fetches the first-level category list and
 * hands it to the view's success callback.
 */
package com.ad.pet.app.type;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.type.FirstCategroy;

import java.util.List;

public interface TypeConstact {
    interface View extends AbsView {

        void getCatoryListSuccess(List<FirstCategroy> dataList);
    }

    interface Presenter extends BasePresenter<View> {

        void getCatoryList();
    }
}
