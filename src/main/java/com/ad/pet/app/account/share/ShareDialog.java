/*
 * A dialog anchored to the bottom of the screen that offers a four-column grid of share targets
 * and sends a web link through the Umeng ShareAction API to the one tapped. Callers set link,
 * title, thumbnail bitmap and description with share(); the click handler reads these fields at
 * tap time. onCreate inflates the layout, binds the views, sizes the window and fills the grid. A
 * tap builds a UMWeb whose URL carries a per-platform channel number, starts the share and
 * dismisses the dialog. Outcomes reach only umShareListener, which logs them.
 */
package com.ad.pet.app.account.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ad.pet.R;
import com.ad.pet.models.remote.share.ShareIconBean;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    /**
     * Used as the grid's layout context and, cast to Activity, as the ShareAction host.
     */
    private Context mContext;
    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.ll_cancel)
    RelativeLayout llCancel;
    /**
     * Filled by share() and read only when an item is tapped, so share() may be called before or
     * after show().
     */
    private String mTitle, url, describe;
    private ShareIconAdapter iconAdapter;
    /**
     * initView appends the four targets here in grid order; grid positions index straight into
     * this list.
     */
    private List<ShareIconBean> listIcons = new ArrayList<>();
    private Bitmap mBitmap;

    public ShareDialog(@NonNull Context context) {
        // Defaults to the CommonDialog style; the second constructor lets the caller choose the
        // theme.
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only stores the values and shares nothing itself. The parameter order (url before title)
     * differs from the field order.
     */
    public void share(String url, String title, Bitmap mShareBitmap, String describe) {
        mTitle = title;
        this.url = url;
        this.mBitmap = mShareBitmap;
        this.describe = describe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_share);
        // Binding has to precede initView, which uses rvShare immediately.
        ButterKnife.bind(this);
        // Window attributes are applied after the content view is set, so the layout is in place
        // before the window is resized.
        setUpWindow();
        initView();
    }

    private void initView() {
        listIcons.add(new ShareIconBean(R.drawable.umeng_socialize_wechat, "微信", SHARE_MEDIA.WEIXIN));
        listIcons.add(new ShareIconBean(R.drawable.umeng_socialize_wxcircle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        listIcons.add(new ShareIconBean(R.drawable.umeng_socialize_qq, "QQ", SHARE_MEDIA.QQ));
        listIcons.add(new ShareIconBean(R.drawable.umeng_socialize_facebook, "Facebook", SHARE_MEDIA.FACEBOOK));
        // Four columns, so the four targets fit in one row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        rvShare.setLayoutManager(manager);
        // Created empty, then handed listIcons through setNewData.
        iconAdapter = new ShareIconAdapter(null);
        rvShare.setAdapter(iconAdapter);
        iconAdapter.setNewData(listIcons);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listIcons, so the bean's SHARE_MEDIA type picks the branch
                // below.
                ShareIconBean bean = (ShareIconBean) adapter.getItem(position);
                // The thumbnail is built once per tap from mBitmap and reused by whichever branch
                // runs.
                UMImage image = new UMImage(mContext, mBitmap);
                switch (bean.getType()) {
                    case QQ:
                        // The channel is joined with "&", so url is expected to carry a query
                        // already; for example "…/p?id=5" becomes "…/p?id=5&channel=3" for QQ.
                        // Facebook uses 4, WEIXIN 1 and WEIXIN_CIRCLE 2.
                        UMWeb web1 = new UMWeb(url + "&channel=3");
                        web1.setTitle(mTitle);//标题
                        web1.setThumb(image);
                        web1.setDescription(describe);//描述
                        // Casting mContext to Activity throws ClassCastException if the dialog was
                        // built with a non-Activity context.
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web1)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case FACEBOOK:
                        UMWeb web2 = new UMWeb(url + "&channel=4");
                        web2.setTitle(mTitle);//标题
                        web2.setThumb(image); //缩略图
                        web2.setDescription(describe);//描述
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.FACEBOOK)
                                .withMedia(web2)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case WEIXIN:
                        UMWeb web3 = new UMWeb(url + "&channel=1");
                        web3.setTitle(mTitle);//标题
                        web3.setThumb(image); //缩略图
                        web3.setDescription(describe);//描述
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web3)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case WEIXIN_CIRCLE:
                        UMWeb web4 = new UMWeb(url + "&channel=2");
                        web4.setTitle(mTitle);//标题
                        web4.setThumb(image);  //缩略图
                        web4.setDescription(describe);//描述
                        new ShareAction((Activity) mContext)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web4)
                                .setCallback(umShareListener)
                                .share();
                        break;
                }
                // Closes once the share has been started; the outcome arrives later in
                // umShareListener.
                if (isShowing()){
                    dismiss();
                }

            }
        });
    }

    /**
     * Logs each share lifecycle event by name only. Platform and error details are dropped, so no
     * caller learns whether the share succeeded.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.d("onStart");
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.d("onResult");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.d("onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.d("onCancel");
        }
    };


    /**
     * Makes the dialog full width with height wrapping its content, and pins it to the bottom
     * edge.
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * The cancel row dismisses only while the dialog is showing, so a click during dismissal is
     * harmless.
     */
    @OnClick(R.id.ll_cancel)
    public void onViewClicked() {
        if (isShowing())
            dismiss();
    }



}
