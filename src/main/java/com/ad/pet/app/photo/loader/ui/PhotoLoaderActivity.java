/*
 * Hosts the photo picker. It reads the selection maximum from the "selectedMax" extra and asks the
 * injected presenter for the device photos. When loaderPhotos arrives, it stacks an ImageFragment
 * with all images over a BucketFragment with the buckets. Both fragments share fl_container, and
 * the all-images grid is pushed on the back stack so that back reveals the bucket list. The
 * fragments read mSelectedMax through getSelectedMax and reach mBucketFragment directly.
 */
package com.ad.pet.app.photo.loader.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ad.pet.R;
import com.ad.pet.app.photo.loader.DaggerPhotoLoaderComponent;
import com.ad.pet.app.photo.loader.PhotoLoaderComponent;
import com.ad.pet.app.photo.loader.PhotoLoaderContract;
import com.ad.pet.app.photo.loader.PhotoLoaderPresenter;
import com.ad.pet.app.photo.model.BucketImageZipModel;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;

import javax.inject.Inject;

public class PhotoLoaderActivity extends AppToolbarActivity implements PhotoLoaderContract.View, HasComponent<PhotoLoaderComponent> {
    private PhotoLoaderComponent mComponent;
    @Inject
    PhotoLoaderPresenter mPresenter;

    @Inject
    ResourcesUtil mResourcesUtil;


    /**
     * Public so BucketFragment can hide it when it opens a bucket.
     */
    public BucketFragment mBucketFragment;

    private ImageFragment mImageFragment;


    public static final int REQUEST_PHOTO_CODE = 0x301;


    /**
     * 0 means single pick and a positive value caps multi-selection; set from the intent in
     * initData.
     */
    private int mSelectedMax;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fragments are not restored: their lists live only in fields set by newInstance, and
        // initData loads the photos and adds fresh fragments on every creation.
        super.onCreate(null);

        setToolbarTitle(getString(R.string.bucket));


        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The cancel action, which clears the all-images selection before closing, is added only
        // if mSelectedMax is already positive at this point.
        if (mSelectedMax > 0) {
            setToolbarNext(getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the image fragment exists only once photos have been loaded
                    if (mImageFragment != null) {
                        mImageFragment.resetSelectData();
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        mStatusLayoutManager.showError(msg);
    }

    @Override
    public void loaderPhotos(BucketImageZipModel bim) {
        // A null model or an empty bucket list shows the empty state and adds no fragment.
        if (bim == null || bim.getBucketImage().isEmpty()) {
            mStatusLayoutManager.showEmpty();
            return;
        }


        mStatusLayoutManager.showContent();

        mBucketFragment = BucketFragment.newInstance(bim.getBucketImage());

        // This transaction is not on the back stack, so the bucket list stays as the base of the
        // container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, mBucketFragment)
                .show(mBucketFragment)
                .commit();


        // This grid holds every image rather than one bucket's, and it is the first screen shown.
        mImageFragment = ImageFragment.newInstance(bim.getImageItem());

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, mImageFragment)
                .show(mImageFragment)
                .hide(mBucketFragment)
                .addToBackStack(getClass().getSimpleName())
                .commit();



    }


    @Override
    protected int contentLayout() {
        return R.layout.activity_photo_loader;
    }

    @Override
    protected void clickRetry(View v) {
        // Retry reruns the same load that initData starts.
        mPresenter.getPhotos();
    }

    @Override
    protected void initData() {
        mSelectedMax = getIntent().getIntExtra("selectedMax", 0);

        // The view is attached before the load so the presenter can call back into loaderPhotos or
        // error.
        mPresenter.onCreate(this);
        mPresenter.getPhotos();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initInject() {
        // initInject must run before initData, which uses the injected mPresenter.
        mComponent = DaggerPhotoLoaderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public PhotoLoaderComponent getComponent() {
        return mComponent;
    }


    public int getSelectedMax() {
        return mSelectedMax;
    }

}
