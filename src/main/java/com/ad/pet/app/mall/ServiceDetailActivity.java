/*
 * Shows a mall service's detail page. From it the user can pick a spec combination, see its price,
 * call the shop, toggle a favourite and go on to a door order. The presenter is attached in
 * initData and answers through the View callbacks: getServiceDetialSuccess fills the page,
 * preselects the first value of each spec group and asks for that combination's price.
 * getSkuPriceDetailSuccess then stores the price that is later copied into the order. The spec
 * dialog built in initViews shares the chosen specs with the page through mSkuMap, mSkuNameMap and
 * the two strings that setChoseSku rebuilds from them, and a "close_door" string on the RxBus
 * finishes the page.
 */
package com.ad.pet.app.mall;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.mall.adapter.ServiceTilteAdapter;
import com.ad.pet.app.mall.adapter.SkuAdapter;
import com.ad.pet.app.mall.view.ServiceSkuDialog;
import com.ad.pet.common.data.utils.DensityUtil;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.AppToolbarActivity;
import com.ad.pet.models.remote.mall.ChoseOrder;
import com.ad.pet.models.remote.mall.OrderDoorInfo;
import com.ad.pet.models.remote.mall.ServiceDetail;
import com.ad.pet.models.remote.mall.SkuPirce;
import com.ad.pet.models.remote.mall.SkuProps;
import com.ad.pet.models.remote.mall.Value;
import com.ad.pet.ui.FlowLayoutManager;
import com.ad.pet.ui.loopview.LoopView;
import com.ad.pet.ui.loopview.entity.LoopViewEntity;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.functions.Action1;

public class ServiceDetailActivity extends AppToolbarActivity implements ServiceDetailContracts.View {
    @BindView(R.id.relative_sku)
    RelativeLayout mRelativeSku;//选择服务
    @BindView(R.id.loopView)
    LoopView loopView;     //banners
    @BindView(R.id.tv_shop_name)  //服务名称
            TextView tvShopName;
    @BindView(R.id.tv_price)    //服务价格
            TextView tvPrice;
    @BindView(R.id.recycelr_service)   //服务标签
            RecyclerView recycelrService;
    @BindView(R.id.iv_service_detail)  //服务详情
            WebView ivServiceDetail;
    @BindView(R.id.tv_store_connect)   //联系商家
            TextView tvStoreConnect;
    @BindView(R.id.tv_inshop)  //上门预约
            TextView tvInshop;
    @BindView(R.id.tv_indoor)  //到店服务
            TextView tvIndoor;
    @BindView(R.id.iv_colletion)  //收藏
            ImageView ivColletion;
    @BindView(R.id.tv_collection) //收藏
            TextView tvCollection;

    @BindView(R.id.linear_collection)
    LinearLayout mLinearCollection;

    @Inject
    ServiceDetailPresenter serviceDetailPresenter;

    @Inject
    RxDisposable mRxDisposable;

    private SkuAdapter mSkuAdapter;
    private ServiceSkuDialog serviceSkuDialog;


    private String oid;
    private String sid;

    private TextView btnDoorOrder;
    private TextView btnOnDoor;
    private RecyclerView mRecyclerSku;
    private ImageView mIvDialogClose;
    private ImageView mIvDialogHead;
    //dialog中的商品名称
    private TextView mTvDialogTitle;
    private TextView mTvDialogPrice;

    /**
     * Chosen specs as "spec_id:spec_value_id" pairs joined by ";" in spec row order, sent to the
     * presenter to price that combination; empty until a spec is chosen.
     */
    private String hasChoseSkumap = "";
    /**
     * Names of the chosen values joined by "," in the same order as hasChoseSkumap;
     * getStringBuffer turns the commas into spaces for the dialog title.
     */
    private String hasCHoseSkuName = "";


    /**
     * Keyed by spec row position, so each row holds at most one choice and iteration follows row
     * order rather than click order; mSkuNameMap uses the same keys.
     */
    private TreeMap<Integer, String> mSkuMap;
    private TreeMap<Integer, String> mSkuNameMap;
    private ServiceDetail mServiceDetail;
    /**
     * Latest price answer from the presenter; the door order button ignores taps while it is null.
     */
    private SkuPirce skuPirce1;
    private ServiceTilteAdapter serviceTilteAdapter;
    String shopName = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mStatusLayoutManager.showContent();
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void clickRetry(View v) {

    }

