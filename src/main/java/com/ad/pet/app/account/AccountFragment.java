/*
 * Shows the signed-in user's account tab: profile, points, coupon count, membership badge and a
 * horizontal pet list, plus taps that open orders, collections, address, feedback, help and web
 * pages. On each resume while logged in it reloads the user through AccountPresenter, and
 * getUserInfoSuccess fills the views and caches the Account. Changing the avatar runs a chain: a
 * bottom-sheet dialog, a permission check, gallery or camera, a crop, PhotoPresenter compression
 * and finally AccountPresenter.uploadHead, with mFile carrying the image between steps. initViews
 * and initData must run before initEvents, because the dialog buttons and pet adapter they create
 * get their listeners there.
 */
package com.ad.pet.app.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.App;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.adapter.AccountPetAdapter;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.BottomSheetUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.PhotoManager;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.presenter.photo.PhotoContract;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.account.pet.PetCateFirst;
import com.ad.pet.models.remote.account.pet.PetColor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.LogUtils;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 我的模块...
 * - Presenter  AccountPresenter
 * - View       AccountContract.View
 * - Model      Account
 */
public class AccountFragment extends LoadingFragment implements AccountContract.View, PhotoContract.View {

    @Inject
    AccountPresenter mAccountPresenter; // 注入Presenter 修饰符必须 不能为私有默认即可
    @BindView(R.id.tv_charge)
    TextView mTvCharget;
    @BindView(R.id.relativeLayout_top)
    RelativeLayout mRelatvieLayoutTop;
    /**
     * The avatar-source dialog and its three buttons are built by hand in initViews rather than
     * bound, because they come from a separately inflated layout, not the fragment's own view.
     */
    private BottomSheetDialog mPhotoDialog;
    private View mDialogView;
    private Button mButOpen;
    private Button mButCancel;
    private Button mButPhoto;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_yuyue)
    TextView mTvYuyue;
    @Inject
    RxDisposable mRxDisposable;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_point_number)
    TextView mTvPointNUmber;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.tv_myorder)
    TextView mTvMyOrder;
    @Inject
    PermissionManager mPermissionManager;
    @Inject
    PhotoPresenter mPhotoPresenter;
    @Inject
    FileUtil mFileUtil;
    @BindView(R.id.tv_seting)
    TextView mTvSetting;
    /**
     * Holds the image across the camera, crop and compress steps. onActivityResult reads it back,
     * so it must stay set between launching an activity and getting its result.
     */
    private File mFile;
    @BindView(R.id.iv_vip)
    ImageView mIvVip;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.tv_reback)
    TextView mTvreBack;
    @BindView(R.id.recyler_pets)
    RecyclerView mRecyclerPets;
    /**
     * Created empty in initData; getUserInfoSuccess later replaces its contents.
     */
    AccountPetAdapter accountPetAdapter;
    @BindView(R.id.tv_youhuiquan_number)
    TextView tvYouhuiquanNumber;
    @BindView(R.id.tv_myaddress)
    TextView tvAddress;
    @BindView(R.id.linear_youhui)
    LinearLayout linearYouhui;


    @BindView(R.id.dampView)
    ScrollView mDumpScrollView;
    /**
     * Null until the first successful user load; the header click checks it before opening the
     * profile screen.
     */
    private Account account;

    @Override
    protected void initData() {
        // Content is shown at once; no loading state is tied to the user request here.
        mStatusLayoutManager.showContent();

        accountPetAdapter = new AccountPetAdapter(null);
        mRecyclerPets.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerPets.setAdapter(accountPetAdapter);
    }

    @Override
    protected void initEvents() {
        mTvYuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goMyOrderService(getActivity());
            }
        });
        //个人信息详情
        mRelatvieLayoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until getUserInfoSuccess has stored an Account, for example when
                // logged out or before the first response.
                if (account != null)
                    Navigation.goPersonBaseInfo(getActivity(), account, 111);
            }
        });
        mTvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goCollectionSelect(getActivity());
            }
        });
        mButPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();

                // The permission-check subscription joins mRxDisposable so onDestroy can cancel
                // it. The gallery opens with request code 272, which onActivityResult handles by
                // cropping the first chosen image.
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        Navigation.goPhotoLoaderActivity(mFragment, 272, 0);
                    }
                }, getString(R.string.storage), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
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

                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // The camera writes to a new file named by the current time in
                        // milliseconds. It is kept in mFile because result 273 crops that same
                        // file.
                        mFile = new File(mFileUtil.getRootDir(), System.currentTimeMillis() + ".jpg");
                        PhotoManager.openCamera(mFragment, mFile, 273);
                    }
                }, getString(R.string.camera), Manifest.permission.CAMERA));
            }
        });
        mTvMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goOrderSeletc(getActivity());
            }
        });
        mTvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goHelpCenter(getActivity());
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goAddress(getActivity(), null, true, 111);
            }
        });
        mTvreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goSuggestFade(getActivity());
            }
        });
        linearYouhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon page needs the stored token, so a user who is not logged in is sent
                // to the login screen instead.
                if (!hasLogin()) {
                    Navigation.goLogin(getActivity(), 1, 1);
                } else {
                    // The page path carries the stored token as a query parameter, e.g. a token
                    // abc gives "/#/mycoupon?token=abc".
                    Navigation.goCommonWebView(getActivity(), getString(R.string.conpuons), "/#/mycoupon?token=" + SpUtil.getInstance().getString("token"), false, 19);
                }
            }
        });

        accountPetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's pet id is passed on; this also happens for the extra item
                // with id "-1" that getUserInfoSuccess appends.
                Navigation.goPetInfo(getActivity(), accountPetAdapter.getItem(position).getPet_id());
            }
        });

        mTvMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the coupon entry, this makes no login check; the token is read as stored.
                Navigation.goCommonWebView(getActivity(), "会员升级", "/#/vip?token=" + SpUtil.getInstance().getString("token"), false, 19);
            }
        });
        mTvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title is the sign button's own text. The URL adds the stored token plus
                // the longitude and latitude held on App.
                Navigation.goCommonWebView(getActivity(), mTvSign.getText().toString(), "/#/signin?token=" + SpUtil.getInstance().getString("token")
                        + "&longitude=" + App.longTitu + "&latitude=" + App.latitude, false, 19);
            }
        });
    }

    private void initUMshare() {

    }

    @Override
    protected void initViews() {
        // Both presenters get this fragment as their view before any request can report back to
        // it.
        mAccountPresenter.onCreate(this);
        mPhotoPresenter.onCreate(this);

        // PermissionManager needs an RxPermissions bound to the host activity before any of the
        // checks set up in initEvents can run.
        mPermissionManager.setRxPermissions(new RxPermissions(getActivity()));

        mDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_photo, null);
        mButCancel = (Button) mDialogView.findViewById(R.id.but_cancel);
        mButPhoto = (Button) mDialogView.findViewById(R.id.but_photo);
        mButOpen = (Button) mDialogView.findViewById(R.id.but_open);
        mPhotoDialog = new BottomSheetDialog(getActivity());
        mPhotoDialog.setContentView(mDialogView);
        BottomSheetUtil.statusBarTranslucent(mPhotoDialog);
    }

    /**
     * 初始化依赖注入的组件...
     */
    @Override
    public void initInjector() { // 初始化MainActivityCompent 依赖注入
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected int contentLayout() {
        return R.layout.fragment_account;
    }

    @Override
    protected void clickRetry(View v) {
    }

    @Override
    protected BasePresenter getPresenter() {
        return mAccountPresenter;
    }

    public static AccountFragment newInstance() {
        Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Cancels pending permission-check subscriptions before the base class tears down.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void loginOutSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so changes made on screens opened from here show up when the user
        // comes back.
        if (hasLogin()) {
            mAccountPresenter.getUserInfo();
        }
    }

    @Override
    public void getUserInfoSuccess(Account user) {
        account = user;

        // The avatar is only loaded when a URL is present; otherwise the current image stays.
        if (!TextUtils.isEmpty(user.getUser_headimg())) {
            GlideUtil.loadCircle(mFragment, user.getUser_headimg(), mIvHead);
        }
        mTvNickName.setText(user.getNick_name());
        mTvCharget.setText(user.getUser_tel());
        // Appending "" turns the counts into strings for setText, e.g. 120 becomes "120".
        mTvPointNUmber.setText(user.getPoint() + "");
        tvYouhuiquanNumber.setText(user.getCoupon_num() + "");

        List<AccountPet> list = user.getPet_headimg_list();
        // An extra AccountPet with id "-1" and an empty second argument is appended, so the
        // adapter shows one more item than the user has pets.
        list.add(new AccountPet("-1", ""));


        accountPetAdapter.setNewData(list);
        // The phone number and user name are copied to static fields on App for use outside this
        // fragment.
        App.phone = user.getUser_tel();
        App.username = user.getUser_name();
        // Levels 1 to 4 pick badges v1 to v4; any other level leaves the badge image as it was.
        switch (user.getMember_level()) {
            case 1:
                mIvVip.setImageResource(R.drawable.v1);
                break;
            case 2:
                mIvVip.setImageResource(R.drawable.v2);
                break;
            case 3:
                mIvVip.setImageResource(R.drawable.v3);
                break;
            case 4:
                mIvVip.setImageResource(R.drawable.v4);
                break;
        }
    }

    @Override
    public void getPetInfoSuccess(AccountPet user) {
    }

    @Override
    public void uploadHead(String user) {
    }

    @Override
    public void upPetInfoSuccesss() {
    }

    @Override
    public void getPetCategorySuccess(List<PetCateFirst> user) {
    }

    @Override
    public void getPetColorSuccess(List<PetColor> user) {
    }

    @Override
    public void deletePetSuccess() {

    }

    @Override
    public void upPersonInfoSuccess() {

    }

    @Override
    public void error(int code, String msg) {
        // Errors are only logged as "code:msg"; nothing is shown to the user.
        LogUtils.e("tag", code + ":" + msg);
    }

    @Override
    public void compressComplete(File file) {
        // Last step of the avatar chain: the compressed file is uploaded with type "avator".
        mAccountPresenter.uploadHead(file, "avator");
    }

    @Override
    public void photoCallback(String photoIdx) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, and mFile keeps its last value.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 272:
                    // Only the first selected image is used. It is cropped into a new timestamped
                    // file in the header directory, and mFile now points at that output for step
                    // 275.
                    ArrayList<ImageItem> path = data.getParcelableArrayListExtra("path");
                    mFile = new File(mFileUtil.getHeaderDir().getPath(), System.currentTimeMillis() + ".jpg");
                    PhotoManager.crop(this, mFile, new File(path.get(0).getImagePath()), 275);
                    break;
                case 273:
                    // Camera output is cropped in place: source and target are the same file.
                    PhotoManager.crop(this, mFile, mFile, 275);
                    break;
                case 275:
                    // The compressed file comes back through compressComplete.
                    mPhotoPresenter.compressPhoto(mFile);
                    break;
            }
        }
    }
}
