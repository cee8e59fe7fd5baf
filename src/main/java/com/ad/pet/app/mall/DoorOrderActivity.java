/*
 * Lets the user book an in-store service for the order passed in the launching intent. It shows
 * the contact, phone, store and project, a seven-day strip, the time slots for the chosen day, the
 * user's pets and a fixed list of notices. The presenter loads pets and slots for one day through
 * getDoorBasicInfo, and getDoorBasicInfoSuccess fills the pet and slot adapters; picking another
 * day or receiving the "up_pet_head_success" bus event loads them again. Click handlers keep the
 * current picks in weekDoor, petId, selectOrderDate, tvChoseTime and counpous, and the commit
 * button checks them before calling upDoorOrder.
 */
package com.ad.pet.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.App;
import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.adapter.AccountPetAdapter;
import com.ad.pet.app.mall.adapter.DateWeekAdapter;
import com.ad.pet.app.mall.adapter.DayTimeAdapter;
import com.ad.pet.app.mall.adapter.TipsDoorAdapter;
import com.ad.pet.common.data.http.BusCall;
import com.ad.pet.common.data.utils.date.DateUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.account.AccountPet;
import com.ad.pet.models.remote.mall.ChoseOrder;
import com.ad.pet.models.remote.mall.Counpous;
import com.ad.pet.models.remote.mall.OrderDate;
import com.ad.pet.models.remote.mall.OrderDoorInfo;
import com.ad.pet.models.remote.mall.ServiceDetail;
import com.ad.pet.models.remote.mall.SkuPirce;
import com.ad.pet.models.remote.mall.WeekDoor;
import com.ad.pet.ui.MaxRecyclerView;
import com.ad.pet.ui.SimpleDividerDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Also serves as the presenter's view: the presenter reports back through the
 * ServiceDetailContracts.View callbacks below, and only getDoorBasicInfoSuccess and
 * upDoorOrderSuccess do any work on this screen.
 */
