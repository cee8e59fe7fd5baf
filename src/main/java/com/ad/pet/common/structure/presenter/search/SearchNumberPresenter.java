/*
 * Presenter for the number search contract: onCreate stores the view, onDestroy drops it, and
 * searchNumber accepts the list and name.
 */
package com.ad.pet.common.structure.presenter.search;

import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;
import com.ad.pet.models.remote.MailList;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SearchNumberPresenter extends AbsBasePresenter implements SearchNumberContract.Presenter {
    /**
     * Set only between onCreate and onDestroy and null outside that window, so any use outside it
     * must check for null.
     */
    SearchNumberContract.View mView;

    /**
     * Takes no dependencies, so the injection factory can build it with a plain no-argument call.
     */
    @Inject public SearchNumberPresenter() { }

    @Override
    public void onCreate(SearchNumberContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void searchNumber(List<MailList> data, String name) {

    }
}
