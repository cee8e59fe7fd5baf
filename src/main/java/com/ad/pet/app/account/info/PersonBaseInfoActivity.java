/*
 * Lets the signed-in user edit their profile (head image, user name, nickname, sex, birthday and
 * phone) and sign out. The Account passed in the launching intent fills the views. It also keeps
 * the values chosen through dialogs and uploads, so the toolbar save action reads head image, sex
 * and birthday from it and the three text fields from the views, then sends all six to
 * AccountPresenter.upPersonInfo. A new head image comes from the camera or the gallery, is cropped
 * and then compressed by PhotoPresenter, and is uploaded by AccountPresenter, whose uploadHead
 * callback stores the returned value in the account. Leaving is gated by mIsDel: finish asks for
 * confirmation unless a save or sign-out has already set it.
 */
package com.ad.pet.app.account.info;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.AccountContract;
import com.ad.pet.app.account.AccountPresenter;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.BottomSheetUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.PhotoManager;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.presenter.photo.PhotoContract;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.Account;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.account.pet.PetCateFirst;
import com.ad.pet.models.remote.account.pet.PetColor;
import com.just.agentweb.AgentWebConfig;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class PersonBaseInfoActivity extends AppToolbarActivity implements AccountContract.View, PhotoContract.View {

    @Inject
    RxDisposable mRxDisposable;
    @Inject
    PermissionManager mPermissionManager;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_vip_name)
    EditText mTvVipName;
    @BindView(R.id.tv_nick_name)
    EditText tvNickName;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_version_bottom)
    TextView tvVersionBottom;
    @BindView(R.id.tv_version)
    EditText mTvVersion;
    @BindView(R.id.relativeLayout_address)
    RelativeLayout mRelativeLayoutAddress;
    @BindView(R.id.relativeLayout_share)
    RelativeLayout mRelativeLayoutShare;
    @BindView(R.id.relativeLayout_age)
    RelativeLayout mRelativeLayoutVersion;
    @BindView(R.id.iv_as)
    ImageView ivER;
    @BindView(R.id.relativeLayout_language)
    RelativeLayout mRelativeLayoutLanguage;
    @BindView(R.id.btn_out_login)
    Button mBtnOutLogin;
    /**
     * Bottom-sheet layout inflated once in initViews; its cancel, camera and gallery buttons are
     * looked up from it there and wired in initEvents.
     */
    private View mDialogView;
    private Button mButCancel;
    private Button mButOpen;
    private Button mButPhoto;
    private BottomSheetDialog mPhotoDialog;
    /**
     * Shared between launching the camera, gallery or crop activity and handling its result: the
     * camera writes here, the crop writes its output here, and the 275 result compresses this
     * file, so it must not be replaced between those steps.
     */
    private File mFile;
    @Inject
    PhotoPresenter mPhotoPresenter;
    @Inject
    FileUtil mFileUtil;
    @Inject
    AccountPresenter mAccountPresenter;
    /**
     * When true, finish closes straight away instead of asking for confirmation; set by a
     * successful save, by sign-out, and by confirming the leave dialog.
     */
    private boolean mIsDel;
    private Drawable drawableMale;
    private Drawable drawableFamale;
    /**
     * Working copy of the profile taken from the intent; sex, birthday and head image are written
     * back into it as the user picks them, and the save check reads them from here rather than
     * from the views.
     */
    private Account account;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        mToolbar.setLeftIcon(R.drawable.whitefanhui);
        mToolbar.setNextText("保存");
        mToolbar.setNextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and only the first empty field is reported; the
                // request is sent only when head image, user name, nickname, birthday and phone
                // are all non-empty.
                if (TextUtils.isEmpty(account.getUser_headimg())) {
                    ToastUtil.getToastUtil().showShort("请选择头像");
                } else if (TextUtils.isEmpty(mTvVipName.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入用户名");
                } else if (TextUtils.isEmpty(tvNickName.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入昵称");
                } else if (TextUtils.isEmpty(account.getBirthday())) {
                    ToastUtil.getToastUtil().showShort("请选择生日");
                } else if (TextUtils.isEmpty(mTvVersion.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入手机号");
                } else {
                    // Sex is an int in the account and is sent as its decimal string, for example
                    // 2 becomes "2".
                    mAccountPresenter.upPersonInfo(account.getUser_headimg(), mTvVipName.getText().toString(), tvNickName.getText().toString(),
                            account.getSex() + "", account.getBirthday(), mTvVersion.getText().toString());
                }
            }
        });
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_person_base_info;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mAccountPresenter.onCreate(this);
        mPhotoPresenter.onCreate(this);
        // Every view below is seeded from this extra; empty user name, nickname or birthday become
        // blank text.
        account = (Account) getIntent().getSerializableExtra("account");
        if (!TextUtils.isEmpty(account.getUser_headimg())) {
            GlideUtil.loadCircle(mActivity, account.getUser_headimg(), mIvHead);
        }
        mTvVipName.setText(TextUtils.isEmpty(account.getUser_name()) ? "" : account.getUser_name());
        tvNickName.setText(TextUtils.isEmpty(account.getNick_name()) ? "" : account.getNick_name());
        // Both drawables must be loaded before setSex runs, since setSex attaches one of them for
        // values other than 0.
        drawableMale = getResources().getDrawable(R.drawable.ic_male);
        drawableFamale = getResources().getDrawable(R.drawable.ic_fale);
        setSex(account.getSex());
        tvBirth.setText(TextUtils.isEmpty(account.getBirthday()) ? "" : account.getBirthday());
        mTvVersion.setText(account.getUser_tel());
        // Binds RxPermissions to this activity so the permission checks wired in initEvents can
        // request at runtime.
        mPermissionManager.setRxPermissions(new RxPermissions(this));
        mDialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_photo, null);
        mButCancel = (Button) mDialogView.findViewById(R.id.but_cancel);
        mButOpen = (Button) mDialogView.findViewById(R.id.but_open);
        mButPhoto = (Button) mDialogView.findViewById(R.id.but_photo);
        // One BottomSheetDialog is built here and reused for every tap on the head image.
        mPhotoDialog = new BottomSheetDialog(this);
        mPhotoDialog.setContentView(mDialogView);
        BottomSheetUtil.statusBarTranslucent(mPhotoDialog);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetUtil.collapsedDialog(mDialogView);
                mPhotoDialog.show();

            }
        });
        mButPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
                // Asks for storage read and write permission, then opens the photo picker with
                // request code 272; the subscription is kept in mRxDisposable.
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        Navigation.goPhotoLoaderActivity(mActivity, 272, 0);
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
                        // A new timestamp-named jpg under the root dir is kept in mFile so the 273
                        // result can crop that same file.
                        mFile = new File(mFileUtil.getRootDir(),
                                System.currentTimeMillis() + ".jpg");
                        PhotoManager.openCamera(mActivity, mFile, 273);
                    }
                }, getString(R.string.camera), Manifest.permission.CAMERA));
            }
        });
        mBtnOutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createDialog(mActivity, getString(R.string.tips), getString(R.string.is_out_login),
                        true, getString(R.string.cancel), null, getString(R.string.confirm)
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                outLogin();
                            }
                        }).show();
            }
        });
        mRelativeLayoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current sex code is the pre-checked item, so the option order must stay 0
                // undisclosed, 1 male, 2 female to match the codes.
                int i = account.getSex();
                DialogUtil.createSingleChoiceItemsDialog(mActivity, "选择性别", new String[]{"保密",
                        "男", "女"}, i, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The chosen index is used directly as the new sex code; the label is
                        // updated and the account changed, but nothing is sent until save.
                        setSex(i);
                        account.setSex(i);
                    }
                }).show();
            }
        });
        mRelativeLayoutShare.setOnClickListener(new View.OnClickListener() {//share
            @Override
            public void onClick(View v) {
                ShareBoardConfig mBoardConfig = new ShareBoardConfig();
                mBoardConfig.setIndicatorVisibility(false);
                UMImage umImage = new UMImage(mActivity, R.drawable.ic_login_bg);
                // The image doubles as its own thumbnail; only onError reacts, by toasting the
                // throwable's message.
                umImage.setThumb(umImage);
                new ShareAction(mActivity).withMedia(umImage).setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.getToastUtil().showShort(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).open(mBoardConfig);
            }
        });
        mRelativeLayoutVersion.setOnClickListener(new View.OnClickListener() {//生日
            @Override
            public void onClick(View v) {
                // The picker opens on today's date. The month from DatePicker is zero-based, hence
                // the +1: year Y, month index 0 and day 5 give "Y/1/5", which is shown and stored
                // as the birthday.
                new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String time = i + "/" + (i1 + 1) + "/" + i2;
                        tvBirth.setText(time);
                        account.setBirthday(time);
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        ivER.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mAccountPresenter;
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
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void photoCallback(String path) {

    }

    @Override
    public void loginOutSuccess() {
        ToastUtil.getToastUtil().showShort(getString(R.string.out_success));
    }

    private void outLogin() {
        SpUtil.getInstance().getString("user_id", "");
        SpUtil.getInstance().putString("token","");
        SpUtil.getInstance().putString("PHPSESSID", "");
        SpUtil.getInstance().putString("user_id", "");
        SpUtil.getInstance().putString("head_url", "");
        SpUtil.getInstance().putString("nick_name", "");
        // Resets the boolean flags "get0" through "get9" to false.
        for(int i = 0; i < 10; i ++) {
            SpUtil.getInstance().putBoolean("get"+i, false);
        }
        // Posts the event string on the RxBus so other subscribers can react to the sign-out.
        RxBus.getDefault().post("set_message_number_success");
        AgentWebConfig.removeAllCookies();
        AgentWebConfig.clearDiskCache(mActivity);
        ToastUtil.getToastUtil().showShort(getString(R.string.out_success));
        // The result carries goHome=1 with RESULT_OK for the caller to act on.
        Intent intent = new Intent();
        intent.putExtra("goHome", 1);
        setResult(Activity.RESULT_OK, intent);
        // Set before finish so the leave confirmation is skipped.
        mIsDel = true;
        finish();
    }

    @Override
    public void getUserInfoSuccess(Account account) {

    }

    @Override
    public void getPetInfoSuccess(AccountPet accountPublic) {

    }

    @Override
    public void uploadHead(String user) {
        GlideUtil.load(mActivity, user, mIvHead);
        account.setUser_headimg(user);
    }

    @Override
    public void upPetInfoSuccesss() {

    }

    @Override
    public void getPetCategorySuccess(List<PetCateFirst> petCateFirst) {

    }

    @Override
    public void getPetColorSuccess(List<PetColor> petColor) {

    }

    @Override
    public void deletePetSuccess() {

    }

    @Override
    public void upPersonInfoSuccess() {
        ToastUtil.getToastUtil().showShort(getString(R.string.add_address_success));
        // Marks the edit as done so the finish below closes without the confirmation dialog.
        mIsDel = true;
        finish();
    }

    @Override
    public void finish() {
        if (!mIsDel) {
            // Any finish() call lands here; while mIsDel is false it only shows a confirm dialog,
            // and confirming sets the flag and calls finish again, which then reaches
            // super.finish.
            DialogUtil.createDialog(mActivity, getString(R.string.is_cancel_add_shou_huo_dizhi), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mIsDel = true;
                    PersonBaseInfoActivity.this.finish();
                }
            }).show();
        } else {
            super.finish();
        }
    }

    /**
     * Code 0 only sets the text; 1 shows male and any other value shows female, each with its
     * drawable on the left.
     */
    private void setSex(int type) {
        if(type == 0) {
            tvSex.setText("保密");
        }else {
            tvSex.setCompoundDrawablesWithIntrinsicBounds(type == 1 ? drawableMale : drawableFamale,null,null,null);
            tvSex.setText(1 == type ? "男" : "女");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void compressComplete(File file) {
        // Receives the compressed file from PhotoPresenter and uploads it with the "avator" tag;
        // the result comes back through uploadHead.
        mAccountPresenter.uploadHead(file, "avator");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. Codes: 272 from the photo picker, 273 from
        // the camera, 275 from crop.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 273:
                    // Crops the camera file in place, since source and output are both mFile.
                    PhotoManager.crop(this, mFile, mFile, 275);
                    break;
                case 275:
                    // Compresses the crop output, which is in mFile for both the camera and the
                    // gallery paths.
                    mPhotoPresenter.compressPhoto(mFile);
                    break;
                case 272:
                    // Only the first picked image is used.
                    ArrayList<ImageItem> path = data.getParcelableArrayListExtra("path");
                    // The crop output goes to a new timestamp-named jpg in the header dir, stored
                    // in mFile for the 275 step.
                    mFile = new File(mFileUtil.getHeaderDir().getPath(), System.currentTimeMillis() + ".jpg");
                    PhotoManager.crop(this, mFile, new File(path.get(0).getImagePath()), 275);
                    break;
            }
        }
    }
}
