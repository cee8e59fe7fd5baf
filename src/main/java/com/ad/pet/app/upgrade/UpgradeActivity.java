/*
 * Shows an app-update screen that downloads an APK from a URL passed in the launching Intent and
 * then hands it to the system installer. The download itself runs in the DownloadManager
 * singleton. This screen keeps a local DownloadEntity e and registers a DownloadWatcher in
 * initData, removing it in onDestroy. Each callback replaces e and then redraws the right button
 * and the progress bar. A right-button click first asks for storage write permission, then starts,
 * pauses, resumes or installs, depending on e's state.
 */
package com.ad.pet.app.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ad.pet.DaggerMainActivityCompent;
import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.utils.ui.DialogUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.mvp.BasePresenter;
import com.ad.pet.common.structure.ui.activity.BaseActivity;
import com.qw.download.DownloadDBController;
import com.qw.download.DownloadEntity;
import com.qw.download.DownloadFileUtil;
import com.qw.download.DownloadManager;
import com.qw.download.DownloadWatcher;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import javax.inject.Inject;

import rx.functions.Action1;

public class UpgradeActivity extends BaseActivity {
    @Inject RxDisposable mRxDisposable;
    private String mUrl;
    /**
     * True when the caller passed isFinish. The cancel button is then hidden, and because back
     * presses are ignored, the screen offers no way out.
     */
    private boolean mIsFinsish;
    private RxPermissions mRxPermissions;
    private TextView mAppUpdateTitleLabel;
    private TextView mAppUpdateContentLabel;
    private ProgressBar progressBar;
    private TextView mAppUpdateProgressInfoLabel;
    private TextView mAppUpdateLeftBtn;
    private TextView mAppUpdateRightBtn;
    /**
     * Latest download record for mUrl. Both the watcher and showButtonText can replace it, so
     * handlerDownload acts on the newest state seen here.
     */
    private DownloadEntity e;
    /**
     * Shown only when storage permission is refused; its positive button opens this app's system
     * settings page.
     */
    private AlertDialog mDialog;


