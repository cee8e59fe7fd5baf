/*
 * Lets the user rate an ordered item, write text and attach up to a few photos, then submits the
 * comment through the packet-info presenter. mPhotos backs a five-column grid and always ends up
 * holding at most five entries, one of which may be an "add" tile marked by a fixed id and a null
 * file. Tapping that tile opens a bottom sheet offering the camera or the gallery, each behind a
 * permission check. The chosen image comes back through onActivityResult, is handed to the photo
 * presenter for compression, and compressComplete puts the resulting file into the list. On submit
 * every real photo is read, Base64-encoded and sent as a reshaped JSON string with the rating and
 * text.
 */
package com.ad.pet.app.account.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.order.fragment.PacketInfoContract;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.BottomSheetUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.PhotoManager;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.presenter.photo.PhotoContract;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.PicPath;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.models.remote.account.order.PayCompleted;
import com.ad.pet.models.remote.account.order.PayMethodAll;
import com.ad.pet.models.remote.account.order.PayUrl;
import com.ad.pet.models.remote.account.order.SignCheck;
import com.ad.pet.models.remote.account.order.UploadPic;
import com.ad.pet.models.result.ResultBean;
import com.ad.pet.utils.LyxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class ConfirmOrderActivity extends AppToolbarActivity implements PacketInfoContract.View, PhotoContract.View {
    /**
     * Read from the "order_product_id" intent extra; supplies the goods ids for the comment
     * request.
     */
    private OrderType mOrderType;
    @Inject
    PacketInfoPresenter mPacketInfoPresenter;
    @BindView(R.id.btn_ok)
    Button                   mBtnOk;
    private MyAdapter        mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView             mRecyclerView;
    private View             mDialogView;
    private BottomSheetDialog mPhotoDialog;
    private Button           mButCancel;
    private Button           mButOpen;
    private Button           mButPhoto;
    @BindView(R.id.rb_normal)
    RatingBar                mRbNormal;
    /**
     * Grid backing list shared with mAdapter; every change is followed by notifyDataSetChanged so
     * the grid redraws.
     */
    private ArrayList<PicPath> mPhotos;
    private PicPath mInitPicPath;

    @BindView(R.id.et_aaa)
    EditText mEtAaa;
    @Inject
    RxDisposable    mRxDisposable;
    @Inject
    PhotoPresenter  mPhotoPresenter;
    @Inject
    FileUtil        mFileUtil;
    /**
     * Camera output file, created just before the camera opens and read back when request code 273
     * returns.
     */
    File            mFile;

    @Inject
    PermissionManager mPermissionManager;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mToolbar.setTitle(getString(R.string.write_comment));
        // Switches straight to the content view since the page has nothing to load before showing.
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.layout_comfirm_recive;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // Both presenters get this activity as their view here, before any of the listeners below
        // can trigger a call.
        mPacketInfoPresenter.onCreate(this);
        mPhotoPresenter.onCreate(this);
        mOrderType = (OrderType) getIntent().getSerializableExtra("order_product_id");

        // Must be set before either dialog button runs a permission check through
        // mPermissionManager.
        mPermissionManager.setRxPermissions(new RxPermissions(mActivity));

        Uri path = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.drawable.ic_upload_img) + "/"
                + getResources().getResourceTypeName(R.drawable.ic_upload_img)+ "/" +
                getResources().getResourceEntryName(R.drawable.ic_upload_img));

        // Placeholder entry that shows the "add photo" tile
        mInitPicPath =new PicPath(9999999999999999L,path.toString(),null);
        mPhotos = new ArrayList<>();
        // The list starts with only the add tile, so a fresh screen shows one tappable slot.
        initPhotos();
        mAdapter = new MyAdapter(mPhotos);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,5));
        mRecyclerView.setAdapter(mAdapter);

        mDialogView = LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_photo, null);
        mButCancel = (Button) mDialogView.findViewById(R.id.but_cancel);
        mButOpen = (Button) mDialogView.findViewById(R.id.but_open);
        mButPhoto = (Button) mDialogView.findViewById(R.id.but_photo);

        mPhotoDialog = new BottomSheetDialog(mActivity);

        mPhotoDialog.setContentView(mDialogView);
        // The sheet is built once here and reused; initEvents relies on these buttons and mAdapter
        // already existing.
        BottomSheetUtil.statusBarTranslucent(mPhotoDialog);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Needs initViews to have run first, as it attaches listeners to mAdapter and the dialog
        // buttons created there.
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<UploadPic> mPhotosPath = new ArrayList<>();
                for (int i = 0; i <mPhotos.size() ; i++) {
                    // Skips the add tile, whose id is the placeholder value and whose file is
                    // null, so only real photos are read and encoded.
                    if (mPhotos.get(i).getId()!=9999999999999999L) {
                        mPhotosPath.add(new UploadPic(Base64.encodeToString(LyxUtils.getBytes(mPhotos.get(i).getFile()), Base64.DEFAULT)));
                    }
                }
                // The Gson output is reshaped by swapping braces for brackets and colons for
                // commas: a list like [{"k":"v"}] becomes [["k","v"]]; Base64 text contains no
                // braces or colons, so only the JSON punctuation changes.
                String json = new Gson().toJson(mPhotosPath).replaceAll("\\{", "[").replaceAll("\\}", "]").replaceAll(":", ",");
                // The first argument is always an empty string; the rating is cast to int, so 3.5
                // stars is sent as "3", and the rating listener keeps it at least 1.
                mPacketInfoPresenter.onComment("", mOrderType.getGoods_id(), mOrderType.getOrder_goods_id(), String.valueOf((int) mRbNormal.getRating()), mEtAaa.getText().toString(), json);
            }
        });



        mAdapter.setOnAddItemListener(new OnAddPhotoItemLinstener() {
            @Override
            public void onAdd(int position) {
                // The sheet is collapsed before it is shown so it opens in the same state each
                // time.
                BottomSheetUtil.collapsedDialog(mDialogView);
                mPhotoDialog.show();
            }
        });

        mAdapter.setOnDeleteItemListener(new OnDeleteItemListener() {
            @Override
            public void onDelete(int position) {
                // After removal, if four entries are left and entry 0 holds a file, the add tile
                // is put back and the list re-sorted; e.g. five real photos minus one becomes four
                // photos plus the tile.
                mPhotos.remove(position);
                if (mPhotos.size()==4&&mPhotos.get(0).getFile()!=null) {
                    mPhotos.add(mInitPicPath);
                    java.util.Collections.sort(mPhotos);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mButCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
            }
        });


        mButOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
                // The file name comes from the current time in milliseconds, so each capture gets
                // a new file in the app's root directory; 273 is the request code matched in
                // onActivityResult.
                Action1<Permission> mPermissionAction1=new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        mFile = new File(mFileUtil.getRootDir(), System.currentTimeMillis() + ".jpg");
                        PhotoManager.openCamera(mActivity, mFile, 273);
                    }
                };
                // The returned subscription is kept in mRxDisposable so onDestroy can clear it.
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(mPermissionAction1,getString(R.string.camera), Manifest.permission.CAMERA));

            }
        });

        mButPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
                Action1<Permission> mPermissionAction1=new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // Opens the photo picker with request code 272, which onActivityResult
                        // reads back as a "path" list.
                        Navigation.goPhotoLoaderActivity(mActivity,272,0);
                    }
                };
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(mPermissionAction1,mActivity.getString(R.string.storage), Manifest.permission
                        .READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
                                        }
        );

        mRbNormal.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating under one star is pushed back to one, so a submitted rating is never
                // 0.
                if(rating < 1.0f){
                    ratingBar.setRating(1.0f);
                }
            }
        });
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter; the two injected presenters are driven directly in this class
        // instead.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void onConfirmReciveSuccess(ResultBean resultBean) {

    }

    @Override
    public void onCommentSuccess(ResultBean resultBean) {
        // Only the result code "10001" counts as success, closing the screen after a toast; any
        // other code shows the server's message and keeps the screen open for another try.
        if ("10001".equals(resultBean.getCode())) {
            ToastUtil.getToastUtil().showShort(getString(R.string.comment_success));
            finish();
        }else {
            ToastUtil.getToastUtil().showShort(resultBean.getMsg());
        }

    }

    @Override
    public void createOrderSuccess(PayUrl payUrl) {

    }

    @Override
    public void getPayWaysSuccess(PayMethodAll payMethodAll) {

    }

    @Override
    public void addPayAdvice() {

    }

    @Override
    public void payCompletedSuccess(PayCompleted payCompleted) {

    }

    @Override
    public void payCompletedOpenSuccess(SignCheck signCheck) {

    }

    @Override
    public void compressComplete(File file) {
        // With five entries already, the new photo overwrites index 0 instead of growing the list,
        // then the list is re-sorted; otherwise it is appended, so starting from one tile the list
        // never passes five.
        if (mPhotos.size()==5) {
            mPhotos.set(0, new PicPath(System.currentTimeMillis(), file.toURI().getPath(), file));
            java.util.Collections.sort(mPhotos);
        }else {
            mPhotos.add(new PicPath(System.currentTimeMillis(), file.toURI().getPath(), file));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void photoCallback(String path) {

    }


    /**
     * Binds each PicPath to a photo cell; which views show and which listener fires depend on
     * whether the entry's id is the placeholder value.
     */
    class  MyAdapter extends BaseQuickAdapter<PicPath ,BaseViewHolder>{

        private OnDeleteItemListener mOnDeleteItemListener;
        private OnAddPhotoItemLinstener mOnAddPhotoItemLinstener;

        public MyAdapter(@Nullable List<PicPath> data) {
            super(R.layout.item_photo_suggest_layout, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, PicPath item) {
            // Views are looked up by id on each bind, and listeners are reattached each time,
            // replacing those from the previous item this holder showed.
            ImageView ivDelete = helper.getView(R.id.iv_delete);
            ImageView ivPhoto= helper.getView(R.id.iv_photo);
            ImageView ivUpdate= helper.getView(R.id.iv_update);
            if (item.getId()!=9999999999999999L){
                GlideUtil.load(mContext, item.getPic_path(), ivPhoto);
            }
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it matches the row's current place
                    // even after earlier deletes shifted the list; this listener must be set
                    // before any delete tap.
                    mOnDeleteItemListener.onDelete(helper.getLayoutPosition());
                }
            });

            // The add tile shows only the upload view and hides the delete and photo views.
            if (item.getId()==9999999999999999L) {
                ivDelete.setVisibility(View.GONE);
                ivUpdate.setVisibility(View.VISIBLE);
                ivPhoto.setVisibility(View.GONE);

                ivUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnAddPhotoItemLinstener.onAdd(helper.getLayoutPosition());
                    }
                });


            }else {
                ivDelete.setVisibility(View.VISIBLE);
                ivUpdate.setVisibility(View.GONE);
                ivPhoto.setVisibility(View.VISIBLE);

                ivUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigation.goPhotoLoaderActivity((Activity) mContext, 272,  0);
                    }
                });

            }
        }
        public void setOnDeleteItemListener(OnDeleteItemListener listener) {
            // A null listener is ignored, leaving any earlier listener in place.
            if (listener != null) {
                this.mOnDeleteItemListener = listener;
            }
        }

        public void setOnAddItemListener(OnAddPhotoItemLinstener listener){
            if (listener!=null) {
                this.mOnAddPhotoItemLinstener =listener;
            }
        }

    }

    public interface OnDeleteItemListener {
        void onDelete(int position);
    }

    public interface OnAddPhotoItemLinstener{
        void onAdd(int position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the permission-check subscriptions added by the dialog buttons when the screen is
        // destroyed.
        if (mRxDisposable!=null) {
            mRxDisposable.clear();
        }
    }

    private void initPhotos(){
        mPhotos.add(mInitPicPath);
        // Sorting uses PicPath's own ordering, which here decides where the add tile sits.
        java.util.Collections.sort(mPhotos);
    }

    /**
     * Same add-or-overwrite rule as compressComplete, also keeping the list at five entries at
     * most; it logs the calling thread first.
     */
    public void onSetFiles(File file){
        Logger.e("setThread:" + Thread.currentThread());
        if (mPhotos.size()==5) {
            mPhotos.set(0, new PicPath(System.currentTimeMillis(), file.toURI().getPath(), file));
            Collections.sort(mPhotos);
        }else {
            mPhotos.add(new PicPath(System.currentTimeMillis(), file.toURI().getPath(), file));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so mFile from an abandoned capture is simply
        // left unused.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 273:
                    if (mFile != null) {
                        // mFile may be null if no capture was started on this screen, so
                        // compression only runs when it was set.
                        mPhotoPresenter.compressPhoto(mFile);
                    }
                    break;
                case 272:
                    ArrayList<ImageItem> path = data.getParcelableArrayListExtra("path");
                    // Only the first picked image is used; the list is assumed non-empty because
                    // the result came back as OK.
                    mPhotoPresenter.compressPhoto(new File(path.get(0).getImagePath()));
                    break;
                default:
                    break;
            }
        }
    }
}