    @Override
    protected void initViews() {
        // oid and sid from the launching intent are passed to every presenter call on this page,
        // and shopName is copied into the door order.
        oid = getIntent().getStringExtra("order_id");
        sid = getIntent().getStringExtra("shipping_id");
        shopName = getIntent().getStringExtra("shop_name");
        {

            serviceTilteAdapter = new ServiceTilteAdapter(null);
            recycelrService.setLayoutManager(new FlowLayoutManager());
            recycelrService.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(5)));
            recycelrService.setAdapter(serviceTilteAdapter);
            // The dialog's views are looked up once and kept in fields, so initEvents can wire its
            // buttons and the callbacks can update its title, price and image.
            serviceSkuDialog = new ServiceSkuDialog(ServiceDetailActivity.this, R.style.custom_dialog_style);
            btnDoorOrder = serviceSkuDialog.findViewById(R.id.tv_order);
            btnOnDoor = serviceSkuDialog.findViewById(R.id.tv_door);
            mRecyclerSku = serviceSkuDialog.findViewById(R.id.recycler_sku);
            mIvDialogClose = serviceSkuDialog.findViewById(R.id.iv_close);
            mIvDialogHead = serviceSkuDialog.findViewById(R.id.iv_service);

            mTvDialogTitle = serviceSkuDialog.findViewById(R.id.tv_name);
            mTvDialogPrice = serviceSkuDialog.findViewById(R.id.tv_price);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            mRecyclerSku.setLayoutManager(linearLayoutManager);
            mSkuAdapter = new SkuAdapter(null);
            mRecyclerSku.setAdapter(mSkuAdapter);
        }
    }


    @Override
    protected void initData() {

        // The view is attached before any request so the presenter can deliver its results here.
        // This first price request carries an empty spec string; getServiceDetialSuccess sends a
        // second one with the preselected specs.
        serviceDetailPresenter.onCreate(this);
        serviceDetailPresenter.getServiceDetail(oid, sid);

        serviceDetailPresenter.getSkuPriceDetail(oid, "");

        // setChoseSku writes into these maps from both the detail callback and spec clicks.
        mSkuMap = new TreeMap<>();
        mSkuNameMap = new TreeMap<>();
    }

    @Override
    protected void initEvents() {
        tvStoreConnect.setOnClickListener(new View.OnClickListener() {
            @Override  //联系商家
            public void onClick(View v) {
                // Nothing happens until the detail, which carries the shop phone, has loaded;
                // confirming the dialog dials that number through call_phone.
                if (mServiceDetail != null)
                DialogUtil.createDialog(mActivity, "", "是否拨打"+mServiceDetail.getShop_phone()+"?","确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        call_phone(mServiceDetail.getShop_phone());
                    }
                }).show();
            }
        });
        tvIndoor.setOnClickListener(new View.OnClickListener() {
            @Override//到店服务
            public void onClick(View v) {
                ToastUtil.getToastUtil().showShort("敬请期待");
            }
        });
        tvInshop.setOnClickListener(new View.OnClickListener() {
            @Override   //上门服务
            public void onClick(View v) {
                serviceSkuDialog.show();
            }
        });

        mLinearCollection.setOnClickListener(new View.OnClickListener() {
            @Override  //收藏
            public void onClick(View v) {

            }
        });

        mRelativeSku.setOnClickListener(new View.OnClickListener() { //点击选择类型
            @Override
            public void onClick(View v) {
                serviceSkuDialog.show();
            }
        });
        //到店预约
        btnOnDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.getToastUtil().showShort("敬请期待");
            }
        });

        //进入上门预约
        btnDoorOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to login instead of ordering.
                if (!hasLogin()) {
                    Navigation.goLogin(mActivity, 1, 1);
                    return;
                }
                // Needs both a priced SKU and the loaded detail, otherwise the tap is ignored. The
                // order takes the SKU id and the last received price from skuPirce1, and the
                // chosen value names from hasCHoseSkuName.
                if (skuPirce1 == null || mServiceDetail == null) return;
                ChoseOrder choseOrder = new ChoseOrder(sid, skuPirce1.getSku_id(), hasCHoseSkuName, mServiceDetail.getOffservice_id(), mServiceDetail.getOffservice_name(),shopName);
                choseOrder.setPrice(skuPirce1.getPrice());
                Navigation.goDoorOrder(ServiceDetailActivity.this, choseOrder);

            }
        });

        mIvDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceSkuDialog.dismiss();
            }
        });


        mSkuAdapter.setOnSkuItemClickLinstenr(new SkuAdapter.OnSkuItemClickLinstenr() {
            @Override
            public void onSkuItemClick(int positon, int itemPosition) {

                // positon is the spec row and itemPosition the value within it. After the choice
                // is recorded, the combined spec string is priced again and the dialog title is
                // rebuilt, for example "Wash Large Bath".
                List<SkuProps> skuProps = mSkuAdapter.getData();

                setChoseSku(positon, itemPosition, skuProps);

                serviceDetailPresenter.getSkuPriceDetail(oid, hasChoseSkumap);
                StringBuffer skuName = getStringBuffer();
                mTvDialogTitle.setText(skuName.toString());

            }
        });


        // Set after the listener above on the same view, so this one handles collection taps. The
        // favourite flag and icon change only in addServiceSuccess or cancelServiceSuccess, not
        // here.
        mLinearCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasLogin()) {
                    Navigation.goLogin(mActivity, 1, 1);
                    return;
                }
               if (mServiceDetail == null) return;
               if (mServiceDetail.isIs_fav()){
                    //取消收藏
                   serviceDetailPresenter.cancelService(mServiceDetail.getOffservice_id(),sid);

                }else {
                   //添加收藏
                   serviceDetailPresenter.addService(mServiceDetail.getOffservice_id(),sid);
               }
            }
        });

        // Every String posted on the bus reaches this subscriber, but only "close_door" acts. The
        // subscription is kept in mRxDisposable so it can be disposed together with the others.
        mRxDisposable.add(RxBus.getDefault().toObservable(String.class).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if ("close_door".equals(s)) {//关闭页面
                    finish();
                }
            }
        }));
    }

    /**
     * Builds the dialog title as the service name, a space, then the chosen value names with
     * commas turned into spaces. For name "Wash" and hasCHoseSkuName "Large,Bath" it gives "Wash
     * Large Bath". It reads mServiceDetail, so the detail must have loaded.
     */
    @NonNull
    private StringBuffer getStringBuffer() {
        //获取已选的产品
        StringBuffer skuName = new StringBuffer();
        skuName.append(mServiceDetail.getOffservice_name());
        skuName.append(" ");

        String nskName = hasCHoseSkuName.replaceAll(",", " ");
        skuName.append(nskName);
        return skuName;
    }

    /**
     * Stores the picked value for row positon, replacing any earlier choice in that row, then
     * rebuilds both strings from all rows in ascending row order. Example: row 1 picks spec 5
     * value 9 "Bath", then row 0 picks spec 3 value 7 "Large"; the result is "3:7;5:9" and
     * "Large,Bath".
     */
    private void setChoseSku(int positon, int itemPosition, List<SkuProps> skuProps) {
        //位置 和 序号
        //设置第几个参数
        mSkuMap.put(positon, skuProps.get(positon).getValue().get(itemPosition).getSpec_id() + ":" + skuProps.get(positon).getValue().get(itemPosition).getSpec_value_id());
        mSkuNameMap.put(positon, skuProps.get(positon).getValue().get(itemPosition).getName());
        //获取已选择的sku规格参数
        StringBuffer selectSku = new StringBuffer();
        StringBuffer selectName = new StringBuffer();

        Set<Integer> set = mSkuMap.keySet();
        Iterator<Integer> iter = set.iterator();
        while (iter.hasNext()) {
            int next = iter.next();
            selectSku.append(mSkuMap.get(next));
            selectSku.append(";");

            selectName.append(mSkuNameMap.get(next));
            selectName.append(",");
        }
        // The trailing separator is trimmed only when something was appended, so empty maps leave
        // both strings empty.
        if (selectSku.length() != 0)
            selectSku.delete(selectSku.length() - 1, selectSku.length());

        if (selectName.length() != 0)
            selectName.delete(selectName.length() - 1, selectName.length());
        //spec_id:spec_value_id(;)
        hasChoseSkumap = selectSku.toString();
        hasCHoseSkuName = selectName.toString();
    }

    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    protected BasePresenter getPresenter() {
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
    }

    @Override
    public void error(int code, String msg) {

    }

    /**
     * Keeps the detail for later clicks, then fills the banner, name, price, tags and HTML
     * description before setting the default spec choice.
     */
    @Override
    public void getServiceDetialSuccess(ServiceDetail serviceDetail) {
        mServiceDetail = serviceDetail;
        List<LoopViewEntity> loopViewEntities = new ArrayList<>();
        for (int i = 0; i < serviceDetail.getPicture_img().size(); i++) {
            loopViewEntities.add(new LoopViewEntity(serviceDetail.getPicture_img().get(i)));
        }
        loopView.setLoopData(loopViewEntities);
        //服务名称
        tvShopName.setText(serviceDetail.getOffservice_name());

        mTvDialogTitle.setText(serviceDetail.getOffservice_name());

        tvPrice.setText("￥" + serviceDetail.getPrice());
        //服务标签
        serviceTilteAdapter.setNewData(serviceDetail.getList());
        //服务详情
        ivServiceDetail.loadData(serviceDetail.getDescription(), "text/html", "utf-8");


        // Marks the first value of every spec group as chosen, then records each chosen value. If
        // a group has several flagged values, the last one stays, since they share one map key.
        // Each group needs at least one value for get(0).
        for (int i = 0; i < serviceDetail.getOffservice_spec_format().size(); i++) {
            serviceDetail.getOffservice_spec_format().get(i).getValue().get(0).setChose(true);

            for (int j = 0; j < serviceDetail.getOffservice_spec_format().get(i).getValue().size(); j++) {
                if (serviceDetail.getOffservice_spec_format().get(i).getValue().get(j).isChose()) {
                    setChoseSku(i, j, serviceDetail.getOffservice_spec_format());
                }
            }
        }
        StringBuffer skuName = getStringBuffer();
        mTvDialogTitle.setText(skuName.toString());
        // Prices the preselected combination and gives the groups, with their chosen flags, to the
        // dialog adapter.
        serviceDetailPresenter.getSkuPriceDetail(oid, hasChoseSkumap);
        mSkuAdapter.setNewData(serviceDetail.getOffservice_spec_format());
        collectService(mServiceDetail.isIs_fav());
    }

    /**
     * isFav true shows the "已收藏" label and the ic_service_uncollection drawable; false shows "收藏"
     * and ic_service_collection.
     */
    private void collectService(boolean isFav) {
        if (isFav){//收藏状态
            ivColletion.setImageResource(R.drawable.ic_service_uncollection);
            tvCollection.setText("已收藏");
        }else {
            ivColletion.setImageResource(R.drawable.ic_service_collection);
            tvCollection.setText("收藏");
        }
    }

    @Override
    public void getSkuPriceDetailSuccess(SkuPirce skuPirce) {
        // Kept so the door order button can copy its SKU id and price.
        skuPirce1 = skuPirce;
        mTvDialogPrice.setText("￥" + skuPirce.getPrice());
        GlideUtil.load(mActivity, skuPirce.getPicture(), mIvDialogHead);
    }

    @Override
    public void getDoorBasicInfoSuccess(OrderDoorInfo orderDoorInfo) {

    }

    @Override
    public void upDoorOrderSuccess() {

    }

    @Override
    public void addServiceSuccess() {
        ToastUtil.getToastUtil().showShort("添加收藏成功");
        // The local flag is flipped only after the server confirms, then the icon and label are
        // redrawn from it.
        mServiceDetail.setIs_fav(true);
        collectService(mServiceDetail.isIs_fav());
    }

    @Override
    public void cancelServiceSuccess() {
        ToastUtil.getToastUtil().showShort("取消收藏成功");
        mServiceDetail.setIs_fav(false);
        collectService(mServiceDetail.isIs_fav());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    private Html.ImageGetter getImageGetter() {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = mActivity.getResources().getDrawable(Integer.parseInt(source));
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
    }

    /**
     * Without CALL_PHONE, shows a toast and opens this app's settings page if a rationale is due,
     * or else asks for the permission with request code 1. Nothing is dialled in either case. With
     * the permission held, ACTION_CALL dials the number directly rather than opening the dialer.
     */
    public void call_phone(final String phone) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            // 权限还没有授予，需要在这里写申请权限的代码
            //判断是否需要 向用户解释，为什么要申请该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {
                //提示用户授权
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // 打开设置Activity，去设置授权
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the settings screen at this app's own details page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, 1);
            }

        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

}
