/*
 * Shows the photo buckets passed to newInstance as a vertical list and, when one is tapped, opens
 * an ImageFragment with that bucket's images. The bucket list is kept only in a field, not in the
 * arguments Bundle. A tap adds the new fragment to the activity's fl_container and hides the
 * bucket list. Both changes go on the back stack together, so back returns to the list.
 */
package com.ad.pet.app.photo.loader.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ad.pet.R;
import com.ad.pet.app.photo.loader.BucketAdapter;
import com.ad.pet.app.photo.model.ImageBucket;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class BucketFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private List<ImageBucket> mDatas;
    private BucketAdapter mAdapter;

    private ImageFragment mImageFragment;


    @Override
    protected void initData() {
        // initData must run before initEvents, which hands this adapter to the RecyclerView.
        mAdapter = new BucketAdapter(mDatas);
    }

    @Override
    protected void initEvents() {
        // Uses mRecyclerView, so initViews must already have run.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds a new ImageFragment from the tapped bucket's image list; the
                // field keeps only the latest one.
                mImageFragment = ImageFragment.newInstance(mDatas.get(position).getImageList());

                PhotoLoaderActivity activity = (PhotoLoaderActivity) getActivity();

                // Adding the image grid and hiding the activity's bucket fragment are one
                // back-stack entry, so back undoes both at once.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_container, mImageFragment)
                        .show(mImageFragment)
                        .hide(activity.mBucketFragment)
                        .addToBackStack(getClass().getSimpleName())
                        .commit();

            }
        });
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_list;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static BucketFragment newInstance(List<ImageBucket> imageBucketList) {

        Bundle args = new Bundle();

        BucketFragment fragment = new BucketFragment();
        // The list is held by reference in a field; args stays empty.
        fragment.mDatas = imageBucketList;
        fragment.setArguments(args);
        return fragment;
    }


    public ImageFragment getImageFragment() {
        // Null until a bucket has been tapped.
        return mImageFragment;
    }
}
