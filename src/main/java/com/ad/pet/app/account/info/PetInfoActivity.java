/*
 * Adds a new pet or edits an existing one, and collects head image, name, sex, birthday, breed,
 * weight, colour and sterilisation. The intent extra "id" selects the mode: "-1" starts an empty
 * AccountPet, and any other value loads that pet through AccountPresenter. Picker and dialog
 * choices are written into the shared accountPet, and the toolbar's save action reads it back. A
 * head image goes from gallery or camera to crop, then to PhotoPresenter for compression and to
 * AccountPresenter for upload. The uploaded URL becomes userHeadImg. finish() asks for
 * confirmation unless a save, a delete or an earlier confirmation has set mIsDel.
 */
package com.ad.pet.app.account.info;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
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
import com.ad.pet.ui.pickerview.OptionsPickerView;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class PetInfoActivity extends AppToolbarActivity implements AccountContract.View, PhotoContract.View {


    @Inject
    PermissionManager mPermissionManager;
    @Inject
    RxDisposable mRxDisposable;
    private BottomSheetDialog mPhotoDialog;
    private Button mButPhoto;
    private Button mButOpen;
    private Button mButCancel;
    private View mDialogView;
    /**
     * Image file shared across the camera, crop and compress steps; it must keep the same value
     * from the request until the crop result is handled.
     */
    private File mFile;
    @Inject
    FileUtil mFileUtil;
    @Inject
    PhotoPresenter mPhotoPresenter;

    @BindView(R.id.iv_head)
    ImageView ivHead;

    /**
     * Pet id from the intent; "-1" means a new pet and is sent as an empty id when saving.
     */
    String id;

    String cateId;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_pet_type)
    TextView tvPetType;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_sterilization)
    TextView tvSterilization;
    @BindView(R.id.et_pet_name)
    EditText etPetName;
    @BindView(R.id.tv_pet_birth)
    TextView tvPetBirth;
    @BindView(R.id.tv_pet_sex)
    TextView tvPetSex;
    @BindView(R.id.relative_sex)
    RelativeLayout relativeSex;

    /**
     * When true, finish() closes the screen at once. When false, it first asks the user to confirm
     * leaving.
     */
    private boolean mIsDel;
    private List<PetCateFirst> petCateFirst;
    String colorId;
    private List<PetColor> petColors;
    @Inject
    AccountPresenter accountPresenter;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Edited pet model that all pickers write into. It stays null for an existing pet until
     * getPetInfoSuccess delivers it, so each handler that uses it returns early until then.
     */
    private AccountPet accountPet;
    private Drawable drawableFamale;
    private Drawable drawableMale;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.relative_type)
    RelativeLayout relativeType;
    @BindView(R.id.relative_color)
    RelativeLayout relativeColor;
    @BindView(R.id.relative_weight)
    RelativeLayout relativeWeight;
    @BindView(R.id.relative_birth)
    RelativeLayout relativeBirth;
    @BindView(R.id.relative_sterilization)
    RelativeLayout relativeSterilization;
    /**
     * URL of the head image, set from the loaded pet or from a finished upload; saving is refused
     * while it is empty.
     */
    String userHeadImg;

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
                // Checks run in this order and only the first missing value is reported.
                // accountPet is read here, so nothing is saved until it is set: in initViews for a
                // new pet, or by getPetInfoSuccess for an existing one.
                if (accountPet == null) return;
                if (TextUtils.isEmpty(userHeadImg)) {
                    ToastUtil.getToastUtil().showShort("请选择宠物头像");
                } else if (TextUtils.isEmpty(etPetName.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入名称");
                } else if (TextUtils.isEmpty(accountPet.getBirthday())) {
                    ToastUtil.getToastUtil().showShort("请选择生日");
                } else if (TextUtils.isEmpty(accountPet.getCategory_id())) {
                    ToastUtil.getToastUtil().showShort("请选择品种");
                } else if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入体重");
                } else if (TextUtils.isEmpty(accountPet.getColor_id())) {
                    ToastUtil.getToastUtil().showShort("请选择毛色");
                } else {
                    // Sex and sterilisation are ints on the model and are sent as strings. Name
                    // and weight are read from the edit texts, not from accountPet.
                    accountPresenter.upPetInfo(userHeadImg, etPetName.getText().toString(), accountPet.getSex() + "",
                            accountPet.getBirthday(), accountPet.getCategory_id(), etWeight.getText().toString(),
                            accountPet.getIs_sterilisate() + "", accountPet.getColor_id(),
                            "-1".equals(id)?"":id);
                }

            }
        });
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_petinfo;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        accountPresenter.onCreate(this);
        mPhotoPresenter.onCreate(this);
        // Read after the presenters are attached because the branch below may start a request at
        // once.
        id = getIntent().getStringExtra("id");
        // Underlines the delete link text; anti-aliasing keeps the underlined glyphs smooth.
        tvDelete.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG ); //下划线
        tvDelete.getPaint().setAntiAlias(true);
        // Both drawables must be loaded before setSex runs, including the call in the new-pet
        // branch just below.
        drawableMale = getResources().getDrawable(R.drawable.ic_male);
        drawableFamale = getResources().getDrawable(R.drawable.ic_fale);
        // Existing pet: its data arrives later in getPetInfoSuccess. New pet: the delete link is
        // hidden and the sex and sterilisation labels show their first options.
        if (!"-1".equals(id)) {
            accountPresenter.getPetInfo(id);
        } else {
            tvDelete.setVisibility(View.GONE);
            accountPet = new AccountPet();
            setSex(0);
            tvSterilization.setText("未绝育");
        }
        // Breed and colour lists are requested in both modes. Their pickers do nothing until these
        // lists arrive.
        accountPresenter.getPetCategory();
        accountPresenter.getPetColor();
        mPermissionManager.setRxPermissions(new RxPermissions(this));
        // The photo source sheet is inflated once here and reused each time the head image is
        // tapped.
        mDialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_photo, null);
        mButCancel = (Button) mDialogView.findViewById(R.id.but_cancel);
        mButOpen = (Button) mDialogView.findViewById(R.id.but_open);
        mButPhoto = (Button) mDialogView.findViewById(R.id.but_photo);
        mButOpen = (Button) mDialogView.findViewById(R.id.but_open);
        mPhotoDialog = new BottomSheetDialog(this);
        mPhotoDialog.setContentView(mDialogView);
        BottomSheetUtil.statusBarTranslucent(mPhotoDialog);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mButPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPhotoDialog.dismiss();
                // The subscription is kept in mRxDisposable. The callback receives the permission
                // result and opens the image picker with request code 272, which onActivityResult
                // handles.
                mRxDisposable.add(mPermissionManager.checkPermissionShowNick(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        Navigation.goPhotoLoaderActivity(mActivity,
                                272, 0);
                    }
                }, PetInfoActivity.this.getString(R.string.storage), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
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
                        // A fresh timestamped file in the root dir receives the camera output.
                        // Request code 273 sends the result to the in-place crop in
                        // onActivityResult.
                        mFile = new File(mFileUtil.getRootDir(),
                                System.currentTimeMillis() + ".jpg");
                        PhotoManager.openCamera(mActivity, mFile, 273);
                    }
                }, PetInfoActivity.this.getString(R.string.camera), Manifest.permission.CAMERA));
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createDialog(mActivity, getString(R.string.is_confirm_delete), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only after the user confirms the dialog; success comes back through
                        // deletePetSuccess.
                        accountPresenter.deletePet(id);
                    }
                }).show();
            }
        });
        relativeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (petCateFirst == null || accountPet == null) return;

                OptionsPickerView pvOptions = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index chosen in petCateFirst. The category id goes both
                        // to cateId and to accountPet, and the save check reads it from
                        // accountPet.
                        tvPetType.setText(petCateFirst.get(options1).getCategory_name());
                        cateId = petCateFirst.get(options1).getCategory_id();
                        accountPet.setCategory_id(cateId);
                    }
                }
                ).build();

                pvOptions.setPicker(petCateFirst);
                pvOptions.show();
            }
        });

        relativeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (petColors == null || accountPet == null) return;
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Same pattern as the breed picker: the chosen index selects a PetColor
                        // whose id is stored on accountPet.
                        colorId = petColors.get(options1).getColor_id();
                        tvColor.setText(petColors.get(options1).getColor_name());
                        accountPet.setColor_id(colorId);
                    }
                }
                ).build();

                pvOptions.setPicker(petColors);
                pvOptions.show();
            }
        });

        relativeBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountPet == null) return;
                new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months count from zero, so one is added. For example, year
                        // 2020, month 0, day 5 becomes "2020/1/5", which is stored as the birthday
                        // string.
                        String time = i + "/" + (i1+1) + "/" + i2;
                        tvPetBirth.setText(time);
                        accountPet.setBirthday(time);
                    }
                },Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();

            }
        });

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is collapsed before it is shown again, so it does not reopen in the
                // state it was last left in.
                BottomSheetUtil.collapsedDialog(mDialogView);
                mPhotoDialog.show();
            }
        });

        relativeSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountPet == null) return;
                int len = accountPet.getSex();
                // The current sex is preselected. Option indexes 0, 1 and 2 match the type values
                // that setSex expects.
                DialogUtil.createSingleChoiceItemsDialog(mActivity, "选择性别", new String[]{"保密", "弟弟", "妹妹"}, len, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The label is updated before the model; both use the same index i.
                        setSex(i);
                        accountPet.setSex(i);
                    }
                }).show();
            }
        });

        relativeSterilization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountPet == null) return;
                int len = accountPet.getIs_sterilisate();
                // Option 0 means not sterilised and 1 means sterilised; the chosen index is stored
                // directly as the model value.
                DialogUtil.createSingleChoiceItemsDialog(mActivity, "是否绝育？", new String[]{"未绝育", "已绝育"}, len, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        tvSterilization.setText(i == 0 ? "未绝育" : "已绝育");
                        accountPet.setIs_sterilisate(i);
                    }
                }).show();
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
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
        // Only this two-argument error callback shows the message; the one-argument form does
        // nothing.
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void loginOutSuccess() {

    }

    @Override
    public void getUserInfoSuccess(Account account) {

    }

    @Override
    public void getPetInfoSuccess(AccountPet accountPublic) {
        // From here on, the save action and every picker use the loaded model, which replaces the
        // null set at startup.
        accountPet = accountPublic;
        tvPetBirth.setText(accountPublic.getBirthday());
        etPetName.setText(accountPublic.getPet_name());
        setSex(accountPublic.getSex());
        tvColor.setText(accountPublic.getColor_name());
        tvPetType.setText(accountPublic.getCategory_name());
        etWeight.setText(accountPublic.getWeight());
        tvSterilization.setText(accountPublic.getIs_sterilisate() == 0 ? "未绝育" : "已绝育");

        GlideUtil.load(mActivity, accountPublic.getPet_headimg(), ivHead);
        // The existing image URL counts as a head image, so an edited pet can be saved without
        // uploading a new one.
        userHeadImg = accountPublic.getPet_headimg();
    }

    @Override
    public void uploadHead(String user) {
        // Last step of the image pipeline: the uploaded image's URL is shown and kept for the next
        // save.
        GlideUtil.load(mActivity, user, ivHead);
        userHeadImg = user;
    }

    @Override
    public void upPetInfoSuccesss() {
        // Other screens can listen for this RxBus event to refresh pet data. mIsDel is set before
        // finish() so that the leave-confirmation dialog is skipped.
        RxBus.getDefault().post("up_pet_head_success");
        ToastUtil.getToastUtil().showShort(getString(R.string.add_address_success));
        mIsDel = true;
        finish();
    }

    @Override
    public void getPetCategorySuccess(List<PetCateFirst> petCateFirst) {
        this.petCateFirst = petCateFirst;
    }

    @Override
    public void getPetColorSuccess(List<PetColor> petColor) {
        petColors = petColor;
    }

    @Override
    public void deletePetSuccess() {
        ToastUtil.getToastUtil().showShort("删除成功");
        // Set before finish() so that the closing screen asks no question.
        mIsDel = true;
        finish();
    }

    @Override
    public void upPersonInfoSuccess() {

    }

    /**
     * type 0 shows the neutral label with no icon. type 1 shows the male drawable and "弟弟". Any
     * other value, such as 2, shows the female drawable and "妹妹".
     */
    private void setSex(int type) {
        if (type == 0) {
            tvPetSex.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvPetSex.setText("保密");
        } else {
            Drawable drawable = type == 1 ? drawableMale : drawableFamale;
            tvPetSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvPetSex.setText(1 == type ? "弟弟" : "妹妹");
        }
    }

    @Override
    public void finish() {
        // The first call shows a confirm dialog. Confirming sets mIsDel and calls finish() again,
        // which now goes to super.finish(). Dismissing the dialog keeps the screen open.
        if (!mIsDel) {
            DialogUtil.createDialog(mActivity, getString(R.string.is_cancel_add_shou_huo_dizhi), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mIsDel = true;
                    finish();
                }
            }).show();
        } else {
            super.finish();
        }
    }

    @Override
    public void compressComplete(File file) {
        // Called by PhotoPresenter after compressPhoto; the compressed file is uploaded, and its
        // URL returns through uploadHead(String).
        accountPresenter.uploadHead(file, "pet_avator");
    }

    @Override
    public void photoCallback(String path) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, camera or crop leaves userHeadImg and the shown image unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // picked from gallery
            case 272:
                // Only the first picked image is used; the list is read as having at least one
                // entry.
                ArrayList<ImageItem> path = data.getParcelableArrayListExtra("path");
                // The cropped output goes to a new timestamped file in the header dir, and the
                // picked original is left as it was.
                mFile = new File(mFileUtil.getHeaderDir().getPath(), System.currentTimeMillis() + ".jpg");
                PhotoManager.crop(this, mFile, new File(path.get(0).getImagePath()), 275);
                break;
            // taken with camera
            case 273:
                // The camera photo is cropped in place: mFile is both the source and the output.
                PhotoManager.crop(this, mFile, mFile, 275);
                break;
            // cropped
            case 275:
                // Both paths end in mFile, which this step compresses before the upload.
                mPhotoPresenter.compressPhoto(mFile);
                break;
        }
    }
}
