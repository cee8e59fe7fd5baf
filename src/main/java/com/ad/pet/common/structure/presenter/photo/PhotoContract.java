package com.ad.pet.common.structure.presenter.photo;

import com.ad.pet.common.structure.mvp.BaseView;
import com.ad.pet.common.structure.mvp.LoadingPresenter;

import java.io.File;

public interface PhotoContract {
    /**
     * Extends LoadingPresenter, so implementations must also provide requestRetry.
     */
    interface Presenter extends LoadingPresenter<View> {

        void compressPhoto(File path);

        void upload(File file, int type, String id);
    }

    interface View extends BaseView {

        void compressComplete(File file);

        /**
         * Receives the raw path when compressPhoto is given a file that does not exist on disk.
         */
        void photoCallback(String callback);

    }
}
