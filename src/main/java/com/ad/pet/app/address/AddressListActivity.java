/*
 * Shows the signed-in user's saved addresses and lets them add, edit, delete or pick one.
 * initViews reads the intent extras, binds this view to AddressPresenter and asks it for the list.
 * The answer comes back through getAddresssListSuccess, which sorts the list and hands it to
 * AddressAdapter. Every change ends in a fresh getAddressList call: after an update, after a
 * delete, or when the detail screen opened with request code 2 returns. initViews relies on the
 * injected fields, so initInject must have run before it, and initEvents needs the adapter that
 * initViews creates.
 */
package com.ad.pet.app.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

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
import com.ad.pet.models.remote.address.Province;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddressListActivity extends AppToolbarActivity implements AddressContract.View {


    @BindView(R.id.recycler_address)
    RecyclerView mRecyclerAddress;

    @BindView(R.id.relative_add)
    RelativeLayout mBtnCommit;

    @Inject
    PermissionManager mPermissionManager;

    @Inject
    RxDisposable mRxDisposable;

    @Inject
    AddressPresenter mAddressPresenter;
    /**
     * Created in initViews; initEvents registers listeners on it, so initEvents would fail with a
     * null adapter if it ran first.
     */
    private AddressAdapter mAddressAdapter;
    /**
     * Read from the "is_check" extra, false when absent; it is passed on to the detail screen and,
     * when true, stops a tapped row from being returned as the result.
     */
    private boolean mIsCheck;

    /**
     * The last list delivered by the presenter, null until the first response arrives; onEdit
     * checks for that null before indexing into it.
     */
    private List<Address> mAddressList;
    /**
     * Optional "address" extra, null when the caller sent none; it is only handed to the adapter.
     */
    private Address mAddress;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setTitle("地址管理");
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        mAddress = (Address) getIntent().getSerializableExtra("address");
        mIsCheck = getIntent().getBooleanExtra("is_check", false);

        mPermissionManager.setRxPermissions(new RxPermissions(this));
        // The view must be attached before the request starts, because the presenter's subscriber
        // reports back through it.
        mAddressPresenter.onCreate(this);
        mAddressPresenter.getAddressList();

        // The adapter starts with no data; rows appear once getAddresssListSuccess calls
        // setNewData.
        mAddressAdapter = new AddressAdapter(null, mAddress);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerAddress.setLayoutManager(linearLayoutManager);
        mRecyclerAddress.addItemDecoration(new SimpleDividerDecoration(mActivity, 3, R.color.bg_color));
        mAddressAdapter.bindToRecyclerView(mRecyclerAddress);
        mRecyclerAddress.setAdapter(mAddressAdapter);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null address with request code 2 opens the detail screen to create a new
                // entry; onActivityResult reloads the list when it returns.
                Navigation.goAddressDetail(mActivity, null, 2, mIsCheck);
            }
        });


        mAddressAdapter.setOnClickEditLinstener(new AddressAdapter.OnClickEditLinstener() {
            @Override
            public void onEdit(int position) {
                // setNewData receives this same list object, so row positions here match the
                // adapter's rows.
                if (mAddressList != null)
                    Navigation.goAddressDetail(mActivity, mAddressList.get(position), 2, mIsCheck);
            }

            @Override
            public void onDelete(final int position) {
                DialogUtil.createDialog(mActivity, "", getString(R.string.sure_delete_item_address), true,
                        getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The id is looked up in the adapter's data when the user
                                // confirms; on success delAddressSuccess reloads the list.
                                mAddressPresenter.delAddress(mAddressAdapter.getData().get(position).getId());
                            }
                        }).show();


            }

            @Override
            public void onDefult(int position) {

            }
        });


        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<Address> addresses = mAddressAdapter.getData();
                // Only when mIsCheck is false is the tapped address put under "address" with
                // RESULT_OK and the screen closed.
                if (!mIsCheck) {
                    Intent intent = new Intent();
                    intent.putExtra("address", addresses.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


        // Close this screen whenever an address is posted on the bus
        mRxDisposable.add(RxBus.getDefault().toObservable(Address.class).subscribe(new Action1<Address>() {
            @Override
            public void call(Address address) {
                finish();
            }
        }));
    }


    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 covers both the add and the edit launches, and the reload runs for any result
        // code, including a cancelled one.
        switch (requestCode) {
            case 2:
                mAddressPresenter.getAddressList();
                break;
            default:


                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so no pending subscription calls back into the finished
        // activity.
        mRxDisposable.clear();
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
    public void error(int code, String msg) {
        // This two-argument overload is the only error path that shows anything to the user.
        ToastUtil.getToastUtil().showShort(msg);

    }

    @Override
    public void getAddresssListSuccess(final List<Address> addressList) {
        mAddressList = addressList;
        // Both null and an empty list show the empty layout; an empty list still reaches
        // setNewData, while null skips only the sort.
        if (addressList == null || addressList.size() == 0) {
            mAddressAdapter.setEmptyView(R.layout.layout_empty_address);
        }
        if (addressList != null) {
            // The sort runs in place, so mAddressList, which is the same reference, ends up in the
            // same order as the adapter rows.
            Collections.sort(addressList);
        }
        mAddressAdapter.setNewData(addressList);
    }

    @Override
    public void getUpdateAddressSuccess() {
        // An add or an update both land here, and either one reloads the whole list.
        mAddressPresenter.getAddressList();
    }

    @Override
    public void delAddressSuccess() {
        mAddressPresenter.getAddressList();
    }

    @Override
    public void getCountryProvenceSuccess(List<Province> list) {

    }


}
