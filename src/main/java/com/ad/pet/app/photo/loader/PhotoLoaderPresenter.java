/*
 * Presenter that reads the device's image library off the main thread and delivers it to the view.
 * onCreate must attach the view before getPhotos runs, and onDestroy cancels the running query and
 * detaches the view. getPhotos queries PhotoStorage on an io thread and stores the bucket list in
 * a BucketImageZipModel. It then flattens every bucket's images into one list on the main thread
 * and passes both to the view when the stream completes.
 */
package com.ad.pet.app.photo.loader;

import android.content.Context;

import com.ad.pet.app.photo.loader.storage.PhotoStorage;
import com.ad.pet.app.photo.model.BucketImageZipModel;
import com.ad.pet.app.photo.model.ImageBucket;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.execption.ApiException;
import com.ad.pet.common.execption.utils.ExceptionHandle;
import com.ad.pet.common.structure.mvp.AbsBasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@PerActivity
public class PhotoLoaderPresenter extends AbsBasePresenter implements PhotoLoaderContract.Presenter {
	PhotoLoaderContract.View mView;
	PhotoStorage mPhotoStorage;
	Context mContext;
	@Inject
	public PhotoLoaderPresenter(PhotoStorage photoStorage,
	                            Context context) {
		mPhotoStorage = photoStorage;
		mContext = context;
	}

	@Override
	public void onCreate(PhotoLoaderContract.View view) {
		mView = view;
	}

	@Override
	public void onDestroy() {
		if (mSubscribe != null) {
			mSubscribe.unsubscribe();
		}
		mView = null;
	}
    private Subscription mSubscribe;
	@Override
	public void getPhotos() {
		final List<ImageItem> imageItems = new ArrayList<>();
		final BucketImageZipModel bucketImageZipModel = new BucketImageZipModel();
		// The subscription is kept so onDestroy can cancel it, and a second getPhotos call
		// replaces the stored one.
		mSubscribe = Observable.create(new Observable.OnSubscribe<List<ImageBucket>>() {
			@Override
			public void call(Subscriber<? super List<ImageBucket>> subscriber) {
				subscriber.onNext(mPhotoStorage.get(mContext));
				subscriber.onCompleted();
			}
		}).flatMap(new Func1<List<ImageBucket>, Observable<ImageBucket>>() {
			@Override
			public Observable<ImageBucket> call(List<ImageBucket> imageBuckets) {
				bucketImageZipModel.setBucketImage(imageBuckets);
				return Observable.from(imageBuckets);
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<ImageBucket>() {
					@Override
					public void onCompleted() {
						// Completion fires only after every bucket has passed through onNext, so
						// imageItems then holds all images in bucket order.
						bucketImageZipModel.setImageItem(imageItems);
						mView.loaderPhotos(bucketImageZipModel);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						// Errors are mapped to an ApiException so the view gets a message it can
						// display.
						ApiException msg = ExceptionHandle.handle(e);
						mView.error(msg.getMessage());
					}

					@Override
					public void onNext(ImageBucket imageBucket) {
						imageItems.addAll(imageBucket.getImageList());
					}
				});
	}
}
