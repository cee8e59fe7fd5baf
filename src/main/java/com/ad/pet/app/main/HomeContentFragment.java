/*
 * Builds the home screen: a floor list whose adapter carries three header views (banner carousel,
 * four-column navigation grid, coupon image), a store address block with a map button, and a
 * coupon popup dialog. Startup sends a home request with the current coordinate strings and an
 * activity-coupon request, and starts a single location fix that later replaces those strings.
 * getPicListSuccess fills the views and keeps the response in home, which the click handlers read
 * to open web pages, the store list or an installed map app. Bus events carrying a newly chosen
 * store rewrite the shop info inside home.
 */
package com.ad.pet.app.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.App;
import com.ad.pet.Logger;
import com.ad.pet.MainActivityCompent;
import com.ad.pet.MainContract;
import com.ad.pet.MainPresenter;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.main.adapter.MainFloorAdapter;
import com.ad.pet.app.main.adapter.MainMenuAdapter;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.fragment.LoadingFragment;
import com.ad.pet.models.remote.Money;
import com.ad.pet.models.remote.home.Cate;
import com.ad.pet.models.remote.home.Home;
import com.ad.pet.models.remote.home.NewUserBenfit;
import com.ad.pet.models.remote.home.Picture;
import com.ad.pet.models.remote.home.Product_list;
import com.ad.pet.models.remote.home.VpPacket;
import com.ad.pet.models.remote.home.floor.Floor;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerStore;
import com.ad.pet.ui.RedBagCashDialog;
import com.ad.pet.ui.loopview.LoopView;
import com.ad.pet.ui.loopview.entity.LoopViewEntity;
import com.ad.pet.utils.LyxUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the view for both injected presenters; only the home data, activity coupon and
 * token-status callbacks do work, the other callbacks are empty.
 */
public class HomeContentFragment extends LoadingFragment implements HomeContract.View, MainContract.View {

    @Inject
    HomePresenter mHomePresenter;
    @Inject
    MainPresenter mainPresenter;

    @Inject
    RxDisposable mRxDisposable;

    private MainFloorAdapter mFloorAdapter;


    @BindView(R.id.recycler_home)
    RecyclerView mRecyclerHome;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    private View mMenuView;
    private LoopView mLoopView;
    private ImageView mIvCopous;
    private View mViewAddress;
    private MainMenuAdapter mainMenuAdapter;
    /**
     * Coordinate strings used before any location fix arrives: the first home request and any
     * query built earlier carry these values, longTiue as the longitude and lenTiue as the
     * latitude.
     */
    private String longTiue = "121.48";
    private String lenTiue = "31.22";
    private RecyclerView recyclerMenu;
    private TextView tvAddress, tvWidth;
    private ImageView ivMap;
    private DesingerMain desingerMain;
    /**
     * Last home response; null until getPicListSuccess runs, read by the click handlers and partly
     * overwritten by store events from the bus.
     */
    private Home home;
    /**
     * Floor address with the token appended, set on each floor click and reused by
     * checkTokenStatus.
     */
    String commonUrl;
    /**
     * Activity coupon response behind the popup; stays null until getActivityCouponSuccess, which
     * the popup click checks for.
     */
    private Home userJump;

    @Override
    protected int contentLayout() {
        return R.layout.fragment_home_content;
    }

