/*
 * Previews the local images passed in under "photos" in a pager. Two checkboxes in the bottom bar
 * let the user mark each image as selected, up to the "selectedMax" limit, and as original. The
 * flags are written straight onto the ImageItem of the page being shown, which onPageSelected
 * keeps in mImageItem and mirrors into the checkboxes. The toolbar title shows the page as
 * position/total, and the Send button shows the selected count. Leaving always returns RESULT_OK
 * with the whole edited list and a send flag: 1 from Send, 0 from the back button or the back key.
 */
package com.ad.pet.app.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import com.ad.pet.R;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.utils.SnackBarUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.LayoutInflaterUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.common.structure.ui.control.HackyViewPager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import javax.inject.Inject;

public class PhotoMaxListSelectActivity extends AppToolbarActivity {

    private HackyViewPager mViewPager;
    private ArrayList<ImageItem> mPhotoItems;
    private int mSelectedMax;
    private int mCurrentPosition;
    private ImageItem mImageItem;
    private CheckBox mCbSelect;
    private CheckBox mCbOrigin;
    /**
     * Filled in by initInject from the application component.
     */
    @Inject
    ToastUtil mToastUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStatusLayoutManager.showContent();

        mToolbar.setNextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send needs at least one selected image; with none selected it only shows a toast
                // and the screen stays open.
                if(getSelectCount()==0){
                    mToastUtil.showShort(getString(R.string.please_chose_last_one_photo));
                }else{
                    back(1);
                }

            }
        });

        mToolbar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(0);
            }
        });

        // The toolbar text and title are set once here from the loaded data; after that, the
        // checkbox and page listeners keep them up to date.
        setNextText();
        setTitle(mCurrentPosition);
    }

    /**
     * Counts the items whose selected flag is set, scanning the whole list on every call; a null
     * list counts as 0.
     */
    public int getSelectCount() {
        int selectCount = 0;
        if (mPhotoItems != null) {
            for (ImageItem photoItem : mPhotoItems) {
                if (photoItem.isSelected()) {
                    selectCount++;
                }
            }
        }else{
            selectCount = 0;
        }
        return selectCount;
    }

    public void setNextText() {
        if (mToolbar != null) {
            int selectCount = getSelectCount();
            if (selectCount > 0) {
                // With 3 selected the button reads "Send(3)"; with none selected it reads plain
                // "Send".
                mToolbar.setNextText(String.format("Send(%d)", selectCount));
            } else {
                mToolbar.setNextText("Send");
            }
        }
    }

    @Override
    public void setTitle(int index) {
        if (mToolbar != null) {
            String title = "NO DATAS";
            if(mPhotoItems!=null){
                // Shows the 1-based page number over the total, so index 0 of 5 gives "1/5".
                title = String.format("%d/%d", (index + 1), mPhotoItems.size());
            }
            mToolbar.setTitle(title);
        }
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_photo_max_list;
    }


    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initInject() {
        mToastUtil = getApplicationComponent().getToastUtil();
    }

    @Override
    protected void initData() {
        mPhotoItems = getIntent().getParcelableArrayListExtra("photos");
        // Without these extras, at most one image may be selected and the preview opens on the
        // first page.
        mSelectedMax = getIntent().getIntExtra("selectedMax", 1);
        mCurrentPosition = getIntent().getIntExtra("currentPosition", 0);
        if (mPhotoItems == null) {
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
                View view = LayoutInflaterUtil.inflater(R.layout.activity_photo_max_list_select, container, false);
                final PhotoView photoview = view.findViewById(R.id.photo_view);
                final ProgressBar progressBar = view.findViewById(R.id.progressBar);
                ImageItem imageItem = mPhotoItems.get(position);
                // The same local path is passed as both the original and the compressed source.
                loadImage(container, photoview, imageItem.getImagePath(), imageItem.getImagePath(), progressBar);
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

        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mImageItem is switched before the boxes are set, so their listeners write the
                // page's own values back and no other item is touched.
                setTitle(position);
                mImageItem = mPhotoItems.get(position);
                mCbSelect.setChecked(mImageItem.isSelected());
                mCbOrigin.setChecked(mImageItem.isOriginal());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(pageListener);

        mCbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The limit is checked only when an unselected item is being checked; unchecking
                // is always allowed. With selectedMax 3 and three images already selected,
                // checking a fourth shows "MOST:3" and unticks the box. Its listener then sets
                // selected to false on an item that was already false.
                if(!mImageItem.isSelected()&&isChecked){
                    if(getSelectCount()>=mSelectedMax){
                        mToastUtil.showShort("MOST:"+mSelectedMax);
                        buttonView.setChecked(false);
                        return;
                    }
                }
                mImageItem.setSelected(isChecked);
                // Refreshes the Send count after every change to the selection.
                setNextText();
            }
        });

        mCbOrigin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The original flag has no limit and does not affect the Send count.
                mImageItem.setOriginal(isChecked);
            }
        });

        // Called after the listeners are registered, so jumping to another page fires
        // onPageSelected, which sets mImageItem and the checkboxes. The page already current
        // fires nothing, so it is selected here.
        mViewPager.setCurrentItem(mCurrentPosition);
        // If mImageItem is still null, no page change fired, as happens when the pager was already
        // on the wanted page. The empty check keeps get from running on an empty list.
        if (mImageItem == null && !mPhotoItems.isEmpty()) {
            pageListener.onPageSelected(mViewPager.getCurrentItem());
        }


    }

    private void loadImage(final ViewGroup container, final PhotoView photoview, final String originUrl, final String compressUrl, final ProgressBar progressBar) {

        GlideUtil.loadThumbnailAddListener(container.getContext(), compressUrl, originUrl, photoview, new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                SnackBarUtil.showStatic(container, "图片加载失败，是否重试?", "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadImage(container, photoview, originUrl, compressUrl, progressBar);
                    }
                });
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
    }

    @Override
    protected void initViews() {
        mViewPager = findViewById(R.id.vp_view);
        // The bottom bar that holds the checkboxes is turned on here, because the plain photo list
        // screen uses the same content layout without it.
        findViewById(R.id.layout_bottom_bar).setVisibility(View.VISIBLE);
        mCbOrigin = findViewById(R.id.cb_origin);
        mCbSelect = findViewById(R.id.cb_select);
    }

    @Override
    public void onBackPressed() {
        // The back key does the same as the toolbar back button: it returns the result with send
        // set to 0.
        back(0);
    }

    /**
     * The result is RESULT_OK in both cases. Callers tell Send from back by the "send" extra (1 or
     * 0), and they get the full list, with every selected and original flag, under "path".
     */
    public void back(int send) {
        Intent intent = new Intent();
        intent.putExtra("send", send);
        intent.putExtra("path", mPhotoItems);
        setResult(RESULT_OK, intent);
        finish();
    }
}