    @Override
    public void initInject() {
        DaggerMainActivityCompent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // mUrl must be non-null, because initData passes it to getDownloadId, whose lastIndexOf
        // call would throw on null.
        mIsFinsish = getIntent().getBooleanExtra("isFinish", false);
        mUrl = getIntent().getStringExtra("url");
        mRxPermissions = new RxPermissions(mActivity);
        mDialog = DialogUtil.createDialogNoShow(mActivity, getString(R.string.tips), getString(R.string.refuse_read_storage), false, getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.go_set),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDialog.dismiss();
                        Uri packageURI = Uri.parse("package:" + mActivity.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        mActivity.startActivity(intent);
                    }
                });
    }

    /**
     * Takes whatever entity DownloadManager reports, without comparing ids, and redraws the button
     * and progress from it.
     */
    private DownloadWatcher watcher = new DownloadWatcher() {
        @Override
        protected void onDataChanged(DownloadEntity downloadEntity) {
            e = downloadEntity;
            UpgradeActivity.this.showButtonText();
            setUpdateInfo(downloadEntity);
        }
    };

    @Override
    protected void initData() {
        (DownloadManager.getInstance(getApplicationContext())).addObserver(watcher);
        mAppUpdateTitleLabel = (TextView) findViewById(R.id.mAppUpdateTitleLabel);
        mAppUpdateContentLabel = (TextView) findViewById(R.id.mAppUpdateContentLabel);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        mAppUpdateProgressInfoLabel = (TextView) findViewById(R.id.mAppUpdateProgressInfoLabel);
        mAppUpdateLeftBtn = (TextView) findViewById(R.id.mAppUpdateLeftBtn);
        mAppUpdateRightBtn = (TextView) findViewById(R.id.mAppUpdateRightBtn);
        hiddenProgressInfo();

        mAppUpdateContentLabel.setText(getString(R.string.find_upgrade_msg));
        // Reuses a download that DownloadManager already knows under this file name, so reopening
        // the screen shows its progress; otherwise a new entity is made.
        e = DownloadManager.getInstance(mActivity).findById(getDownloadId(mUrl));
        if (e == null) {
            e = new DownloadEntity(getDownloadId(mUrl), mUrl);
        }
        showButtonText();
        if (e.state == DownloadEntity.State.idle) {
            hiddenProgressInfo();
        } else {
            // Percent done, computed in double: 512 of 2048 bytes gives 25.0, which is cast to 25.
            // A contentLength of 0 gives infinity or NaN, which the cast turns into
            // Integer.MAX_VALUE or 0.
            int p = (int) (100.0 * e.currentLength / e.contentLength);
            progressBar.setProgress(p);
            mAppUpdateProgressInfoLabel.setText(p + "/100");
            showProgressInfo();
        }
        if (mIsFinsish) {
            mAppUpdateLeftBtn.setVisibility(View.GONE);
        } else {
            mAppUpdateLeftBtn.setText(getString(R.string.cancel));
        }
    }

    /**
     * Labels the right button with what handlerDownload will do on the next click; for example,
     * paused shows continue.
     */
    private void showButtonText() {
        switch (e.state) {
            case idle:
            case cancelled:
                mAppUpdateRightBtn.setText(getString(R.string.upgrade));
                break;
            case connect:
            case ing:
                mAppUpdateRightBtn.setText(getString(R.string.downing));
                break;
            case wait:
                mAppUpdateRightBtn.setText(getString(R.string.waiting));
                break;
            case error:
                mAppUpdateRightBtn.setText(getString(R.string.retry));
                break;
            case paused:
                mAppUpdateRightBtn.setText(getString(R.string.conntiue));
                break;
            // A done record counts only if its file is still on disk. Otherwise its database row
            // is deleted and e is replaced by a new entity for the same id and url.
            case done:
                File file = new File(DownloadFileUtil.getDownloadPath(e.id));
                if (file.exists()) {
                    mAppUpdateRightBtn.setText(getString(R.string.install));
                } else {
                    DownloadDBController.getInstance(getApplicationContext()).delete(e);
                    e = new DownloadEntity(getDownloadId(mUrl), mUrl);
                }

                break;
        }
    }

    /**
     * Uses the text after the last slash as the id, so x/y/pet.apk gives pet.apk. With no slash,
     * lastIndexOf returns -1 and the whole url is returned.
     */
    private String getDownloadId(String url) {
        int index = url.lastIndexOf("/");
        String after = url.substring(index + 1);
        return after;
    }

    @Override
    protected void initEvents() {
        mAppUpdateLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        mAppUpdateRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is requested on every click. The subscription is kept in
                // mRxDisposable so onDestroy can clear it.
                mRxDisposable.add(mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            handlerDownload();
                        } else {
                            mDialog.show();
                        }
                    }
                }));
            }
        });
    }

    /**
     * Idle or cancelled starts a download, any active state pauses it, paused and error both
     * resume, and done installs the file at the path derived from e.id.
     */
    private void handlerDownload() {
        switch (e.state) {
            case idle:
            case cancelled:
                showProgressInfo();
                DownloadManager.getInstance(mActivity).addDownload(e);
                break;
            case ing:
            case connect:
            case wait:
                DownloadManager.getInstance(mActivity).pauseDownload(e);
                break;
            case paused:
                DownloadManager.getInstance(mActivity).resumeDownload(e);
                break;
            case done:
                String path = DownloadFileUtil.getDownloadPath(e.id);
                installApp(path);
                break;
            case error:
                DownloadManager.getInstance(mActivity).resumeDownload(e);
                break;
        }
    }

    private void hiddenProgressInfo() {
        progressBar.setVisibility(View.GONE);
        mAppUpdateProgressInfoLabel.setVisibility(View.GONE);
    }

    private void showProgressInfo() {
        progressBar.setVisibility(View.VISIBLE);
        mAppUpdateProgressInfoLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Only ing and done change the display. Reaching done also starts installation at once,
     * without another click.
     */
    public void setUpdateInfo(DownloadEntity e) {
        Logger.e("setUpdateInfo state:" + e.state.name());

        switch (e.state) {
            case ing:
                showProgressInfo();
                int p = (int) (100.0 * e.currentLength / e.contentLength);
                progressBar.setProgress(p);
                mAppUpdateProgressInfoLabel.setText(p + "/100");
                break;
            case done:
                showProgressInfo();
                progressBar.setProgress(100);
                mAppUpdateProgressInfoLabel.setText("100/100");
                String path = DownloadFileUtil.getDownloadPath(e.id);
                installApp(path);
                break;
        }
    }

    /**
     * Returns with a toast if the file is missing. From API 24, a content URI from the
     * com.ad.pet.UpgradeFileProvider authority is used with a read grant. That authority must
     * match a declared FileProvider, or getUriForFile throws.
     */
    private void installApp(String path) {
        File apkfile = new File(path);
        if (!apkfile.exists()) {
            ToastUtil.getToastUtil().showShort(getString(R.string.unfind_apk));
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mActivity, "com.ad.pet.UpgradeFileProvider", apkfile);
            i.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(i);
    }

    /**
     * Empty, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters the watcher before super.onDestroy, so DownloadManager stops calling back
        // into this finished activity.
        if (mRxDisposable != null) {
            mRxDisposable.clear();
        }
        (DownloadManager.getInstance(getApplicationContext())).removeObserver(watcher);
        super.onDestroy();
    }
}