    @Override
    protected void initData() {
        // initEvents attaches a listener to ivPacket, so it depends on the dialog and its image
        // being created here first.
        kefuDialog = new RedBagCashDialog(getActivity(), R.style.custom_dialog_style);
        ivPacket = (ImageView) kefuDialog.findViewById(R.id.iv_packet);
        // Uses whatever coordinate strings are current now; the location listener updates them
        // later but does not repeat this request.
        mHomePresenter.getPicList("3", longTiue, lenTiue);
        desingerMain = new DesingerMain();
        mainPresenter.getActivityCoupon();
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initEvents() {
        ivPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup can be tapped before the coupon response arrives, so the jump only
                // happens once userJump is set and its first home advert has type 1; any other
                // case just closes the dialog.
                if (userJump != null) {
                    if (1 == (userJump.getHome_adv_list().get(0).getAdv_type())) {
                        Navigation.goCommonWebView(getActivity(), "", userJump.getHome_adv_list().get(0).getAdv_url(), false, false, 19);
                    }
                }
                kefuDialog.dismiss();
            }
        });

        mainMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final Cate cate = mainMenuAdapter.getItem(position);
                // nav_url doubles as a code: "1" opens the designer store list and "2" opens
                // goPetConcer, both only once home supplies shop info; any other value is treated
                // as a page address.
                if (TextUtils.equals("1", cate.getNav_url())) {
                    if (home != null) {
                        DesingerStore desingerStore = home.getShop_info();
                        Navigation.goDesignerStoreList(mFragment, desingerStore, longTiue, lenTiue);
                    }
                } else if (TextUtils.equals("2", cate.getNav_url())) {
                    if (home != null) {
                        Navigation.goPetConcer(getActivity(), home.getShop_info(), longTiue, lenTiue);
                    }
                } else {
                    String action = "";
                    // Addresses containing "equity" open directly with no login check and no
                    // query; all others require login and get the token and coordinates appended.
                    if (!cate.getNav_url().contains("equity")) {
                        if (!hasLogin()) {
                            Navigation.goLogin(getActivity(), 1, 0);
                            return;
                        }
                        // With the default coordinates an address U becomes
                        // U?token=T&longitude=121.48&latitude=31.22, where T is the stored token.
                        action = "?token=" + SpUtil.getInstance().getString("token") + "&longitude="
                                + longTiue + "&latitude=" + lenTiue;
                    }
                    Navigation.goCommonWebView(getActivity(), cate.getNav_title(), cate.getNav_url() + action, false);
                }
            }
        });
        mViewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (home != null) {
                    DesingerStore desingerStore = home.getShop_info();
                    Navigation.goDesignerStoreList(mFragment, desingerStore, longTiue, lenTiue);
                }
            }
        });


        // A DesingerMain on the bus means another store was chosen: the address block shows its
        // name and distance, and its city, province, coordinates and shop id replace those in
        // home's shop info, so later store-list navigation passes the new store.
        mRxDisposable.add(RxBus.getDefault().toObservable(DesingerMain.class)
                .subscribe(new Action1<DesingerMain>() {
                    @Override
                    public void call(final DesingerMain desingerMain) {
                        // Posted to the main thread so the view updates work whichever thread the
                        // event came from.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvWidth.setText("距离 " + desingerMain.getDistance() + "米");

                                // Distance is in metres: 850 shows as 850.0m because the double is
                                // concatenated directly, while 2500 is divided to 2.5 and passed
                                // through formatDouble2 before km is added.
                                double length = Double.valueOf(desingerMain.getDistance());
                                String juli = "";
                                if (length < 1000) {
                                    juli = length + "m";
                                } else {
                                    juli = LyxUtils.formatDouble2(length / 1000) + "km";
                                }
                                tvWidth.setText("距离 " + juli);
                                tvAddress.setText(desingerMain.getShop_name());

                                home.getShop_info().setCity_id(desingerMain.getCity_id());
                                home.getShop_info().setCity_name(desingerMain.getCity_name());
                                home.getShop_info().setProvince_id(desingerMain.getPrivoince_id());
                                home.getShop_info().setLatitude_longitude(desingerMain.getLatitude_longitude());
                                home.getShop_info().setShop_id(desingerMain.getShop_id());

                            }
                        });
                    }
                }));

        mLoopView.setOnItemClickListener(new LoopView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes banner_list directly; initBanner built the carousel from that
                // list in the same order, so each slide maps to its own Picture. Empty URLs do
                // nothing.
                if (!TextUtils.isEmpty(home.getBanner_list().get(position).getUrl())) {
                    Navigation.goCommonWebView(getActivity(), "", home.getBanner_list().get(position).getUrl(), false, false, 19);
                }
            }
        });

        mIvCopous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the first member advert, the one whose image getPicListSuccess loaded here,
                // and appends only the token, not the coordinates.
                if (!TextUtils.isEmpty(home.getMember_adv_list().get(0).getAdv_url())) {
                    Navigation.goCommonWebView(getActivity(), "", home.getMember_adv_list().get(0).getAdv_url()
                            + "?token=" + SpUtil.getInstance().getString("token"), false, false, 19);
                }
            }
        });

        mFloorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Computed before the branch and kept in a field so checkTokenStatus can open the
                // same address after a token check.
                commonUrl = mFloorAdapter.getData().get(position).getAdv_url() + "?token=" + SpUtil.getInstance().getString("token");
                // Only the address equal to the ip_default resource plus the fixed index path
                // needs login, opening with a title and the fifth argument true; without login it
                // goes to login with 1, 1.
                if (TextUtils.equals(getString(R.string.ip_default) + "/index.php/wap/index", mFloorAdapter.getData().get(position).getAdv_url())) {
                    if (hasLogin()) {
                        Navigation.goCommonWebView(getActivity(), "商城", commonUrl, false, true, 19);
                    } else {
                        Navigation.goLogin(getActivity(), 1, 1);
                    }
                } else {
                    if (!TextUtils.isEmpty(mFloorAdapter.getData().get(position).getAdv_url())) {
                        Navigation.goCommonWebView(getActivity(), "", commonUrl, false, false, 19);
                    }
                }

            }
        });


        ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Route links are not attempted on API level 19 or lower; those devices only get a
                // toast.
                if (Build.VERSION.SDK_INT <= 19) {
                    ToastUtil.getToastUtil().showShort("您的手机系统暂不支持该服务！");
                } else {

                    LogUtils.e("--->", home.getShop_info().getLatitude() + "|" + home.getShop_info().getLongitude());
                    Intent i1;
                    Uri uri;

                    // Map apps are tried by package name in a fixed order and the first installed
                    // one wins; if none is found a toast is shown and nothing starts.
                    if (isAvailable("com.autonavi.minimap")) {
                        // Only this first app gets coordinates passed through bdToGaoDe; the other
                        // two receive the shop latitude and longitude strings unchanged.
                        double[] dous = bdToGaoDe(Double.valueOf(home.getShop_info().getLongitude()), Double.valueOf(home.getShop_info().getLatitude()));
                        uri = Uri.parse("amapuri://route/plan/?dlat=" + dous[0] + "&dlon=" + dous[1] + "&dname=" + home.getShop_info().getShop_name() + "&dev=0&t=0");
                        i1 = new Intent("android.intent.action.VIEW", uri);
                    } else if (isAvailable("com.baidu.BaiduMap")) {
                        uri = Uri.parse("baidumap://map/direction?destination=latlng:" + home.getShop_info().getLatitude() + "," + home.getShop_info().getLongitude() + "|name:" + home.getShop_info().getShop_name() + "&mode=driving");
                        i1 = new Intent("android.intent.action.VIEW", uri);
                    } else if (isAvailable("com.tencent.map")) {
                        uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + home.getShop_info().getShop_name() + "&tocoord=" + home.getShop_info().getLatitude() + "," + home.getShop_info().getLongitude() + "&policy=2&referer=myapp");
                        i1 = new Intent("android.intent.action.VIEW", uri);
                    } else {
                        ToastUtil.getToastUtil().showShort("手机暂无地图应用");
                        return;
                    }
                    startActivity(i1);
                }
            }
        });

    }


    @Override
    protected void initViews() {

        // Built on the application context; the listener is set before starting so the fix reaches
        // mLocationListener.
        mLocationClient = new AMapLocationClient(App.getApp());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix rather than continuous updates, so the listener runs once per start.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        if (null != mLocationOption) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
        }
        // Attaches this fragment as the view of both presenters, so their success callbacks have a
        // target.
        mHomePresenter.onCreate(this);
        mainPresenter.onCreate(this);
        mFloorAdapter = new MainFloorAdapter(null);
        mRecyclerHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerHome.setAdapter(mFloorAdapter);
        View v1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_loopview_layout, null);
        mLoopView = (LoopView) v1.findViewById(R.id.loopView);


        mMenuView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recyclerview, null);
        recyclerMenu = (RecyclerView) mMenuView.findViewById(R.id.recycerview);
        initMenu();

        View CopousView = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_copous, null);
        mIvCopous = (ImageView) CopousView.findViewById(R.id.iv_activity);

        mViewAddress = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_user_layout, null);
        tvAddress = (TextView) mViewAddress.findViewById(R.id.tv_address);
        tvWidth = (TextView) mViewAddress.findViewById(R.id.tv_width);
        ivMap = (ImageView) mViewAddress.findViewById(R.id.iv_ditu);
        mViewAddress.findViewById(R.id.tv_width);
        // Header order fixes the screen order: carousel first, then the navigation grid, then the
        // coupon image, all above the floor rows.
        mFloorAdapter.addHeaderView(v1);
        mFloorAdapter.addHeaderView(mMenuView);
        mFloorAdapter.addHeaderView(CopousView);
        mFloorAdapter.notifyDataSetChanged();
    }

    private LocationManager locationManager;
    private String locationProvider;

    private void showLocation() {
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            longTiue = "" + Math.abs(location.getLongitude());
            lenTiue = "" + Math.abs(location.getLatitude());
            App.longTitu = longTiue;
            App.latitude = lenTiue;
            Logger.e("tag--->", longTiue + ":" + lenTiue);
            mHomePresenter.getPicList("3", longTiue, lenTiue);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initInjector() {
        getComponent(MainActivityCompent.class).inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mHomePresenter;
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

    }

    /**
     * Main render path for the home response: stores it in home, then fills the carousel, menu
     * grid, address block, coupon image and floor list, and finally switches the status layout to
     * content.
     */
    @Override
    public void getPicListSuccess(Home commList) {
        home = commList;
        initBanner(commList.getBanner_list());
        mainMenuAdapter.setNewData(commList.getNavigation_list());

        double length = Double.valueOf(commList.getShop_info().getDistance());
        String juli = "";
        if (length < 1000) {
            juli = length + "m";
        } else {
            juli = LyxUtils.formatDouble2(length / 1000) + "km";
        }

        // latitude_longitude is split on commas, element 0 stored as longitude and element 1 as
        // latitude; "a,b" gives longitude a and latitude b. The map button reads these two fields.
        commList.getShop_info().setLatitude(getLongAndLatute(commList.getShop_info().getLatitude_longitude())[1]);
        commList.getShop_info().setLongitude(getLongAndLatute(commList.getShop_info().getLatitude_longitude())[0]);
        tvWidth.setText("距离 " + juli);
        tvAddress.setText(commList.getShop_info().getShop_name());
        // get(0) here and on the two advert lists below needs each list to hold at least one
        // element; an empty list throws IndexOutOfBoundsException.
        GlideUtil.load(mFragment, commList.getMember_adv_list().get(0).getAdv_image(), mIvCopous);
        List<Floor> floors = new ArrayList<>();
        // Shop adverts come first, then service adverts; only the first item of each group
        // receives a type string.
        commList.getShop_adv_list().get(0).setType("商城");
        floors.addAll(commList.getShop_adv_list());
        commList.getService_adv_list().get(0).setType("上门服务");
        floors.addAll(commList.getService_adv_list());

        mFloorAdapter.setNewData(floors);
        mFloorAdapter.notifyDataSetChanged();
        mStatusLayoutManager.showContent();
    }

    /**
     * Converts each banner Picture to a carousel entry with its image URL and an empty
     * description, keeping list order so click positions line up with banner_list.
     */
    private void initBanner(List<Picture> commList) {
        List<LoopViewEntity> mListLoop = new ArrayList<>();
        for (int i = 0; i < commList.size(); i++) {
            LoopViewEntity entity = new LoopViewEntity();
            entity.setImageUrl(commList.get(i).getImg());
            entity.setDescript("");
            mListLoop.add(entity);
        }
        mLoopView.setLoopData(mListLoop);
    }

    @Override
    public void getFeatureDataColumnSuccess(Cate cates) {

    }


    @Override
    public void getVpPacketsSuccess(List<VpPacket> resultBean) {

    }

    @Override
    public void getNewUserBenfits(NewUserBenfit benfit) {

    }

    @Override
    public void getNewUserGoodsSuccess(Product_list product_list) {

    }

    public static HomeContentFragment newInstance() {
        Bundle args = new Bundle();
        HomeContentFragment fragment = new HomeContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initMenu() {
        mainMenuAdapter = new MainMenuAdapter(null);
        // Four items per row; initEvents sets the click listener on mainMenuAdapter, so this must
        // run before it.
        recyclerMenu.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerMenu.setAdapter(mainMenuAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; it is
     * caught and logged, so the result is false then and true whenever info is returned.
     */
    public boolean isAvailable(String mapPackageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getActivity().getPackageManager().getPackageInfo(mapPackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * On a non-zero error code the stored coordinates are left as they are. A good fix passes
     * through gaoDeToBaidu and is written here and to App's static fields; no new home request
     * follows.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation.getErrorCode() != 0) {
                return;
            }
            longTiue = "" + gaoDeToBaidu(aMapLocation.getLongitude(), aMapLocation.getLatitude())[0];
            lenTiue = "" + gaoDeToBaidu(aMapLocation.getLongitude(), aMapLocation.getLatitude())[1];
            App.longTitu = longTiue;
            App.latitude = lenTiue;
            Logger.e("tag--->", longTiue + ":" + lenTiue);
        }
    };

    /**
     * A value without a comma gives a one-element array, and reading index 1 of it throws.
     */
    private String[] getLongAndLatute(String l) {
        return l.split(",");
    }


    /**
     * The radius gets 0.00002·sin(lat·PI) added and the angle 0.000003·cos(lon·PI), where PI is
     * π·3000/180 rather than π; the result is offset by 0.0065 in element 0 (longitude) and 0.006
     * in element 1 (latitude).
     */
    private double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * Reverses those steps: subtracts 0.0065 from its second argument and 0.006 from its first,
     * removes the two small terms, and returns the x component first. The map handler passes
     * longitude then latitude, so element 0 comes from the latitude and goes into dlat.
     */
    private double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }


    public RedBagCashDialog kefuDialog;

    private ImageView ivPacket;


    /**
     * Shows the popup as soon as the coupon response arrives, keeps it for the popup click, and
     * loads the first home advert image into the dialog created in initData.
     */
    @Override
    public void getActivityCouponSuccess(Home user) {
        userJump = user;
        kefuDialog.show();
        GlideUtil.load(getActivity(), user.getHome_adv_list().get(0).getAdv_image(),ivPacket);
    }

    @Override
    public void getMoneySuccess(List<Money> money) {

    }

    /**
     * Result of a token check for the address in commonUrl: type 1 opens it, any other value
     * clears the stored token and sends the user to login.
     */
    @Override
    public void checkTokenStatus(int type) {
        if (type == 1) {
            Navigation.goCommonWebView(getActivity(), "", commonUrl, false, false,19);
        } else {
            SpUtil.getInstance().putString("token", "");
            Navigation.goLogin(getActivity(), 1, 1);
        }
    }
}
