/*
 * MVP contract for loading photos: the presenter's getPhotos fetches the library and hands the
 * result back through the view's loaderPhotos.
 */
package com.ad.pet.app.photo.loader;

import com.ad.pet.app.photo.model.BucketImageZipModel;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.mvp.BaseView;

public interface PhotoLoaderContract {

	interface View extends BaseView {
		void loaderPhotos(BucketImageZipModel bucketImageZip);
	}

	interface Presenter extends BasePresenter<View> {
		void getPhotos();
	}
}
