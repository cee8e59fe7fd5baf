/*
 * Lets the user create or edit one delivery address. initViews fills the form from an Address
 * passed in the intent or starts a blank one, and initData asks the presenter for the province
 * tree. initEvents wires the region picker, label radios, default switch and commit button so that
 * each edit lands in mAddress. Commit validates the text fields and calls the presenter's add or
 * update depending on whether the address already has an id. Presenter callbacks drive the loading
 * dialog, toasts and closing, and closing asks for confirmation until a save or delete succeeds,
 * which mIsDel tracks.
 */
package com.ad.pet.app.address;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.address.Address;
import com.ad.pet.models.remote.address.City;
import com.ad.pet.models.remote.address.District;
import com.ad.pet.models.remote.address.Province;
import com.ad.pet.models.remote.login.Country;
import com.ad.pet.ui.pickerview.OptionsPickerView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressDetailActivity extends AppToolbarActivity implements AddressContract.View {

    @BindView(R.id.et_reciver)
    EditText mEtReciver;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_detail_address)
    EditText mTvDetailAddress;
    @BindView(R.id.rg_group)
    RadioGroup mRbGroup;
    @BindView(R.id.switch_default)
    Switch mSwitchDefault;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_school)
    RadioButton rbSchool;
    @BindView(R.id.tv_chose_city)
    TextView mTvChoseCity;

    @Inject
    PermissionManager mPermissionManager;
    @Inject
    RxDisposable mRxDisposable;

    /**
     * Working copy that every listener writes into and commit reads from; it is never null after
     * initViews, since a blank Address is created when the intent carries none.
     */
    private Address  mAddress;
    /**
     * Read from the "is_check" extra, default false; when true, a successful save is not posted on
     * the RxBus.
     */
    private boolean  mIsCheck;
    /**
     * Set only after a save or delete succeeds, so that finish() skips its confirmation dialog.
     */
    private boolean  mIsDel;
    /**
     * These three fields hold the Country returned for request codes 2, 3 and 4 in
     * onActivityResult; the area row launches code 3, so it fills mCountry2.
     */
    private Country  mCountry;
    private Country  mCountry2;
    private Country  mCountry3;
    private ArrayList<Country> mCountryArrayList;
    /**
     * Province tree from getCountryProvenceSuccess; it is null until the presenter answers, and
     * the region picker ignores taps while it is null or empty.
     */
    private List<Province> mProvinces;


    @Inject
    AddressPresenter mAddressPresenter;
    /**
     * Shared by showLoading, hideLoading and both error callbacks; created in initViews.
     */
    ProgressDialog   mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setTitle(getString(R.string.add_shouhuo_address));

    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_address_detail;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mLoadingDialog = DialogUtil.createProgressDialog(mActivity, getString(R.string.loading));
        mPermissionManager.setRxPermissions(new RxPermissions(this));
        // An "address" extra means edit mode, and its values are copied into the form below.
        mAddress = (Address) getIntent().getSerializableExtra("address");
        mIsCheck = getIntent().getBooleanExtra("is_check", false);
        mCountryArrayList = new ArrayList<>();
        if (mAddress != null) {
            mEtReciver.setText(mAddress.getConsigner());
            mEtPhone.setText(mAddress.getMobile());
            // The three names are joined without a separator, so province A, city B and district C
            // read "ABC".
            mTvChoseCity.setText(mAddress.getProvince_name() + mAddress.getCity_name() + mAddress.getDistrict_name());
            mTvDetailAddress.setText(mAddress.getAddress());
            // Label 1, 2 or 3 checks home, company or school; any other value leaves no radio
            // checked. is_default == 1 turns the switch on.
            switch (mAddress.getLabel()) {
                case 1:
                    rbHome.setChecked(true);
                    break;
                case 2:
                    rbCompany.setChecked(true);
                    break;
                case 3:
                    rbSchool.setChecked(true);
                    break;
            }
            mSwitchDefault.setChecked(mAddress.getIs_default() == 1);
        } else {
            // A fresh Address has no id, which later sends commit down the addAddress path instead
            // of updataAddress.
            mAddress = new Address();
        }
    }

    @Override
    protected void initData() {
        // Attaches this view to the presenter before requesting the province list, whose result
        // arrives in getCountryProvenceSuccess.
        mAddressPresenter.onCreate(this);
        mAddressPresenter.getCountryProvence();
    }

    @Override
    protected void initEvents() {
        mTvChoseCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((mProvinces == null) || (mProvinces.size() == 0))
                    return;
                //选项2
                final List<List<City>> list1;
                // Second picker column: list1.get(i) holds the cities of province i, in the same
                // order as mProvinces.
                list1 = new ArrayList<>();
                for (int i = 0; i < mProvinces.size(); i++) {//遍历省级
                    list1.add(mProvinces.get(i).getChild());
                }
                //选项3
                final List<List<List<District>>> list2 = new ArrayList<>();
                // Third column: list2.get(i).get(j) holds the districts of city j in province i,
                // so the three indexes the picker returns address all three lists consistently.
                for (int i = 0; i < list1.size(); i++) {//遍历省级
                    List<List<District>> tempList = new ArrayList<>();
                    for (int j = 0; j < list1.get(i).size(); j++) {//遍历市级
                        tempList.add(list1.get(i).get(j).getChild());
                    }
                    list2.add(tempList);
                }

                OptionsPickerView pvOptions = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        mTvChoseCity.setText(mProvinces.get(options1).getProvince_name() + list1.get(options1).get(option2).getCity_name() + list2.get(options1).get(option2).get(options3));
                        // Stores ids, not the displayed names, and these ids are what commit
                        // sends. For example, options (0, 2, 1) take province 0, its third city
                        // and that city's second district.
                        mAddress.setProvince(mProvinces.get(options1).getProvince_id());
                        mAddress.setCity(list1.get(options1).get(option2).getCity_id());
                        mAddress.setDistrict(list2.get(options1).get(option2).get(options3).getDistrict_id());
                    }
                }).build();
                //三级联动效果
                pvOptions.setPicker(mProvinces, list1, list2);
                pvOptions.setSelectOptions(1);
                pvOptions.show();
            }
        });
        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the country chooser with request code 3; the chosen Country comes back
                // through onActivityResult into mCountry2.
                Navigation.goChoseCountry(mActivity, 3);
            }
        });


        mRbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio to the numeric label on mAddress (home 1, company 2, school 3),
                // the same codes initViews reads back.
                switch (checkedId) {
                    case R.id.rb_home:
                        mAddress.setLabel(1);
                        break;
                    case R.id.rb_company:
                        mAddress.setLabel(2);
                        break;
                    case R.id.rb_school:
                        mAddress.setLabel(3);
                        break;
                }
            }
        });

        mSwitchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as 1 or 0 to match the is_default == 1 check in initViews.
                mAddress.setIs_default(isChecked ? 1 : 0);
            }
        });

        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order receiver, phone, region, detail. The first empty
                // one shows its own hint as a toast and stops the submit; the detail hint gets an
                // extra text prefix.
                if (TextUtils.isEmpty(mEtReciver.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtReciver.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mEtPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvChoseCity.getText().toString())) {
                    ToastUtil.getToastUtil().showShort(mTvChoseCity.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(mTvDetailAddress.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入" + mTvDetailAddress.getHint().toString());
                    return;
                }
                // Text fields are copied into mAddress only after validation passes; the region
                // ids, label and default flag were already set by their listeners.
                mAddress.setConsigner(mEtReciver.getText().toString());
                mAddress.setMobile(mEtPhone.getText().toString());
                mAddress.setAddress(mTvDetailAddress.getText().toString());
                // An empty id means a new address and goes to addAddress; otherwise updataAddress
                // is called with the id first. The label is sent as a string, so 2 becomes "2".
                if (TextUtils.isEmpty(mAddress.getId()))
                    mAddressPresenter.addAddress(mAddress.getConsigner() , mAddress.getMobile() , mAddress.getProvince() , mAddress.getCity() , mAddress.getDistrict() , mAddress.getAddress() , mAddress.getLabel() + "" , mAddress.getIs_default());
                else
                    mAddressPresenter.updataAddress(mAddress.getId() , mAddress.getConsigner() , mAddress.getMobile() , mAddress.getProvince() , mAddress.getCity() , mAddress.getDistrict() , mAddress.getAddress() , mAddress.getLabel() + "" , mAddress.getIs_default());
            }
        });
    }

    @Override
    public void initInject() {
        // Builds the Dagger component and injects mPermissionManager, mRxDisposable and
        // mAddressPresenter into this activity.
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mAddressPresenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Cursor cursor;
        String phoneNumber = "";
        //拿到从通讯录返回的信息
        Uri result = null;
        // Only RESULT_OK is handled; any other result code leaves the form unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Request code 1 carries a contact Uri; a null Intent or a null Uri is skipped
                    // without touching the form.
                    case 1://通讯录
                        if (data == null) {
                            break;
                        }
                        result = data.getData();
                        if (result == null) {
                            break;
                        }
                        //返回一个电话簿
                        cursor = managedQuery(result, null, null, null, null);
                        // Only the first row is read, supplying the contact's display name,
                        // has-phone flag and id.
                        if (cursor.moveToFirst()) {
                            //找到电话DISPLAY_NAME
                            String contactName = cursor
                                    .getString(cursor
                                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                            //检查该联系人是否有电话号码
                            String hasPhone = cursor
                                    .getString(cursor
                                            .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                            //取出该联系人的id
                            String id = cursor.getString(cursor
                                    .getColumnIndex(ContactsContract.Contacts._ID));
                            // Turns the HAS_PHONE_NUMBER value "1" into "true" for parseBoolean.
                            // Any other value skips the phone lookup and leaves the form as it is.
                            if (hasPhone.equalsIgnoreCase("1")) {
                                hasPhone = "true";
                            } else {
                                hasPhone = "false";
                            }
                            if (Boolean.parseBoolean(hasPhone)) {
                                //查询该联系人的电话号码（可能多个）
                                Cursor phones = getContentResolver().query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                        new String[]{id}, null);
                                // Each row overwrites phoneNumber, so when a contact has several
                                // numbers the last row returned is used.
                                while (phones.moveToNext()) {
                                    phoneNumber = phones
                                            .getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                }
                                mEtReciver.setText(contactName);
                                // Spaces are stripped, so "138 0000 0000" becomes "13800000000".
                                mEtPhone.setText(phoneNumber.replaceAll(" ", ""));

                                // 该游标不受Activity管理，需手动关闭
                                phones.close();
                            }
                            // 14以下就手动关闭（以后的系统答题会自动关闭）
                            if (Build.VERSION.SDK_INT < 14) {
                                cursor.close();
                            }
                        }
                        break;
                    case 2:
                        // Codes 2 to 4 each store the returned "country" extra in its own field.
                        mCountry = (Country) data.getSerializableExtra("country");
                        break;
                    case 3:
                        mCountry2 = (Country) data.getSerializableExtra("country");
                        break;
                    case 4:
                        mCountry3 = (Country) data.getSerializableExtra("country");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Until a save or delete succeeds, closing shows a dialog and only its confirm button
        // performs the real finish; after success the activity closes at once.
        if (!mIsDel) {
            DialogUtil.createDialog(mActivity, getString(R.string.is_cancel_add_shou_huo_dizhi), getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calls Activity.finish directly so the dialog isn't raised again through this
                    // override.
                    AddressDetailActivity.super.finish();


                }
            }).show();
        } else {
            super.finish();
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void error(String msg) {
        // This variant only dismisses the dialog; the coded variant below also shows the message
        // as a toast.
        mLoadingDialog.dismiss();
    }

    @Override
    public void error(int code, String msg) {
        mLoadingDialog.dismiss();
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override
    public void getAddresssListSuccess(List<Address> addressList) {

    }

    @Override
    public void getUpdateAddressSuccess() {
        // Announces the saved address on the RxBus unless the activity was opened with is_check,
        // then marks success so finish() closes without asking.
        if (!mIsCheck) {
            RxBus.getDefault().post(mAddress);
        }
        ToastUtil.getToastUtil().showShort(getString(R.string.add_address_success));
        mIsDel = true;
        finish();
    }

    @Override
    public void delAddressSuccess() {
        ToastUtil.getToastUtil().showShort(getString(R.string.delete_address_success));
        // Marks success so the finish() below closes without the confirmation dialog.
        mIsDel = true;
        finish();
    }

    @Override
    public void getCountryProvenceSuccess(List<Province> list) {
        // Only stores the province tree that the region picker reads on its next tap; nothing is
        // redrawn here.
        mProvinces = list;
    }
}
