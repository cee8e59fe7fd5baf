/*
 * Pairs a view that receives a list of MailList entries through searchComplete with a presenter
 * whose searchNumber takes such a list and a name string, bound to this view type through
 * BasePresenter.
 */
package com.ad.pet.common.structure.presenter.search;

import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.models.remote.MailList;

import java.util.List;

public interface SearchNumberContract {
    interface View extends BaseView {
        void searchComplete(List<MailList> data);
    }
    interface Presenter extends BasePresenter<View> {
        void searchNumber(List<MailList> data, String name);
    }
}
