/*
 * Lets the user confirm receipt of an order with a star rating, text and up to five photo slots in
 * a five-column grid, then passes the rating and text to an OnSubmitLinstener. Tapping the
 * placeholder slot opens a bottom sheet offering camera or gallery. Each of those checks runtime
 * permissions first, then launches an activity for result through the host fragment. The host must
 * feed the resulting file back with onSetFiles, using getFile for a camera shot, and can reset
 * everything with clearData. mPhotos is the one list shared by the adapter and every mutating
 * method, and each of those methods calls notifyDataSetChanged afterwards.
 */
package com.ad.pet.app.account.order.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.BottomSheetUtil;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.PhotoManager;
import com.ad.pet.models.remote.account.PicPath;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class ConfirmReciveDialog extends Dialog{
    private int screenWidth;
    private View mDialogView;
    private BottomSheetDialog mPhotoDialog;
    private Button mButCancel;
    private Button mButOpen;
    private Button mButPhoto;
    RxDisposable mRxDisposable ;
    FileUtil mFileUtil;
    PermissionManager mPermissionManager;
    /**
     * Target file of the latest camera request. It is replaced on each camera tap and exposed
     * through getFile so the fragment can pass it to onSetFiles.
     */
    private File mFile;
    private MyAdapter mAdapter;
    /**
     * Placeholder entry recognised by its sentinel id. It carries no file and renders as the
     * upload button rather than as a photo.
     */
    private final PicPath mInitPicPath;
    private Fragment mFragment;
    private RatingBar mPrgressBar;
    private EditText mEtContent;
    private OnSubmitLinstener mOnSubmitLinstener;

    public ConfirmReciveDialog(@NonNull Context context,Fragment fragment) {
        super(context, R.style.custom_dialog_style);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mFragment = fragment;
        // Builds an android.resource URI to the ic_upload_img drawable from its package, type and
        // entry names, so the placeholder has a path like any photo.
        Uri uri = Uri.parse("android.resource://"
                + context.getResources().getResourcePackageName(R.drawable.ic_upload_img) + "/"
                + context.getResources().getResourceTypeName(R.drawable.ic_upload_img) + "/"
                + context.getResources().getResourceEntryName(R.drawable.ic_upload_img));
        // Must be assigned before initViews, because initPhotos adds this object to the list.
        mInitPicPath = new PicPath(9999999999999999L,uri.toString(),null);
        initViews(context);
    }

    private void initViews(Context context) {
        mRxDisposable = new RxDisposable();
        mFileUtil = new FileUtil(context,new ResourcesUtil(context));
        // Both casts require the context to be an Activity; any other Context throws
        // ClassCastException here.
        mPermissionManager = new PermissionManager((Activity) context, ToastUtil.getToastUtil(),new ResourcesUtil(context));
        mPermissionManager.setRxPermissions(new RxPermissions(((Activity)context)));

        mDialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_photo,null);
        mButCancel = mDialogView.findViewById(R.id.but_cancel);
        mButOpen = mDialogView.findViewById(R.id.but_open);
        mButPhoto = mDialogView.findViewById(R.id.but_photo);
        mPhotoDialog = new BottomSheetDialog(context);
        mPhotoDialog.setContentView(mDialogView);
        BottomSheetUtil.statusBarTranslucent(mPhotoDialog);
        View view = View.inflate(context ,R.layout.layout_comfirm_recive,null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        Button btnCancel = view.findViewById(R.id.btn_ok);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mPrgressBar = view.findViewById(R.id.rb_normal);

        mEtContent = view.findViewById(R.id.et_aaa);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is sent as text, so a 4.5-star rating becomes "4.5". The photo
                // argument is null, so photos have to be read separately through getPhotos.
                mOnSubmitLinstener.onSubmit(String.valueOf(mPrgressBar.getRating()),mEtContent.getText().toString(),null);

            }
        });
        // Created here, before initPhotos and the adapter, because both need a non-null list; the
        // field itself is declared further down.
        mPhotos = new ArrayList<>();
        initPhotos();
        mAdapter = new MyAdapter(mPhotos);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        recyclerView.setAdapter(mAdapter);
        //图片点击结果
        mAdapter.setOnAddItemListener(new OnAddPhotoItemLinstener() {
            @Override
            public void onAdd(int position) {
                BottomSheetUtil.collapsedDialog(mDialogView);
                mPhotoDialog.show();
            }
        });
        mAdapter.setOnDeleteItemListener(new OnDeleteItemListener() {
            @Override
            public void onDelete(int position) {
                // The position comes from the holder at click time, so it indexes the list as
                // currently laid out.
                mPhotos.remove(position);
                // Re-adds the placeholder when a delete drops the list to four entries and slot 0
                // holds a real photo, then re-sorts with PicPath's own ordering.
                if(mPhotos.size()==4 && mPhotos.get(0).getFile()!=null){
                    mPhotos.add(mInitPicPath);
                    Collections.sort(mPhotos);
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
                // The returned subscription is collected in mRxDisposable along with the others.
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // A millisecond timestamp names each shot, so successive photos in the
                        // FileUtil root directory don't share a name unless they are taken within
                        // the same millisecond.
                        mFile = new File(mFileUtil.getRootDir(), System.currentTimeMillis() + ".jpg");
                        // camera request code
                        PhotoManager.openCamera(mFragment, mFile, 273);
                    }
                },context.getString(R.string.camera),Manifest.permission.CAMERA));

            }
        });
        mButPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
                // Requests read and write storage permission together before opening the photo
                // picker through the fragment.
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // photo picker request code
                        Navigation.goPhotoLoaderActivity(mFragment,272,0);
                    }
                },context.getString(R.string.storage),Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Window attributes are applied after setContentView, with the width at 80% of the screen,
        // for example 864 of 1080 pixels.
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        Logger.e("screew:"+screenWidth);
        wl.width = screenWidth  * 8/10;
        getWindow().setAttributes(wl);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Seeds the list with the placeholder. clearData also calls it after clearing, so a new dialog
     * and a cleared one both start with just the upload slot.
     */
    private void initPhotos() {

        mPhotos.add(mInitPicPath);
        Collections.sort(mPhotos);
    }

    /**
     * Renders each PicPath either as the upload slot or as a photo with a delete icon, forwarding
     * taps to the listeners set through its setters.
     */
    class MyAdapter extends BaseQuickAdapter<PicPath,BaseViewHolder> {
        private OnDeleteItemListener mOnDeleteItemListener;
        private OnAddPhotoItemLinstener mOnAddPhotoItemLinstener;
        public MyAdapter(@Nullable List<PicPath> data) {
            super(R.layout.item_photo_suggest_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicPath item) {
            ImageView ivDelete = helper.getView(R.id.iv_delete);
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            ImageView ivUpdate = helper.getView(R.id.iv_update);
            // Only real photos are loaded with Glide; the placeholder shows the upload icon
            // instead.
            if(item.getId()!=9999999999999999L){
                GlideUtil.load(mContext,item.getPic_path(),ivPhoto);
            }
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnDeleteItemListener.onDelete(helper.getLayoutPosition());
                }
            });
            // Visibility is set in both branches because a recycled holder can arrive still
            // showing the other kind of item.
            if(item.getId() == 9999999999999999L){
                ivDelete.setVisibility(View.GONE);
                ivUpdate.setVisibility(View.VISIBLE);
                ivPhoto.setVisibility(View.GONE);
                ivUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnAddPhotoItemLinstener.onAdd(helper.getLayoutPosition());
                    }
                });
            }else{
                ivDelete.setVisibility(View.VISIBLE);
                ivUpdate.setVisibility(View.GONE);
                ivPhoto.setVisibility(View.VISIBLE);
                ivUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigation.goPhotoLoaderActivity((Activity) mContext,272,0);
                    }
                });
            }
        }
        /**
         * Null is ignored, so once a listener is set it cannot be cleared.
         */
        public void setOnDeleteItemListener(OnDeleteItemListener listener){
            if(listener!=null){
                mOnDeleteItemListener = listener;
            }
        }
        /**
         * Same rule as the delete listener: passing null keeps the previous listener.
         */
        public void setOnAddItemListener(OnAddPhotoItemLinstener listener){
            if(listener!=null){
                mOnAddPhotoItemLinstener = listener;
            }
        }
    }

    private ArrayList<PicPath> mPhotos;


    public void setOnSubmitLinstener(OnSubmitLinstener onSubmitLinstener){
        mOnSubmitLinstener = onSubmitLinstener;
    }

    public interface OnDeleteItemListener{
        void onDelete(int position);
    }

    public interface OnAddPhotoItemLinstener{
        void onAdd(int position);
    }

    /**
     * Appends the picked or captured file with the current time as its id. Once the list holds
     * five entries, slot 0 is overwritten instead and the list is re-sorted, so this method never
     * grows the list past five.
     */
    public void onSetFiles(File file) {
        Logger.e("setThread:"+Thread.currentThread());
        if(mPhotos.size()==5){
            mPhotos.set(0,new PicPath(System.currentTimeMillis(),file.toURI().getPath(),file));
            Collections.sort(mPhotos);
        }else{
            mPhotos.add(new PicPath(System.currentTimeMillis(),file.toURI().getPath(),file));
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Returns the live list with the placeholder included, so changes made through it show in the
     * grid after the next refresh.
     */
    public ArrayList<PicPath> getPhotos(){
        return mPhotos;
    }

    /**
     * Restores the initial state: only the placeholder, empty text and a five-star rating.
     */
    public void clearData() {
        mPhotos.clear();
        initPhotos();
        mAdapter.notifyDataSetChanged();
        mEtContent.setText("");
        mPrgressBar.setRating(5);
    }

    /**
     * Null until the camera option has been used at least once.
     */
    public File getFile(){
        return mFile;
    }
}
