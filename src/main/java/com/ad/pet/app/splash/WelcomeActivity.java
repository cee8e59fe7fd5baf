/*
 * Shows the launch screen, asks for phone-state, storage and location permissions on each onStart,
 * and once the request answers waits three seconds before moving on. mFlagVersion picks the
 * target: if the version name saved under VERSION equals the running one it opens the main screen,
 * otherwise the SplashActivity guide, which saves that version; either way this activity finishes.
 * mSpUtil and mRxDisposable come from initInject and must be set before initData and onStart use
 * them.
 */
package com.ad.pet.app.splash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.ad.pet.R;
import com.ad.pet.app.Navigation;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.AppStatusManager;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.SystemUitl;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.ad.pet.models.remote.home.BigAdver;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class WelcomeActivity extends BaseActivity implements WelcomeContract.View {

    @BindView(R.id.iv_open)
    ImageView mIvOpen;

    @Inject
    SpUtil mSpUtil;

    @Inject
    RxDisposable mRxDisposable;

    private RxPermissions mRxPermissions;

    /**
     * True when the stored VERSION equals the running version name; e.g. stored "1.2" and running
     * "1.2" gives true and goes to the main screen, while stored "1.1" gives false and routes to
     * the guide.
     */
    private boolean mFlagVersion;

    private AlertDialog mDialog;

    @Override
    protected void initViews() {

    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // Sets the shared app status before the layout is inflated, ahead of any other setup in
        // this activity.
        AppStatusManager.getInstance().setAppStatus(2);
    }

    @Override
    protected void initData() {
        // onStart issues its permission request through this instance, so it has to exist before
        // the first onStart.
        mRxPermissions = new RxPermissions(this);
        String versionName = mSpUtil.getString("VERSION");
        mFlagVersion = TextUtils.equals(versionName, SystemUitl.getVersionName(this));
        // Builds the refused-storage dialog: Cancel closes the dialog and this activity, while the
        // settings button opens this app's system details page through a package: URI so
        // permissions can be granted there.
        mDialog = DialogUtil.createDialogNoShow(mActivity, getString(R.string.tips),
                getString(R.string.refuse_read_storage), false, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }, getString(R.string.go_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        mActivity.startActivity(intent);

                    }
                });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void initInject() {
        DaggerSplachComponet.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    /**
     * finish() after either navigation keeps this launch screen out of the back stack.
     */
    private void next() {
        if (mFlagVersion) {
            Navigation.goMainActivity(mActivity);
        } else {
            Navigation.goSplashActivity(mActivity);
        }
        finish();
    }

    private void timer() {
        // The 3000 ms delay is tracked in mRxDisposable, so clearing it in onDestroy cancels the
        // pending navigation.
        mRxDisposable.add(Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                next();
            }
        }));

    }

    @Override
    protected void onStart() {
        super.onStart();

        // The Boolean result is ignored, so the timer starts whether or not every permission is
        // granted; each onStart issues a new request and, on its answer, a new timer.
        mRxDisposable.add(mRxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                timer();

            }
        }));

    }


    @Override
    public void onDestroy() {
        // mRxDisposable is only set by injection, so the check avoids a NullPointerException if
        // destruction comes before initInject.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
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

    }

    @Override
    public void getBootAdverSuccess(BigAdver bigAdver) {

        // Loads the advert's picture link into mIvOpen through GlideUtil.
        GlideUtil.loadNoDefault(mActivity, bigAdver.getPicLink(), mIvOpen);
    }
}
