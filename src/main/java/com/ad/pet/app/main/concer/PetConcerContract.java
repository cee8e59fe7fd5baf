/*
 * Declares the view and presenter roles for a paged PetConcer list: the presenter fetches by
 * coordinates, page, search text and province, and the view receives the resulting list.
 */
package com.ad.pet.app.main.concer;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.main.PetConcer;

import java.util.List;

public class PetConcerContract {
    interface View extends AbsView {

        void getPetConcersSuccess(List<PetConcer> cates);

    }

    interface Presenter extends BasePresenter<View> {

        void getPetConcers(String longTitu,String latitude,String page,String search,String provice_id);
    }
}
