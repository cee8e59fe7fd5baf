/*
 * Pairs a presenter that compresses a photo file or handles a Uri with a view that receives the
 * compressed file. The view also inherits the error and loading callbacks.
 */
package com.ad.pet.common.structure.presenter.compress;

import android.net.Uri;

import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;

import java.io.File;

public interface CompressContract {
    interface Presenter extends BasePresenter<CompressContract.View> {

        void compressPhoto(File path);

        void uriToUrl(Uri uri);
    }

    interface View extends BaseView {

        void compressComplete(File file);
    }
}