public class DoorOrderActivity extends AppToolbarActivity implements ServiceDetailContracts.View {
    @BindView(R.id.tv_contact)
    EditText tvContact;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_yuyue_store)
    TextView tvYuyueStore;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.recycler_pet)
    MaxRecyclerView recyclerPet;
    @BindView(R.id.recycler_project)
    MaxRecyclerView recyclerProject;
    @BindView(R.id.recycler_data)
    MaxRecyclerView recyclerData;
    @BindView(R.id.recycler_time)
    MaxRecyclerView recyclerTime;
    @BindView(R.id.recycler_other)
    MaxRecyclerView recyclerOther;
    @BindView(R.id.tv_pet_name)
    TextView tvPetName;
    @BindView(R.id.tv_chose_time)
    TextView tvChoseTime;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_counpous)
    TextView tvCounpous;
    @BindView(R.id.relativce_youhuiquan)
    RelativeLayout relativceYouhuiquan;
    /**
     * Order chosen on the previous screen, read from the "order" extra in initViews; it supplies
     * the shop, service, SKU and price sent with the commit.
     */
    private ChoseOrder choseOrder;
    private AccountPetAdapter accountPetAdapter;
    private DayTimeAdapter dayTimeAdapter;
    private List<OrderDate> orderDates;
    private DateWeekAdapter dateWeekAdapter;
    /**
     * Seven-day strip built in initData, with one entry for every 24 hours from now; it backs
     * dateWeekAdapter.
     */
    private List<WeekDoor> weekDoors;
    /**
     * Today's date as formatted by DateUtil.stampToDate; only the first getDoorBasicInfo request
     * uses it.
     */
    private String date;
    /**
     * Currently selected day. It starts as the first entry of weekDoors and is replaced on each
     * day click, and its time feeds every reload and the day part of tvChoseTime.
     */
    private WeekDoor weekDoor;
    /**
     * Stays null until a real pet, not the "-1" add entry, is clicked; the commit refuses to
     * submit while it is empty.
     */
    private String petId;
    /**
     * Slot last accepted by the time-grid click handler.
     */
    private OrderDate selectOrderDate;

    /**
     * Copied from choseOrder in initViews and sent with every door-info request and with the
     * order.
     */
    private String shopId;

    @Inject
    ServiceDetailPresenter serviceDetailPresenter;
    @Inject
    RxDisposable mRxDisposable;

    /**
     * Shows the content at once and styles the toolbar with an accent background, a white title
     * and a white back icon.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        mToolbar.setTitle("门店预约");
        mToolbar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mToolbar.setLeftIcon(R.drawable.whitefanhui);
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_door_order_activity;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Requires a ChoseOrder under the "order" extra, and shopId is taken from it here before
     * initData sends the first request. Contact and phone are prefilled from App.username and
     * App.phone and stay editable.
     */
    @Override
    protected void initViews() {
        serviceDetailPresenter.onCreate(this);
        choseOrder = (ChoseOrder) getIntent().getSerializableExtra("order");
        shopId = choseOrder.getShop_id();
        tvContact.setText(App.username);
        tvPhone.setText(App.phone);

        StringBuffer skuName = new StringBuffer();
        skuName.append(choseOrder.getOffservice_name());
        skuName.append(" ");
        // Commas in the SKU name become spaces, so service "Bath" with SKU "Large,Long" shows as
        // "Bath Large Long".
        String nskName = choseOrder.getOffservice_sku_name().replaceAll(",", " ");
        skuName.append(nskName);
        LogUtils.e("sku--->", skuName.toString());
        tvProject.setText(skuName.toString());
        tvYuyueStore.setText(choseOrder.getShop_name());
        //宠物列表
        accountPetAdapter = new AccountPetAdapter(null);
        // Pets start with no data and scroll sideways; getDoorBasicInfoSuccess supplies the list.
        recyclerPet.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerPet.setAdapter(accountPetAdapter);

        // Six slots per row, with the decoration adding 24-unit transparent spacing.
        recyclerTime.setLayoutManager(new GridLayoutManager(this, 6));
        dayTimeAdapter = new DayTimeAdapter(null);
        recyclerTime.addItemDecoration(new SimpleDividerDecoration(mActivity, 24, R.color.transparent));
        recyclerTime.setAdapter(dayTimeAdapter);

        // Fixed notice entries shown read-only in recyclerOther; no click handler is attached to
        // them.
        List<String> xuzhiList = new ArrayList<>();
        xuzhiList.add("情绪不稳定，带有攻击性的犬只");
        xuzhiList.add("小于4个月且免疫未全的幼犬，大于6岁的老龄犬");
        xuzhiList.add("有心脏病、肺炎、癫痫等先天病史的犬只");
        xuzhiList.add("有犬瘟、细小、冠状流感等传染性疾病犬只");
        xuzhiList.add("最近一周内进行过免疫、外科手术的犬只");
        xuzhiList.add("已经怀孕的犬只");

        recyclerOther.setLayoutManager(new LinearLayoutManager(this));
        TipsDoorAdapter tipsDoorAdapter = new TipsDoorAdapter(xuzhiList);
        recyclerOther.setAdapter(tipsDoorAdapter);

    }

    @Override
    protected void initData() {
        long time = System.currentTimeMillis();
        date = DateUtil.stampToDate(time);
        // Offsets step by one day: 86,400,000 ms, then 172,800,000 ms, up to 518,400,000 ms for
        // six days ahead, so the strip covers today plus six days.
        long time1 = time + 1000 * 60 * 60 * 24;
        long time2 = time + 1000 * 60 * 60 * 48;
        long time3 = time + 1000 * 60 * 60 * 72;
        long time4 = time + 1000 * 60 * 60 * 96;
        long time5 = time + 1000 * 60 * 60 * 120;
        long time6 = time + 1000 * 60 * 60 * 144;
        weekDoors = new ArrayList<>();
        // Only today's entry starts as chosen, which matches weekDoor being set to it below. Each
        // label pairs a weekday with a MM/dd string.
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time), DateUtil.stampToDate(time, "MM/dd"), time, true));
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time1), DateUtil.stampToDate(time1, "MM/dd"), time1, false));
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time2), DateUtil.stampToDate(time2, "MM/dd"), time2, false));
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time3), DateUtil.stampToDate(time3, "MM/dd"), time3, false));
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time4), DateUtil.stampToDate(time4, "MM/dd"), time4, false));
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time5), DateUtil.stampToDate(time5, "MM/dd"), time5, false));
        weekDoors.add(new WeekDoor(DateUtil.getWeekOfDate(time6), DateUtil.stampToDate(time6, "MM/dd"), time6, false));
        weekDoor = weekDoors.get(0);
        // Seven columns keep the whole week on one row.
        recyclerData.setLayoutManager(new GridLayoutManager(this, 7));
        dateWeekAdapter = new DateWeekAdapter(weekDoors);
        recyclerData.setAdapter(dateWeekAdapter);
        //初始化数据
        serviceDetailPresenter.getDoorBasicInfo(date, shopId);

    }

    @Override
    protected void initEvents() {
        // Loads pets and slots again for the selected day when "up_pet_head_success" arrives on
        // the bus, so a pet added through the "-1" entry shows up. The subscription is held in
        // mRxDisposable, which onDestroy clears.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new BusCall<String>() {
            @Override
            public void call(String webTitle) {
                if ("up_pet_head_success".equals(webTitle)) {
                    serviceDetailPresenter.getDoorBasicInfo(DateUtil.stampToDate(weekDoor.getTime()), shopId);
                }
            }
        }));

        accountPetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AccountPet accountPet = (AccountPet) accountPetAdapter.getItem(position);
                // The "-1" entry is the one appended in getDoorBasicInfoSuccess. It opens the pet
                // info screen with "-1" instead of becoming the chosen pet.
                if ("-1".equals(accountPet.getPet_id())) {
                    Navigation.goPetInfo(mActivity, ((AccountPet) accountPetAdapter.getItem(position)).getPet_id());
                } else {
                    petId = accountPet.getPet_id();
                    tvPetName.setText(accountPet.getPet_name());
                    // Marks only the clicked pet as chosen, so exactly one is highlighted.
                    for (int i = 0; i < accountPetAdapter.getData().size(); i++) {
                        if (i == position) {
                            accountPetAdapter.getData().get(i).setChose(true);
                        } else {
                            accountPetAdapter.getData().get(i).setChose(false);
                        }
                    }
                    accountPetAdapter.notifyDataSetChanged();
                }

            }
        });

        dayTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDate orderDate = (OrderDate) dayTimeAdapter.getItem(position);
                // A slot is accepted only if it starts at least 30 minutes (1,800,000 ms) from now
                // and its date_count is not 1. Example: at 9:45 curTime is 10:15, so the 10:00
                // slot is ignored and the 10:30 slot is taken.
                long curTime = System.currentTimeMillis() + 1000 * 60 * 30;
                // Builds a full timestamp from the day string that getDoorBasicInfoSuccess stored
                // in year, a space, the slot's time and ":00" for the seconds.
                long itemTime = DateUtil.dateToStamp(orderDate.getYear() + " " + orderDate.getDate() + ":00");
                if (curTime <= itemTime && orderDate.getDate_count() != 1) {
                    for (int i = 0; i < dayTimeAdapter.getData().size(); i++) {
                        if (i == position) {
                            dayTimeAdapter.getData().get(i).setChose(true);
                            selectOrderDate = (OrderDate) dayTimeAdapter.getItem(i);
                        } else {
                            dayTimeAdapter.getData().get(i).setChose(false);
                        }
                    }
                    if(weekDoor!=null && selectOrderDate!=null) {
                        // The text has the form "<day> | <time>". The commit handler splits it on
                        // "|" to recover both parts, so this layout must stay in step with that
                        // handler.
                        tvChoseTime.setText(DateUtil.stampToDate(weekDoor.getTime()) + " | " + selectOrderDate.getDate());
                    }
                    dayTimeAdapter.notifyDataSetChanged();
                }

            }
        });

        dateWeekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changing the day marks only the clicked entry and asks the presenter for that
                // day's pets and slots; the slot grid is replaced when the reply arrives.
                weekDoor = (WeekDoor) dateWeekAdapter.getItem(position);
                for (int i = 0; i < dateWeekAdapter.getData().size(); i++) {
                    if (i == position) {
                        dateWeekAdapter.getData().get(i).setChose(true);
                    } else {
                        dateWeekAdapter.getData().get(i).setChose(false);
                    }
                }
                dateWeekAdapter.notifyDataSetChanged();
                serviceDetailPresenter.getDoorBasicInfo(DateUtil.stampToDate(weekDoor.getTime()), shopId);
            }
        });

        relativceYouhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the service id and the weekday of the entry that dateWeekAdapter reports,
                // converted by DateUtil.getWeekPosition. The chosen voucher comes back through
                // onActivityResult.
                String p = dateWeekAdapter.getWeekDoor().getWeekday();
                Navigation.goChoseCounpus(mActivity, choseOrder.getOffservice_id(), DateUtil.getWeekPosition(p));
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order contact, phone, pet, time. The first empty one shows a
                // toast and nothing is sent.
                if (TextUtils.isEmpty(tvContact.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入联系人");
                } else if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请输入联系电话");
                } else if (TextUtils.isEmpty(petId)) {
                    ToastUtil.getToastUtil().showShort("请选择爱宠");
                } else if (TextUtils.isEmpty(tvChoseTime.getText().toString())) {
                    ToastUtil.getToastUtil().showShort("请选择服务时间");
                } else {
                    // For "<day> | 10:30" this yields "<day>" and "10:30:00" after trimming and
                    // adding the seconds. Without a chosen voucher an empty voucher id is sent.
                    String[] chosetime = tvChoseTime.getText().toString().split("\\|");
                    serviceDetailPresenter.upDoorOrder(tvContact.getText().toString(), tvPhone.getText().toString(), shopId,
                            petId, choseOrder.getOffservice_id(), choseOrder.getOffservice_name(), choseOrder.getOffservice_sku_id(), choseOrder.getOffservice_sku_name(),
                            chosetime[0].trim(), chosetime[1].trim() + ":00", counpous == null ? "" : counpous.getVoucher_id(), choseOrder.getPrice());
                }
            }
        });

    }

    @Override
    public void initInject() {
        // Builds the Dagger component and fills serviceDetailPresenter and mRxDisposable, which
        // must be set before initViews calls the presenter.
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    /**
     * The presenter is attached in initViews via onCreate(this); handing it here lets BaseActivity
     * release it at destroy, so no reply reaches a closed screen.
     */
    @Override
    protected BasePresenter getPresenter() {
        return serviceDetailPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through ButterKnife.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes the bus subscription before the base teardown, so no reload is started for a
        // destroyed screen.
        mRxDisposable.clear();
        super.onDestroy();
    }

    /**
     * The loading and error callbacks have empty bodies here, so a failed request leaves the
     * screen as it was.
     */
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

    }

    /**
     * The service detail, SKU price, add and cancel callbacks belong to the shared contract and do
     * nothing on this screen.
     */
    @Override
    public void getServiceDetialSuccess(ServiceDetail serviceDetail) {

    }

    @Override
    public void getSkuPriceDetailSuccess(SkuPirce skuPirce) {

    }

    @Override
    public void getDoorBasicInfoSuccess(OrderDoorInfo orderDoorInfo) {
        // Appends the "-1" add entry to the server's pet list before showing it, so the row always
        // ends with it.
        List<AccountPet> list = orderDoorInfo.getPet_list();
        list.add(new AccountPet("-1", ""));
        accountPetAdapter.setNewData(list);
        orderDates = orderDoorInfo.getDate_list();
        for (int i = 0; i < orderDates.size(); i++) {
            // Every slot gets the selected day's string in year, which the slot click handler
            // needs to build its timestamp.
            orderDates.get(i).setYear(DateUtil.stampToDate(weekDoor.getTime()));
        }
        dayTimeAdapter.setNewData(orderDates);
    }

    @Override
    public void upDoorOrderSuccess() {
        // Posts "close_door" on the bus for other subscribers, then shows a toast and closes this
        // screen.
        RxBus.getDefault().post("close_door");
        ToastUtil.getToastUtil().showShort("预约成功");
        finish();
    }

    @Override
    public void addServiceSuccess() {

    }

    @Override
    public void cancelServiceSuccess() {

    }

    /**
     * Voucher picked on the coupon screen. It stays null until one comes back, and until then the
     * order is sent with an empty voucher id.
     */
    private Counpous counpous;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 211 with RESULT_OK and a non-null intent is used; the voucher
            // arrives as a Counpous under "youhuiquan".
            if (requestCode == 211 && resultCode == RESULT_OK) {
                counpous = (Counpous) data.getSerializableExtra("youhuiquan");
                tvCounpous.setText(counpous.getVoucher_name());
            }
        }
    }
}
