/*
 * Shows one store passed in as a serialized DesingerMain under the intent extra "store". The
 * screen has header text, an image carousel, a flow of tags, and a tabbed pager with one
 * DesnigerFragment per category. Tapping the address opens a bottom sheet that offers navigation
 * in whichever of two map apps are installed, each launched through its own URI. The activity also
 * supplies the component its fragments inject from. It forwards the result for request code 19
 * back to its own caller.
 */
package com.ad.pet.app.main.desniger;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.main.adapter.HomeViewPagerAdapter;
import com.ad.pet.app.main.desniger.adapter.DesnigerShopAdapter;
import com.ad.pet.common.data.injector.HasComponent;
import com.ad.pet.common.data.utils.DensityUtil;
import com.ad.pet.common.data.utils.ui.BottomSheetUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.main.CategoryStore;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerType;
import com.ad.pet.models.remote.type.LngLat;
import com.ad.pet.ui.loopview.LoopView;
import com.ad.pet.ui.loopview.entity.LoopViewEntity;
import com.ad.pet.utils.CoodinateCovertor;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DesnigerStoreActivity extends BaseActivity implements DesnigerContract.View , HasComponent<MainActivityCompent> {
    @Inject
    DesnigerPresenter mDesnigerPresenter;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_head)
    LoopView iv_head;
    @BindView(R.id.recycelr_service)
    RecyclerView recycelrService;
    @BindView(R.id.btn_chat)
    Button btnChat;
    /**
     * Loaded once from the intent in initViews; every later handler reads it and assumes it is
     * non-null.
     */
    DesingerMain desingerMain;

    /**
     * Built in initInject and handed to child fragments through getComponent; it is null until
     * then.
     */
    private MainActivityCompent mMainComponent;
    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mList_title;
    private HomeViewPagerAdapter mHomeViewPagerAdapter;
    private View mDialogView;
    /**
     * These are the navigation sheet's buttons: mButPhoto and mButOpen are relabeled as the two
     * map choices, and mButCancel dismisses the sheet.
     */
    private Button mButCancel, mButOpen, mButPhoto;
    private BottomSheetDialog mPhotoDialog;

    @Override protected void initViews() {
        // The store arrives already loaded from the previous screen, so no detail request is made
        // here; if the extra is missing, the later reads of desingerMain throw
        // NullPointerException.
        desingerMain = (DesingerMain) getIntent().getSerializableExtra("store");
        mDesnigerPresenter.onCreate(this);
        mDialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_photo, null);
        mButCancel = mDialogView.findViewById(R.id.but_cancel);
        mButPhoto = mDialogView.findViewById(R.id.but_photo);
        mButOpen = mDialogView.findViewById(R.id.but_open);
        mButPhoto.setText("高德地图");
        mButOpen.setText("百度地图");
        // Both map choices start hidden; the address click reveals only those whose app is
        // installed.
        mButOpen.setVisibility(View.GONE);
        mButPhoto.setVisibility(View.GONE);
        mPhotoDialog = new BottomSheetDialog(this);
        mPhotoDialog.setContentView(mDialogView);
        BottomSheetUtil.statusBarTranslucent(mPhotoDialog);
        tvShopName.setText(desingerMain.getShop_name());
        tvAddress.setText(desingerMain.getLive_store_address());
        tvTime.setText(desingerMain.getShop_workingtime());
        initBanner(desingerMain.getPicture_img());
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recycelrService.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(3)));
        recycelrService.setLayoutManager(flowLayoutManager);
        // The tag flow shows the store record's getList directly.
        DesnigerShopAdapter desnigerShopAdapter = new DesnigerShopAdapter(desingerMain.getList());
        recycelrService.setAdapter(desnigerShopAdapter);
        // An is_redecorate value of 0 hides the chat button; any other value leaves it visible.
        if (desingerMain.getIs_redecorate() == 0) {
            btnChat.setVisibility(View.GONE);
        }
    }

    @Override protected void initData() {
        mFragmentList = new ArrayList<>();
        mList_title = new ArrayList<>();
        // Titles and fragments are built in step, so tab i and page i refer to the same category.
        // For example, a store with categories A and B yields the titles [A, B] and two fragments
        // that carry A's and B's category ids.
        for (int i = 0; i < desingerMain.getCategory_list().size(); i++) {
            mList_title.add(((CategoryStore) desingerMain.getCategory_list().get(i)).getCategory_name());
            mFragmentList.add(DesnigerFragment.newInstance(((CategoryStore) desingerMain.getCategory_list().get(i)).getCategory_id(), desingerMain.getShop_id(), desingerMain.getShop_name()));
        }
        mHomeViewPagerAdapter = new HomeViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mHomeViewPagerAdapter);
        // The tabs are linked before the data is set, so the notifyDataSetChanged below is what
        // makes TabLayout rebuild its tabs from the new titles.
        tabLayout.setupWithViewPager(viewpager);
        mHomeViewPagerAdapter.setData(mFragmentList, mList_title);
        mHomeViewPagerAdapter.notifyDataSetChanged();
    }

    @Override protected void initEvents() {
        mButCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mPhotoDialog.dismiss();
            }
        });
        mButPhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                LngLat lngLat = new LngLat(Double.valueOf(desingerMain.getLongitude()), Double.valueOf(desingerMain.getLatitude()));
                // The stored coordinates go through CoodinateCovertor.bd_decrypt before use in
                // this URI, whereas mButOpen below uses them unconverted.
                LngLat mydout = CoodinateCovertor.bd_decrypt(lngLat);

                // dlat and dlon take the converted latitude and longitude, and dname takes the
                // shop name.
                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + mydout.getLantitude() + "&dlon=" + mydout.getLongitude() + "&dname=" + desingerMain.getShop_name() + "&dev=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        mButOpen.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The destination is written as latitude first, then longitude, the reverse of the
                // LngLat constructor order above.
                Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + desingerMain.getLatitude() + "," + desingerMain.getLongitude() + "|name:" + desingerMain.getShop_name() + "&mode=driving");
                Intent intent = new Intent(Intent.ACTION_VIEW,  uri);
                startActivity(intent);
            }
        });
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // API level 19 and below get a toast instead of the navigation sheet.
                if (Build.VERSION.SDK_INT <= 19) {
                    ToastUtil.getToastUtil().showShort("您的手机系统暂不支持该服务！");
                } else {
                    // Visibility is only ever set to VISIBLE in this handler, so a button shown
                    // once stays shown on later clicks.
                    if (isAvailable("com.autonavi.minimap")) {
                        mButPhoto.setVisibility(View.VISIBLE);
                    }
                    if (isAvailable("com.baidu.BaiduMap")) {
                        mButOpen.setVisibility(View.VISIBLE);

                    }
                    // isAvailable is queried again for both packages; the sheet opens when at
                    // least one is installed, and otherwise a toast is shown.
                    if (!isAvailable("com.autonavi.minimap") && !isAvailable("com.baidu.BaiduMap")) {
                        ToastUtil.getToastUtil().showShort("手机暂无地图应用");
                    } else {
                        BottomSheetUtil.collapsedDialog(mDialogView);
                        mPhotoDialog.show();

                    }

                }
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override public void initInject() {
        // Builds the component from the application component and this activity's module, then
        // injects mDesnigerPresenter, which initViews relies on when it calls onCreate.
        mMainComponent = DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        mMainComponent.inject(this);
    }

    @Override protected int layoutResId() {
        return R.layout.activity_desniger_store;
    }

    @Override protected BasePresenter getPresenter() {
        return null;
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void error(String msg) {

    }

    @Override public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    @Override public void getDesginerShopSuccess(List<DesingerMain> store) {

    }

    @Override public void getShopServiceSuccess(List<DesingerType> shopServices) {

    }

    @Override public void getStoreDetailSuccess(DesingerMain desingerMain) {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result for request code 19 is passed on: it becomes this activity's
        // RESULT_OK result and the activity closes; anything else is ignored.
        if (data != null) {
            switch (requestCode) {
                case 19:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public MainActivityCompent getComponent() {
        // Fragments hosted here get their injector through this method; it returns null before
        // initInject runs.
        return mMainComponent;
    }


    public boolean isAvailable(String mapPackageName) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 requests only basic package info; NameNotFoundException means the package is
            // not installed, which makes the method return false.
            packageInfo = getPackageManager().getPackageInfo(mapPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 抛出找不到的异常，说明没有安装
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo == null ? false : true;
    }
    /**
     * Wraps each image URL, in order, in a LoopViewEntity and hands the list to the carousel; a
     * null list throws NullPointerException at size().
     */
    private void initBanner(List<String> commList) {
        List<LoopViewEntity>  mListLoop = new ArrayList<>();
        for (int i =0 ;i < commList.size();i++){
            LoopViewEntity  loopViewEntity  = new LoopViewEntity();
            loopViewEntity.setImageUrl(commList.get(i));
            loopViewEntity.setDescript("");
            mListLoop.add(loopViewEntity);
        }

        iv_head.setLoopData(mListLoop);
    }

    private double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = 52.35987755982988;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = (z * Math.cos(theta));
        gd_lat_lon[1] = (z * Math.sin(theta));
        return gd_lat_lon;
    }

}
