/*
 * Shows a set of images in a three-column grid and lets the user pick one image, or up to the
 * activity's selection maximum, and returns the picks as the activity result under "path". With a
 * maximum of 0, a tap returns the tapped image at once. Otherwise taps go through selected, which
 * enforces the limit and updates the send button's count. The preview view opens a list of the
 * picks, and onActivityResult takes back that list and can send it directly. Selection state lives
 * on the ImageItem objects and in the adapter's counter, which onResume resyncs.
 */
package com.ad.pet.app.photo.loader.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.photo.loader.ImageAdapter;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.app.photo.model.PhotoItem;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private List<ImageItem> mDatas;
    private ImageAdapter mAdapter;

    private LinearLayout mLayoutBottomBar;
    private TextView mTvPreview;
    private CheckBox mCbOrigin;
    private Button mButSend;

    private ToastUtil mToastUtil;

    /**
     * Set in initData; the cast means this fragment only works inside PhotoLoaderActivity and
     * throws ClassCastException elsewhere.
     */
    private PhotoLoaderActivity mActivity;


    @Override
    public int initContentView() {
        return R.layout.fragment_photo_image;
    }

    @Override
    protected void initData() {
        mToastUtil = new ToastUtil(getActivity());
        mActivity = (PhotoLoaderActivity) getActivity();
        int selectedMax = mActivity.getSelectedMax();

        mAdapter = new ImageAdapter(mDatas, selectedMax);

        // The bottom bar with preview and send is only made visible when more than one image may
        // be chosen.
        if (selectedMax > 1) {
            mLayoutBottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvents() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A maximum of 0 means single pick: the tapped item is returned immediately and
                // the activity finishes without any selection step.
                if (mActivity.getSelectedMax() == 0) {
                    // The activity's own launching Intent is reused as the result, so the caller's
                    // extras travel back alongside "path".
                    Intent intent = getActivity().getIntent();
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    imageItems.add(mDatas.get(position));
                    intent.putExtra("path", imageItems);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    selected(position);
                }
            }
        });

        // Child-view clicks toggle selection in every mode, including when the maximum is 0.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selected(position);
            }
        });

        mTvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getSelectCount() < 1) {
                    mToastUtil.showShort(getString(R.string.please_chose_photo));
                } else {
                    ArrayList<PhotoItem> photoItems = new ArrayList<>();

                    List<ImageItem> imageItems = mAdapter.getSelectedData();
                    for (int i = 0; i < imageItems.size(); i++) {
                        ImageItem imageItem = imageItems.get(i);

                        // The image path fills both PhotoItem arguments.
                        photoItems.add(new PhotoItem(imageItem.getImagePath(), imageItem.getImagePath()));
                    }

                    Navigation.goPhotoMaxListActivity(mActivity, photoItems, 0);
                }
            }
        });

        mButSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getSelectCount() < 1) {
                    mToastUtil.showShort(getString(R.string.please_chose_photo));
                } else {
                    ArrayList<ImageItem> imageItems = mAdapter.getSelectedData();

                    // Every selected item is flagged original before it is returned.
                    for (ImageItem imageItem : imageItems) {
                        imageItem.setOriginal(true);
                    }

                    send(imageItems);
                }
            }
        });
    }


    /**
     * Toggles the item at position, unless it is unselected and the selection is already full.
     * Example: with a maximum of 9 and 9 items selected, tapping a tenth shows "MOST:9" and
     * changes nothing. Tapping an item that is already selected deselects it, and the button then
     * shows the adapter's updated count.
     */
    private void selected(int position) {
        ImageItem imageItem = mAdapter.getData().get(position);
        boolean isSelected = imageItem.isSelected();

        // The limit is checked against items actually flagged selected in the adapter data, not
        // against the adapter's counter.
        if (!isSelected && getSelectedData().size() == mActivity.getSelectedMax()) {
            mToastUtil.showShort("MOST:" + mActivity.getSelectedMax());

        } else {
            imageItem.setSelected(!isSelected);

            if (!imageItem.isSelected()) {
                mAdapter.setSelectCount(false);
            } else {
                mAdapter.setSelectCount(true);
            }

            mButSend.setText(String.format("Sure(%d)", mAdapter.getSelectCount()));

            // Writing the item back and notifying only its position redraws that one cell.
            mAdapter.getData().set(position, imageItem);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns the items under "path" as a Parcelable list on the launching Intent and closes the
     * picker.
     */
    private void send(ArrayList<ImageItem> imageItems) {
        Intent intent = getActivity().getIntent();
        intent.putParcelableArrayListExtra("path", imageItems);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mLayoutBottomBar = (LinearLayout) findViewById(R.id.layout_bottom_bar);
        mTvPreview = (TextView) findViewById(R.id.tv_preview);
        mCbOrigin = (CheckBox) findViewById(R.id.cb_origin);
        mButSend = (Button) findViewById(R.id.but_send);
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Guarded because the adapter exists only after initData. The counter is rebuilt from the
        // items actually selected, because onActivityResult may have replaced the data while
        // another screen was in front.
        if (mAdapter != null) {
            int selectCount = mAdapter.getSelectedData().size();
            mButSend.setText(String.format("send(%d)", selectCount));
            mAdapter.setSelectCount(selectCount);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static ImageFragment newInstance(List<ImageItem> datas) {

        Bundle args = new Bundle();

        ImageFragment fragment = new ImageFragment();
        fragment.mDatas = datas;
        fragment.setArguments(args);
        return fragment;
    }


    public ArrayList<ImageItem> getSelectedData() {
        // Delegates to the adapter, so it can be called only after initData has created it.
        return mAdapter.getSelectedData();
    }

    public void resetSelectData() {
        // Also needs the adapter to exist; the activity's cancel action calls this before
        // finishing.
        mAdapter.resetSelectData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int isSend = data.getIntExtra("send", 0);
            ArrayList<ImageItem> imageItems = data.getParcelableArrayListExtra("path");

            // The returned list replaces the whole adapter data, so the selection flags now come
            // from the items the other screen sent back.
            mAdapter.setNewData(imageItems);

            // A "send" extra of 1 returns the selection at once; any other value, or none, only
            // refreshes the grid.
            if (isSend == 1) {
                send(mAdapter.getSelectedData());
            }
        }
    }
}
