/*
 * Pairs a view that receives the fetched Upgrade result with a presenter that starts the request
 * for a version string.
 */
package com.ad.pet.app.upgrade;

import com.ad.pet.common.structure.mvp.AbsView;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.models.remote.Upgrade;

public interface UpgradeContract {
    interface View extends AbsView {
        void upgradeSuccess(Upgrade upgrade);
    }

    interface Presenter extends BasePresenter<View> {
        void upgrade(String versionCode);
    }
}
