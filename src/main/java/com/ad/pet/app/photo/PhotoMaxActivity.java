/*
 * Shows one photo full screen. It reads a compressed URL and an original URL from the launching
 * intent and hands both to GlideUtil, along with the progress bar, so the image loads into a
 * zoomable PhotoView. Tapping the photo closes the screen. initViews fills the view fields that
 * initData and initEvents then use, so it has to run before them.
 */
package com.ad.pet.app.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ad.pet.R;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoMaxActivity extends BaseActivity {

    private PhotoView mPhotoView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag is put on the window before the base class's onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_photo_max;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra comes back as null and is passed on to GlideUtil as it is.
        String compressUrl = intent.getStringExtra("compressUrl");
        String originUrl = intent.getStringExtra("originUrl");
        GlideUtil.loadThumbnail(this,compressUrl,originUrl,mPhotoView,mProgressBar);
    }

    @Override
    protected void initEvents() {
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap anywhere on the photo closes the screen.
                finish();
            }
        });

    }

    @Override
    protected void initViews() {
        mPhotoView = findViewById(R.id.photo_view);
        mProgressBar = findViewById(R.id.progressBar);
    }
}
