/*
 * Shows one product's detail page and lets the user pick a variant and a quantity, then add it to
 * the cart. initViews attaches the mall, collect and shopping-car presenters, requests the product
 * named by the "product_id" extra, and builds the adapters and the dialog views that are reused
 * each time a dialog opens; initData requests the first five ratings and sale records. The
 * presenters answer through the View callbacks. getGoodDetailSuceess stores the product in
 * mProductDetail, which the SKU, quantity, share and collect handlers then read. In the SKU
 * dialog, row clicks update mSkuMap and hasChoseSkumap, the stepper bounds mChoseNumber, and a
 * successful addToCart shows a dialog or toast and refreshes the cart badge.
 */
package com.ad.pet.app.mall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.collect.CollecContract;
import com.ad.pet.app.collect.CollectPresenter;
import com.ad.pet.app.main.adapter.HomeIndexMallAdapter;
import com.ad.pet.app.main.desniger.DesnigerContract;
import com.ad.pet.app.main.desniger.DesnigerPresenter;
import com.ad.pet.app.mall.adapter.DescribeGoodAdapter;
import com.ad.pet.app.mall.adapter.GoodPhotoAdapter;
import com.ad.pet.app.mall.adapter.GoodRatingAdapter;
import com.ad.pet.app.mall.adapter.GoodRecordAdapter;
import com.ad.pet.app.mall.adapter.ShipAdater;
import com.ad.pet.app.mall.adapter.SkuAdapter;
import com.ad.pet.app.mall.adapter.StroeGoodAdapter;
import com.ad.pet.app.shopcar.ShopingCarPresenter;
import com.ad.pet.app.shopcar.ShoppingCarContract;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.events.Events;
import com.ad.pet.common.structure.events.RxBus;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.LoadingActivity;
import com.ad.pet.models.remote.CommList;
import com.ad.pet.models.remote.User;
import com.ad.pet.models.remote.account.order.OrderType;
import com.ad.pet.models.remote.cart.EditNum;
import com.ad.pet.models.remote.cart.Good;
import com.ad.pet.models.remote.cart.NewProduct;
import com.ad.pet.models.remote.main.DesingerMain;
import com.ad.pet.models.remote.main.DesingerType;
import com.ad.pet.models.remote.mall.ProductDetail;
import com.ad.pet.models.remote.mall.Rating;
import com.ad.pet.models.remote.mall.Record;
import com.ad.pet.models.remote.mall.SkuProps;
import com.ad.pet.models.remote.mall.Skumap;
import com.ad.pet.models.remote.mall.Specification;
import com.ad.pet.ui.ActivityAddChoseDialog;
import com.ad.pet.ui.ShopFirstToCartAgainDialog;
import com.ad.pet.ui.ShopFirstToCartDialog;
import com.ad.pet.ui.ShopOrBuyDialog;
import com.ad.pet.ui.SkuDialog;
import com.ad.pet.ui.TimeLabelZTextview;
import com.ad.pet.ui.loopview.LoopView;
import com.ad.pet.ui.loopview.entity.LoopViewEntity;
import com.ad.pet.utils.LyxUtils;
import com.ad.pet.utils.StatusBarUtil;
import com.ad.pet.utils.UMEventUtil;
import com.ad.pet.utils.UMShareLinstener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Implements four view contracts so one activity can receive results from the mall, collect,
 * designer and shopping-car presenters; many of those callbacks are left empty.
 */
public class GoodDetailActivity extends LoadingActivity implements MallContracts.View, CollecContract.View, DesnigerContract.View, ShoppingCarContract.View {

    @Inject
    MallPresenter mMallPresenter;


    @BindView(R.id.recycler_desc)
    RecyclerView mRecyclerDesc;

    @BindView(R.id.tv_dikou_title)
    TextView tvDikouTile;

    @Inject
    ShopingCarPresenter mShopingCarPresenter;

    @BindView(R.id.recycler_rating)
    RecyclerView mRecyclerRating;

    @BindView(R.id.recycler_recoard)
    RecyclerView mRecyclerRecoard;

    @BindView(R.id.recycler_shop)
    RecyclerView mRecyclerShop;

    @BindView(R.id.recycler_photo)
    RecyclerView mRecyclerPhoto;

    @BindView(R.id.recycler_want)
    RecyclerView mRecycelrWant;

    @BindView(R.id.recycler_ship)
    RecyclerView mRecyclerShip;

