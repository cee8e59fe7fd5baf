/*
 * Shows a list of photos in a swipeable pager, with one zoomable page per PhotoItem from the
 * "photos" intent extra, starting at the page given by the "currentPosition" extra. Each page
 * loads a compressed version and the original through GlideUtil. It hides its spinner when loading
 * ends, offers a retry snackbar if loading fails, and closes the screen on tap. The pages read
 * mPhotoItems, which initData fills, so the list has to be set before any page is built.
 */
package com.ad.pet.app.photo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ad.pet.R;
import com.ad.pet.app.photo.model.PhotoItem;
import com.ad.pet.common.data.utils.SnackBarUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.LayoutInflaterUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.common.structure.ui.control.HackyViewPager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class PhotoMaxListActivity extends BaseActivity {

    private ProgressDialog mProgressDialog;
    private int mWhich;
    private HackyViewPager mViewPager;
    private BottomSheetDialog mDialog;
    private ArrayList<PhotoItem> mPhotoItems;
    private int mPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before the base onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_photo_max_list;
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
        mProgressDialog = DialogUtil.createProgressDialog(mActivity,"Saving","",false);
        mPhotoItems = getIntent().getParcelableArrayListExtra("photos");
        // With no extra the list becomes empty, so the pager shows zero pages instead of failing.
        if(mPhotoItems==null){
            mPhotoItems = new ArrayList<>();
        }
    }

    @Override
    protected void initEvents() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotoItems == null ? 0 : mPhotoItems.size();
            }

            @Override
            public Object instantiateItem(final ViewGroup container, int position) {
                // Each page reuses the single-photo layout, so every page gets its own PhotoView
                // and progress bar.
                View view = LayoutInflaterUtil.inflater(R.layout.activity_photo_max, container, false);
                final PhotoView photoview = view.findViewById(R.id.photo_view);
                final ProgressBar progressBar = view.findViewById(R.id.progressBar);
                PhotoItem photoItem = mPhotoItems.get(position);
                // loadImage takes the original URL before the compressed one, which matches the
                // order of the arguments here.
                loadImage(container, photoview, photoItem.getOriginUrl(),photoItem.getCompressUrl(),progressBar);

                photoview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The page view is added to the container and also returned as the page key, which
                // isViewFromObject compares against and destroyItem removes.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Defaults to the first page. It is set after the adapter so the pager has pages to move
        // to.
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        mViewPager.setCurrentItem(currentPosition);
    }

    /**
     * Loads compressUrl as the thumbnail and originUrl as the full image into photoview, and
     * reports the outcome through the listener below.
     */
    private void loadImage(final ViewGroup container, final PhotoView photoview, final String originUrl, final String compressUrl, final ProgressBar progressBar) {

        GlideUtil.loadThumbnailAddListener(container.getContext(), compressUrl,originUrl,photoview, new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // On failure, a snackbar offers a retry that calls loadImage again with the same
                // arguments, so a page can be retried any number of times.
                SnackBarUtil.showStatic(container, "图片加载失败，是否重试?", "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadImage(container, photoview, originUrl, compressUrl,progressBar);
                    }
                });
                progressBar.setVisibility(View.GONE);
                // Returning false lets Glide carry on with its own failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                // Returning false leaves Glide to put the image on the view itself.
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        mViewPager = findViewById(R.id.vp_view);
    }
}