    @BindView(R.id.rb_normal)
    RatingBar mRbNormal;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.relativeLayout_record)
    RelativeLayout mRelativeLayoutRecord;

    @BindView(R.id.tv_record)
    TextView mTvRecord;

    @BindView(R.id.relate_attr)
    RelativeLayout mRelateAttr;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_off)
    TextView mTvOff;

    @BindView(R.id.tv_store_enter)
    TextView mTvEnterStore;

    @BindView(R.id.tv_enter_cart)
    TextView mTvEnterCart;

    /**
     * Not bound by ButterKnife because it sits in the SKU dialog layout; it is looked up in
     * initViews, like the other unannotated dialog views.
     */
    TextView mTvChiMa;

    @BindView(R.id.tv_old_price)
    TextView mTvOldPrice;

    @BindView(R.id.tv_youcan)
    TextView mTvYoucan;

    @BindView(R.id.tv_earn_price)
    TextView mTvEarnPrice;

    @BindView(R.id.tv_30Day)
    TextView mTv30dAY;
    @BindView(R.id.tv_canback)
    TextView mTvCanBack;

    @BindView(R.id.tv_dikou)
    TextView mTvDikou;

    @BindView(R.id.tv_rating_show)
    TextView mTextViewRatingShow;

    @BindView(R.id.tv_rating_i)
    TextView mTvRatI;

    @BindView(R.id.linear_canback)
    LinearLayout mLinearCanBack;

    /**
     * Root of the add-to-cart result layout that is set into mShopOrBuyDialog; its close icon and
     * two buttons are looked up from it.
     */
    private View mShopBuyDialog;

    @BindView(R.id.tv_follow_shop)
    TextView mTvFollowShop;


    /**
     * Top icons for the collect label, loaded in initViews so getGoodDetailSuceess can pick one by
     * the wishlist flag (0 gives the unchosen icon).
     */
    Drawable drawableTopUnchose;
    Drawable drawableTopCHose;

    @BindView(R.id.tv_you_want)
    TextView mTvWant;

    @BindView(R.id.tv_sales_number)
    TextView mTvSalesNumber;

    @BindView(R.id.tv_store)
    TextView mTvStore;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.loopView)
    LoopView mLoopView;

    @BindView(R.id.iv_refunds)
    ImageView mIvRefunds;

    private DescribeGoodAdapter mDescribeGoodAdapter;
    private GoodRecordAdapter mGoodRecordAdapter;
    private ShipAdater mShipAdater;

    private GoodRatingAdapter mGoodRatingAdapter;
    private GoodPhotoAdapter mGoodPhotoAdapter;
    private TextView mTvDialogPrice;
    private TextView mTvDialogTitle;

    private TextView mTvDialogTitle1;
    @BindView(R.id.tv_cart_number)
    TextView mTvCartNumber;


    /**
     * Assigned only in getGoodDetailSuceess and null until the first detail response arrives; the
     * collect and share handlers skip their work while it is null.
     */
    ProductDetail mProductDetail;

    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;

    @BindView(R.id.tv_buy_now)
    TextView mTvBuyNow;


    @BindView(R.id.iv_green_gou)
    ImageView mIvGreenGou;

    @BindView(R.id.iv_colletion)
    ImageView mIvCollection;

    private SkuAdapter mSkuAdapter;
    private RecyclerView mRecyclerSku;

    private RelativeLayout mBtnJieSuanActivity;

    private TextView mTv_reduce_price;

    private SkuDialog mSkuDialog;
    private ImageView mIvDialogClose;
    private ImageView mIvDialogHead;

    private TextView mIvAddNumber;
    private TextView mIvRemove;
    private TextView mTvBuyNumber;
    private TimeLabelZTextview mTimeLabelZTextview;
    private TextView mTvCouDan;
    /**
     * Quantity shown in the SKU dialog. It starts at 1, a decrement never takes it below 1, and an
     * increment never takes it above the stock limit. It reaches addToCart through mTvBuyNumber's
     * text.
     */
    int mChoseNumber = 1;

    private TextView mTvDialogChose;
    private LinearLayout mBtnFirstContinue;
    @BindView(R.id.relate_points)
    RelativeLayout mRelativePoints;
    private StroeGoodAdapter mStoreGoodAdapter;
    private HomeIndexMallAdapter mHomeIndexMallAdapter;

    private ShopFirstToCartDialog mShopFirstToCartDialog;
    private ShopOrBuyDialog mShopOrBuyDialog;

    private ShopFirstToCartAgainDialog mShopFirstToCartAgainDialog;

    private Button mBtnShopContinue;

    private Button mBtnViewCart;

    private Button mBtnFirstCart;

    private Button mBtnAgainCart;

    private Button mBtnAgainContinue;

    private String productId;

    private TextView mTvAgainBackPrice;

    private TextView mTvFirstYue;

    private TextView mTvFirstCanBack;

    private ImageView mIvShopDialogClose;

    private View mDialogView;
    private ActivityAddChoseDialog mActivityAddChoseDialog;

    /**
     * Chosen value name for each SKU row, keyed by row index. The TreeMap iterates keys in
     * ascending order, so the joined values follow row order whatever order the user clicked in.
     * It is created in initData.
     */
    private TreeMap<Integer, String> mSkuMap;

    /**
     * The product SKU whose option string equals the current joined selection, or null while the
     * selection is partial or matches none.
     */
    private Skumap hasChoseSkumap;

    @BindView(R.id.tv_collect_good)
    TextView mTvCollectGood;


    /**
     * Share image and web link are rebuilt on every share click from the product loaded at that
     * moment.
     */
    private UMImage mUmImage;
    private UMWeb mUMWeb;
    private ShareBoardConfig mBoardConfig;

    @BindView(R.id.tv_share_earn_money)
    TextView mIvShare;

    @BindView(R.id.tv_hour)
    TextView mTvHour;

    @BindView(R.id.tv_min)
    TextView mTvMin;


    @BindView(R.id.tv_second)
    TextView mTvSecond;

    @BindView(R.id.tv_flash_buy)
    TextView mTvFlashBuy;

    @BindView(R.id.tv_flash_sale_info)
    TextView mTvFlashSaleInfo;

    @Inject
    DesnigerPresenter mDesnigerPresenter;

    @BindView(R.id.tv_attr_name)
    TextView mTvAttrName;

    @Inject
    CollectPresenter mCollectPresenter;

    /**
     * Each presenter is attached with onCreate before getGoodDetail is issued, so results have a
     * view to reach. The dialog layouts are inflated once here and reused on every show, so the
     * chosen values and quantity survive closing and reopening the SKU dialog.
     */
    @Override
    protected void initViews() {

        drawableTopCHose = getResources().getDrawable(R.drawable.ic_detail_chose);
        drawableTopUnchose = getResources().getDrawable(R.drawable.ic_detail_unchose);
        // The id from the launching intent is reused for the detail, rating, record, add-to-cart
        // and list-navigation calls.
        productId = getIntent().getStringExtra("product_id");
        mMallPresenter.onCreate(this);
        mCollectPresenter.onCreate(this);
        mShopingCarPresenter.onCreate(this);
        mMallPresenter.getGoodDetail(productId);
        // The cart badge count is fetched here only for a logged-in user; after that it is
        // refreshed only after each successful add.
        if (hasLogin()) {
            mShopingCarPresenter.showCartNumber();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerDesc.setLayoutManager(linearLayoutManager);
        // Every adapter starts with null data and is filled later by a presenter callback through
        // setNewData.
        mDescribeGoodAdapter = new DescribeGoodAdapter(null);
        mRecyclerDesc.setAdapter(mDescribeGoodAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        mRecyclerRating.setLayoutManager(linearLayoutManager1);
        mGoodRatingAdapter = new GoodRatingAdapter(null);
        mRecyclerRating.setAdapter(mGoodRatingAdapter);
        LinearLayoutManager linearLayoutManager11 = new LinearLayoutManager(mActivity);
        mRecyclerRecoard.setLayoutManager(linearLayoutManager11);
        mGoodRecordAdapter = new GoodRecordAdapter(null);
        mRecyclerRecoard.setAdapter(mGoodRecordAdapter);
        LinearLayoutManager linearLayout3 = new LinearLayoutManager(mActivity);
        mRecyclerPhoto.setLayoutManager(linearLayout3);
        mGoodPhotoAdapter = new GoodPhotoAdapter(null);
        mRecyclerPhoto.setAdapter(mGoodPhotoAdapter);
        // Two-column grid for the category product list that arrives with the detail response.
        GridLayoutManager linearLayoutManager4 = new GridLayoutManager(mActivity, 2);
        mRecycelrWant.setLayoutManager(linearLayoutManager4);
        mHomeIndexMallAdapter = new HomeIndexMallAdapter(null);
        mRecycelrWant.setAdapter(mHomeIndexMallAdapter);

        //店铺商品

        LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mStoreGoodAdapter = new StroeGoodAdapter(null);
        mRecyclerShop.setLayoutManager(linearLayoutManager8);
        mRecyclerShop.setAdapter(mStoreGoodAdapter);
        mRecyclerShip.setLayoutManager(new LinearLayoutManager(this));
        mShipAdater = new ShipAdater(null);
        mRecyclerShip.setAdapter(mShipAdater);
        // SKU dialog layout holding the value rows, close icon, head image, title, price, quantity
        // stepper, confirm label and size-chart label.
        mDialogView = LayoutInflater.from(this).inflate(R.layout.layout_sku_chose_dialog, null);
        mRecyclerSku = mDialogView.findViewById(R.id.recycler_sku);
        mIvDialogClose = mDialogView.findViewById(R.id.iv_close_dialog);
        mIvDialogHead = mDialogView.findViewById(R.id.iv_head);
        mTvDialogTitle = mDialogView.findViewById(R.id.tv_title_dialog);
        mTvDialogPrice = mDialogView.findViewById(R.id.tv_dialog_price);
        mIvAddNumber = mDialogView.findViewById(R.id.tv_add);
        mIvRemove = mDialogView.findViewById(R.id.tv_remove);
        mTvBuyNumber = mDialogView.findViewById(R.id.tv_number);
        mTvDialogChose = mDialogView.findViewById(R.id.tv_confir_chose);
        mTvChiMa = mDialogView.findViewById(R.id.tv_chima);
        // The minus label starts in graycf because the count starts at 1, matching what both
        // stepper handlers set at 1 or below.
        mIvRemove.setTextColor(getResources().getColor(R.color.graycf));

        LinearLayoutManager linearLayoutManager112 = new LinearLayoutManager(mActivity);
        mRecyclerSku.setLayoutManager(linearLayoutManager112);
        mSkuAdapter = new SkuAdapter(null);
        mRecyclerSku.setAdapter(mSkuAdapter);

        // Opened from the attribute row and from the add-to-cart button; closed by its close icon
        // or after a successful add.
        mSkuDialog = new SkuDialog(mActivity, R.style.custom_dialog_style);
        mSkuDialog.setContentView(mDialogView);

        // Its content is the inflated mShopBuyDialog view, whose close icon and continue button
        // both dismiss it.
        mShopOrBuyDialog = new ShopOrBuyDialog(mActivity, R.style.custom_dialog_style);

        mShopBuyDialog = LayoutInflater.from(this).inflate(R.layout.layout_chose_pay_or_shoping_dialog, null);
        mIvShopDialogClose = mShopBuyDialog.findViewById(R.id.iv_close_paydialog);
        mTvDialogTitle1 = mShopBuyDialog.findViewById(R.id.tv_title_top);
        mBtnViewCart = mShopBuyDialog.findViewById(R.id.btn_view_cart);
        mBtnShopContinue = mShopBuyDialog.findViewById(R.id.btn_continue_shoping);

        mShopOrBuyDialog.setContentView(mShopBuyDialog);

        // Views inside the add-activity dialog and the two first-add dialogs are fetched once here
        // so initEvents can wire their buttons.
        mActivityAddChoseDialog = new ActivityAddChoseDialog(mActivity, R.style.custom_dialog_style);
        mTimeLabelZTextview = mActivityAddChoseDialog.findViewById(R.id.tv_time_label);

        mTvCouDan = mActivityAddChoseDialog.findViewById(R.id.tv_coudan);

        mBtnJieSuanActivity = mActivityAddChoseDialog.findViewById(R.id.btn_jiesuan_ac);

        mTv_reduce_price = mActivityAddChoseDialog.findViewById(R.id.tv_reduce_price);

        // addToCartSuccess shows this dialog for pop type 2 and ShopFirstToCartDialog for pop type
        // 1.
        mShopFirstToCartAgainDialog = new ShopFirstToCartAgainDialog(mActivity, R.style.custom_dialog_style);
        mTvAgainBackPrice = mShopFirstToCartAgainDialog.findViewById(R.id.tv_shop_dialog_canback);

        mBtnAgainCart = mShopFirstToCartAgainDialog.findViewById(R.id.btn_view_cart);

        mBtnAgainContinue = mShopFirstToCartAgainDialog.findViewById(R.id.btn_continue_shoping);

        mShopFirstToCartDialog = new ShopFirstToCartDialog(mActivity, R.style.custom_dialog_style);
        mTvFirstYue = mShopFirstToCartDialog.findViewById(R.id.tv_shop_dialog_yue);
        mTvFirstCanBack = mShopFirstToCartDialog.findViewById(R.id.tv_shop_dialog_canback);

        mBtnFirstCart = mShopFirstToCartDialog.findViewById(R.id.btn_view_cart);

        mBtnFirstContinue = mShopFirstToCartDialog.findViewById(R.id.btn_continue_shoping);

        // Share board settings reused for every share: no page indicator, plus localized title and
        // cancel text.
        mBoardConfig = new ShareBoardConfig();
        mBoardConfig.setIndicatorVisibility(false);
        mBoardConfig.setTitleText(getString(R.string.share));
        mBoardConfig.setCancelButtonText(getString(R.string.cancel));
    }

    /**
     * Requests page "1" with "5" items of ratings and of sale records; the full lists open from
     * the rating and record rows. mSkuMap must exist before any SKU row click. The designer
     * presenter is attached here rather than in initViews.
     */
    @Override
    protected void initData() {
        mMallPresenter.getRateList(productId, "1", "5");
        mMallPresenter.getSaleRecord(productId, "1", "5");
        mSkuMap = new TreeMap<>();
        mDesnigerPresenter.onCreate(this);

    }

    @Override
    protected void initEvents() {

        // The store label and store name accept clicks, but their listeners do nothing.
        mTvEnterStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Returns goHome=2 to the caller and closes. The cart buttons in the result dialogs and
        // the checkout button in the activity dialog send the same result.
        mTvEnterCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("goHome", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mTvCollectGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the detail has loaded. The analytics event is sent only when
                // the product is not yet in the wishlist (flag 0), and the Collection event is
                // posted in both cases. This handler does not change the icon itself.
                if (mProductDetail != null) {
                    if (!hasLogin()) {
                        Navigation.goLogin(mActivity, 23, 0);
                    } else {
                        if (mProductDetail.getIs_in_wishlist() == 0) {
                            Map<String, String> mCollectMap = new HashMap<>();
                            mCollectMap.put("item", mProductDetail.getName());
                            MobclickAgent.onEvent(mActivity, "__collect", mCollectMap);
                        }
                        RxBus.getDefault().post(new Events.Collection());
                    }


                }

            }
        });

        // Items marked as ended are not opened. Others open a detail page with request code 19,
        // which onActivityResult watches for.
        mStoreGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mStoreGoodAdapter.getData().get(position).isEnd()) {
                    Navigation.goGoodDetail(mActivity, 19, mStoreGoodAdapter.getData().get(position).getProduct_id());
                }
            }
        });


        mRelateAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSkuDialog.show();
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRelativePoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goGoodRateList(mActivity, productId);
            }
        });

        // This icon returns goHome=1, whereas the cart buttons return 2.
        mIvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goHome", 1);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mRelativeLayoutRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goRecordList(mActivity, productId);
            }
        });

        mIvDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSkuDialog.dismiss();
            }
        });

        // positon is the SKU row and itemPosition the value within that row. Rows exist only after
        // getGoodDetailSuceess has filled mSkuAdapter from mProductDetail, so mProductDetail is
        // set whenever this runs. A new click in the same row replaces that row's earlier choice.
        mSkuAdapter.setOnSkuItemClickLinstenr(new SkuAdapter.OnSkuItemClickLinstenr() {
            @Override
            public void onSkuItemClick(int positon, int itemPosition) {
                List<SkuProps> skuProps = mSkuAdapter.getData();
                mSkuMap.put(positon, skuProps.get(positon).getValue().get(itemPosition).getName());
                // Joins the chosen values in row order with "&gt;" so the result can be compared
                // with each Skumap's sku_option string.
                StringBuffer selectSku = new StringBuffer();
                Set set = mSkuMap.keySet();
                Iterator iter = set.iterator();
                while (iter.hasNext()) {
                    selectSku.append(mSkuMap.get(iter.next()));
                    selectSku.append("&gt;");
                }
                //去掉末尾的分隔符
                if (selectSku.length() != 0) {
                    // Each value is followed by the 4-character separator "&gt;", so dropping the
                    // last 4 characters removes only the trailing one. For example, row 0 "Red"
                    // and row 1 "M" give "Red&gt;M&gt;", which becomes "Red&gt;M".
                    selectSku.delete(selectSku.length() - 4, selectSku.length());
                }
                // The previous match is cleared first so an old SKU is not kept. A partial choice,
                // such as only "Red" when there are two rows, matches no option and leaves it
                // null.
                hasChoseSkumap = null;
                for (Skumap s : mProductDetail.getSkuMap()) {
                    if (TextUtils.equals(s.getSku_option(), selectSku.toString())) {
                        hasChoseSkumap = s;
                        break;
                    }
                }
                // The SKU price is used unless it is empty or "0", in which case the product price
                // is used. For example, symbol "$", SKU price "0" and product price "19.99" show
                // "$19.99". With no match, the dialog price and title keep their previous text.
                if (hasChoseSkumap != null) {
                    mTvDialogPrice.setText(mProductDetail.getCurrency_symbol() + (TextUtils.isEmpty(hasChoseSkumap.getPrice()) || TextUtils.equals("0", hasChoseSkumap.getPrice()) ? mProductDetail.getPrice() : hasChoseSkumap.getPrice()));
                    // Shows the selection with commas: "Red&gt;M" is displayed as "Red,M".
                    mTvDialogTitle.setText(selectSku.toString().replaceAll("&gt;", ","));
                }

            }
        });

        // Checks run in order. First, an unselected row shows its prop text as a toast. Next, a
        // product with SKU rows but no matching SKU shows the no-goods toast. Otherwise a
        // logged-out user goes to login and a logged-in user adds the shown quantity. A product
        // with no SKU rows skips the match check and sends an empty SKU id.
        mTvDialogChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value -1 lets the click pass; any other value is used as a row index, and
                // that row's prop text becomes the toast.
                if (mSkuAdapter.getUnselectPosition() != -1) {
                    ToastUtil.getToastUtil().showShort(mSkuAdapter.getData().get(mSkuAdapter.getUnselectPosition()).getProp());
                } else {
                    if (mSkuAdapter.getData().size() > 0) {
                        if (hasChoseSkumap == null) {
                            ToastUtil.getToastUtil().showShort(getString(R.string.this_sku_no_good));
                        } else {
                            if (!hasLogin()) {
                                Navigation.goLogin(mActivity, 23, 0);
                            } else {
                                // The quantity is read from the dialog's number text, which the
                                // stepper keeps in step with mChoseNumber. A missing store id is
                                // sent as an empty string.
                                mMallPresenter.addToCart(productId, mTvBuyNumber.getText().toString(), hasChoseSkumap == null ? "" : hasChoseSkumap.getSkuId(), TextUtils.isEmpty(mProductDetail.getStore_id()) ? "" : mProductDetail.getStore_id());
                            }
                        }
                    } else {
                        {
                            if (!hasLogin()) {
                                Navigation.goLogin(mActivity, 23, 0);
                            } else {
                                mMallPresenter.addToCart(productId, mTvBuyNumber.getText().toString(), hasChoseSkumap == null ? "" : hasChoseSkumap.getSkuId(), TextUtils.isEmpty(mProductDetail.getStore_id()) ? "" : mProductDetail.getStore_id());
                            }
                        }
                    }
                }
            }
        });


        // The upper limit is the matched SKU's bookable count, or the product stock when no SKU
        // matched. For example, at 3 with a limit of 3 the count stays 3 and the max toast shows;
        // a limit of 0 sets the count to 0.
        mIvAddNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSkuAdapter.getUnselectPosition() != -1) {
                    ToastUtil.getToastUtil().showShort(mSkuAdapter.getData().get(mSkuAdapter.getUnselectPosition()).getProp());
                } else {
                    int maxNumber;
                    if (hasChoseSkumap != null) {
                        maxNumber = hasChoseSkumap.getCanBookCount();
                    } else {
                        maxNumber = mProductDetail.getStock();
                    }
                    if (mChoseNumber < maxNumber) {
                        mChoseNumber++;
                    } else {
                        mChoseNumber = maxNumber;
                        ToastUtil.getToastUtil().showShort(getString(R.string.edit_cart_number_failed_max_tips));
                    }
                    mTvBuyNumber.setText(String.valueOf(mChoseNumber));
                    // The minus colour is reset after every change, so it always shows whether a
                    // further decrement would lower the count.
                    if (mChoseNumber <= 1) {
                        mIvRemove.setTextColor(getResources().getColor(R.color.graycf));

                    } else {
                        mIvRemove.setTextColor(getResources().getColor(R.color.gray34));
                    }
                }

            }
        });

        mIvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSkuAdapter.getUnselectPosition() != -1) {
                    ToastUtil.getToastUtil().showShort(mSkuAdapter.getData().get(mSkuAdapter.getUnselectPosition()).getProp());
                } else {
                    // The count never ends below 1: from 1, or from 0 after a zero limit, it
                    // becomes 1.
                    if (mChoseNumber > 1) {
                        mChoseNumber--;
                    } else {
                        mChoseNumber = 1;
                    }
                    mTvBuyNumber.setText(String.valueOf(mChoseNumber));

                    if (mChoseNumber <= 1) {
                        mIvRemove.setTextColor(getResources().getColor(R.color.graycf));

                    } else {
                        mIvRemove.setTextColor(getResources().getColor(R.color.gray34));
                    }
                }
            }
        });


        // Unlike the attribute row, which opens the SKU dialog for anyone, this button first sends
        // a logged-out user to login with request code 78.
        mTvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasLogin()) {
                    Navigation.goLogin(mActivity, 78, 0);
                } else {
                    mSkuDialog.show();
                }
            }
        });

        mBtnViewCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goHome", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // The continue buttons and the close icon only dismiss their dialog and leave the user on
        // this page.
        mBtnShopContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopOrBuyDialog.dismiss();
            }
        });

        mBtnAgainCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goHome", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mBtnAgainContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopFirstToCartAgainDialog.dismiss();
            }
        });

        mBtnFirstCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goHome", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mBtnFirstContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopFirstToCartDialog.dismiss();
            }
        });

        mIvShopDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopOrBuyDialog.dismiss();
            }
        });

        // Opens the refund policy in a web view, with the page path passed through
        // LyxUtils.muchLuanguageUrl.
        mIvRefunds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goCommonWebView(mActivity, getString(R.string.returns_and_refunds_policy),
                        LyxUtils.muchLuanguageUrl("/about/refundspolicy.html"));
            }
        });

        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the null check, so it is counted even when the detail
                // has not loaded. The first product image is used as the thumbnail and the product
                // name as the description. The board offers WeChat, WeChat Moments, QQ and
                // Facebook.
                UMEventUtil.onEvent(mActivity, "share_good_detail_event");
                if (mProductDetail != null) {
                    mUmImage = new UMImage(mActivity, mProductDetail.getImage().get(0));
                    mUMWeb = new UMWeb(mProductDetail.getShare_product_url());
                    mUMWeb.setThumb(mUmImage);
                    mUMWeb.setTitle("这个东东不错还包邮，我已经拍了，你帮我看看怎么样？");
                    mUMWeb.setDescription(mProductDetail.getName());
                    new ShareAction(mActivity).withMedia(mUMWeb)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.FACEBOOK)
                            .setCallback(new UMShareLinstener())
                            .open(mBoardConfig);
                }
            }
        });

        // Opens the size chart page, using the label's own text as the page title.
        mTvChiMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.goCommonWebView(mActivity, mTvChiMa.getText().toString(), LyxUtils.muchLuanguageUrl("/sizechart"));
            }
        });

        mTvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Checkout in the activity dialog returns goHome=2 like the cart buttons, while the coudan
        // label only dismisses that dialog.
        mBtnJieSuanActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("goHome", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        mTvCouDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivityAddChoseDialog.dismiss();
            }
        });
    }

    @Override
    public void initInject() {
        DaggerMallCompent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Only the mall presenter is returned here. The collect, shopping-car and designer presenters
     * are attached with their own onCreate calls.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mMallPresenter;
    }

    /**
     * Loading is shown through the status layout instead; getGoodDetailSuceess switches it to
     * content when done.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void error(String msg) {
        ToastUtil.getToastUtil().showShort(msg);
    }

    /**
     * Only request code 19 with non-null data is handled. When the page opened from the store row
     * returns any data, this page also returns RESULT_OK, with an empty intent carrying no goHome
     * extra, and closes. A result without data leaves this page open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 19:
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
            }
        }
    }

    /**
     * Every error is shown as a toast. Code 402 also switches the status layout to the
     * network-error view.
     */
    @Override
    public void error(int code, String msg) {
        ToastUtil.getToastUtil().showShort(msg);
        if (code == 402) {
            mStatusLayoutManager.showNetWorkError();
        }
    }

    @Override
    protected int contentLayout() {
        return R.layout.activity_mall;
    }

    @Override
    protected void clickRetry(View v) {

    }

    /**
     * The translucent status bar is applied before the content view is set.
     */
    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        StatusBarUtil.setTranslucentStatus(this);
    }

    /**
     * mProductDetail is assigned first because the rest of the page and the SKU dialog are filled
     * from it; the content view replaces the status layout at the end.
     */
    @Override
    public void getGoodDetailSuceess(ProductDetail productDetail) {
        mProductDetail = productDetail;
        mTvCollectGood.setCompoundDrawablesWithIntrinsicBounds(null, mProductDetail.getIs_in_wishlist() == 0 ? drawableTopUnchose :
                drawableTopCHose, null, null);
        List<LoopViewEntity> loopViewEntities = new ArrayList<>();
        for (int i = 0; i < mProductDetail.getImage().size(); i++) {
            loopViewEntities.add(new LoopViewEntity(productDetail.getImage().get(i)));
        }
        mLoopView.setLoopData(loopViewEntities);
        mGoodPhotoAdapter.setNewData(productDetail.getImage());
        // The cash-back row shows only when float_click_text is non-empty.
        if (!TextUtils.isEmpty(productDetail.getFloat_click_text())) {
            mLinearCanBack.setVisibility(View.VISIBLE);
        } else {
            mLinearCanBack.setVisibility(View.GONE);
        }
        mTvPrice.setText(productDetail.getCurrency_symbol() + productDetail.getPrice());
        mTvCanBack.setText(productDetail.getCurrency_symbol() + productDetail.getFloat_click_text());
        // Strike-through marks the original price.
        mTvOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOldPrice.setText(productDetail.getCurrency_symbol() + productDetail.getOrig_price());   //前一个价格
        mTvOff.setText(productDetail.getDiscount() + "%off");
        mTvTitle.setText(productDetail.getName());
        // Savings are orig_price minus price, formatted by LyxUtils.formatSubtract. Both values
        // must parse as doubles; for example, "25.00" and "19.99" give a difference of 5.01 before
        // formatting.
        mTvEarnPrice.setText(productDetail.getCurrency_symbol() + LyxUtils.formatSubtract(Double.valueOf(productDetail.getOrig_price()), Double.valueOf(productDetail.getPrice())));
        mTvFlashSaleInfo.setVisibility(View.GONE);
        mTextViewRatingShow.setText(productDetail.getAverage_rating() + "/5");

        mTvRatI.setText(productDetail.getTotal_reviews() + " " + productDetail.getPage_product_rate());

        // average_rating must parse as a float; it is shown both as text out of 5 and on the
        // rating bar.
        mRbNormal.setRating(Float.parseFloat(productDetail.getAverage_rating()));

        mTvSalesNumber.setText(productDetail.getSales() + " " + getString(R.string.has_buy));

        mShipAdater.setNewData(productDetail.getTransport());

        mTvDikou.setText(productDetail.getAfter_discount_price_text());

        // INVISIBLE rather than GONE, so the discount row keeps its space in the layout.
        if (TextUtils.isEmpty(productDetail.getAfter_discount_price_text())) {
            mTvDikou.setVisibility(View.INVISIBLE);
            tvDikouTile.setVisibility(View.INVISIBLE);
        }

        // Attribute label: prop names joined with commas, so "Color" and "Size" give "Color,Size".
        // With no SKU props, the R.string.number text is shown instead.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < productDetail.getSkuProps().size(); i++) {
            stringBuffer.append(productDetail.getSkuProps().get(i).getProp());
            if (i != productDetail.getSkuProps().size() - 1) {
                stringBuffer.append(",");
            }
        }
        if (stringBuffer.length() == 0) {
            stringBuffer.append(getString(R.string.number));
        }

        mTvAttrName.setText(stringBuffer.toString());

        List<Specification> specifications = productDetail.getSpecification();
        // A non-empty wish_specification replaces the specification list. It is split on newlines
        // with blank lines dropped, so "A\n\nB" gives two entries.
        if (!TextUtils.isEmpty(productDetail.getWish_specification())) {
            specifications = new ArrayList<>();
            String[] wss = productDetail.getWish_specification().split("\n");
            for (int i = 0; i < wss.length; i++) {
                if (!TextUtils.isEmpty(wss[i])) {
                    specifications.add(new Specification(wss[i]));
                }
            }
        }
        mDescribeGoodAdapter.setNewData(specifications);
        mTvRecord.setText(productDetail.getPage_product_transaction_recode());
        //SKU 信息
        if (productDetail.getImage() != null) {
            if (productDetail.getImage().size() >= 1) {

                GlideUtil.load(mActivity, productDetail.getImage().get(0), mIvDialogHead);

            }
        }
        // The dialog starts with the product name and base price; a SKU click that matches
        // replaces both.
        mTvDialogTitle.setText(productDetail.getName());
        mSkuAdapter.setNewData(mProductDetail.getSkuProps());
        mTvDialogPrice.setText(mProductDetail.getCurrency_symbol() + productDetail.getPrice());
        //店铺的基本信息
        mTvStore.setText(productDetail.getStore_name());


        mHomeIndexMallAdapter.setNewData(mProductDetail.getCategory_product_list());

        mStatusLayoutManager.showContent();

    }

    @Override
    public void getRateListSuccess(List<Rating> ratings) {
        mGoodRatingAdapter.setNewData(ratings);
    }

    @Override
    public void getSaleRecordSuccess(List<Record> records) {
        mGoodRecordAdapter.setNewData(records);
    }

    /**
     * Pop type 1 shows the first-add dialog with price_head and price_foot, type 2 shows the
     * repeat dialog with price_head only, and any other value shows a plain toast. The SKU dialog
     * is then closed, the AddCarts event posted and the cart count requested again.
     */
    @Override
    public void addToCartSuccess(User cartSuccessBean) {
        if (cartSuccessBean.getIs_new_user_pop_type() == 1) {
            mTvFirstYue.setText(cartSuccessBean.getPrice_head());
            mTvFirstCanBack.setText(cartSuccessBean.getPrice_foot());
            mShopFirstToCartDialog.show();
        } else if (cartSuccessBean.getIs_new_user_pop_type() == 2) {
            mTvAgainBackPrice.setText(cartSuccessBean.getPrice_head());
            mShopFirstToCartAgainDialog.show();
        } else {
            ToastUtil.getToastUtil().showShort("添加购物车成功");
        }
        mSkuDialog.dismiss();
        // An exception thrown while posting is logged, so the cart count refresh below still runs.
        try {
            RxBus.getDefault().post(new Events.AddCarts());
        }catch (Exception e){
            Logger.e(e.getMessage());
        }

        mShopingCarPresenter.showCartNumber();
    }


    @Override
    public void getFlashListSuccess(CommList<List<Good>> commList) {

    }


    /**
     * Glide's memory cache is cleared when the page pauses and again when it is destroyed.
     */
    @Override
    protected void onPause() {
        Glide.get(mActivity).clearMemory();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Glide.get(mActivity).clearMemory();
        super.onDestroy();
    }

    /**
     * Left empty: this page shows nothing from the designer, cart list or cart edit results.
     */
    @Override
    public void getDesginerShopSuccess(List<DesingerMain> store) {

    }

    @Override
    public void getShopServiceSuccess(List<DesingerType> shopServices) {

    }

    @Override
    public void getStoreDetailSuccess(DesingerMain desingerMain) {

    }

    @Override
    public void getCartListSuccess(CommList<List<Good>> good) {

    }

    @Override
    public void editCartSuccess(EditNum editNum) {

    }

    @Override
    public void delCartSuccess() {

    }


    @Override
    public void getCartPriceSuccess(EditNum editNum) {

    }

    /**
     * Hides the badge at 0 and caps the text at 99, so 150 shows "99". The text is set even while
     * the badge is hidden.
     */
    @Override
    public void showCartNumberSuccess(User user) {
        if (user.getCart_num() == 0) {
            mTvCartNumber.setVisibility(View.GONE);
        } else {
            mTvCartNumber.setVisibility(View.VISIBLE);
        }
        mTvCartNumber.setText((user.getCart_num() <= 99 ? user.getCart_num() : 99) + "");
    }


    /**
     * Left empty: these shopping-car and collect results have no effect on this page.
     */
    @Override
    public void changeChoseStudentsSuccess() {

    }

    @Override
    public void newGetCartProductSuccess(NewProduct newProduct) {

    }

    @Override
    public void getCollectGoodsSuccess(List<OrderType> allGood) {

    }
}
