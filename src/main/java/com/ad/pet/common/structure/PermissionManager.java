/*
 * Requests Android runtime permissions through RxPermissions and turns each outcome into a
 * callback, a toast or a dialog that points to the app's system settings page. setRxPermissions
 * must be called first; until then every check method returns null and requests nothing. The
 * shared isOpen flag lets a request report only its first decisive outcome, and a subscription's
 * completion clears it so the next request can report again. Denial messages combine the app name
 * resource with the caller's readable permission name.
 */
package com.ad.pet.common.structure;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.execption.ApiException;
import com.ad.pet.common.execption.utils.ExceptionHandle;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 权限工具类
 *
 **/
public class PermissionManager {

    private RxPermissions mRxPermissions;
    /**
     * Shared by every subscription of this instance, so overlapping requests suppress each other's
     * reports until one of them completes.
     */
    private boolean isOpen;
    private Activity mActivity;
    private ToastUtil mToastUtil;
    private ResourcesUtil mResourcesUtil;


    @Inject
    public PermissionManager(Activity context,
                             ToastUtil toastUtil, ResourcesUtil resourcesUtil) {

        this.mActivity = context;
        this.mToastUtil = toastUtil;
        this.mResourcesUtil = resourcesUtil;
    }

    /**
     * 检查请求许可
     *
     * @param onGranted  授予权限后的回调
     * @param permission 要授权的权限集合
     */
    public Subscription checkPermission(Action1<Permission> onGranted, String... permission) {
        // Passes an empty readable name, so any denial text or dialog shows no permission name.
        return checkPermissionShowNick(onGranted, "", permission);
    }

    /**
     * 检查请求许可
     *
     * @param onGranted    授予权限后的回调
     * @param onDenied     拒绝权限时的回调，可为 null
     * @param permissionCN 没有 授予权限 显示一个中文权限说明
     * @param permission   要授权的权限集合
     */
    public Subscription checkPermissionShowNick(final Action1<Permission> onGranted, final Action1<Permission> onDenied, final String permissionCN, String... permission) {
        if (mRxPermissions == null) {
            return null;
        }

        // requestEach emits one Permission per requested name, so count is the number of grants
        // needed before onGranted fires.
        final int count = permission.length;
        return mRxPermissions.requestEach(permission).subscribe(new Action1<Permission>() {
            // Per-subscription tally of granted results; it lives in the anonymous subscriber, so
            // separate calls never share it.
            private int mGrantedCount;

            @Override
            public void call(Permission permission) {
                // Denied with no rationale to show means the user chose not to be asked again, so
                // only the settings dialog can still help.
                if (!permission.shouldShowRequestPermissionRationale && !permission.granted) {
                    //权限拒绝且选中了不再提示
                    if (!isOpen) {
                        createDialog(permissionCN);
                        if (onDenied != null) {
                            onDenied.call(permission);
                        }
                        isOpen = true;
                    }
                } else if (!permission.granted) {
                    //点拒绝了
                    if (!isOpen) {
                        if (onDenied != null) {
                            onDenied.call(permission);
                        }
                        mToastUtil.showShort("请允许 "
                                + mResourcesUtil.getString(R.string.app_name)
                                + " 使用" + permissionCN + "权限,否则 "
                                + mResourcesUtil.getString(R.string.app_name)
                                + " 不能正常运行。");
                        isOpen = true;
                    }
                } else {
                    //点了允许
                    if (!isOpen && ++mGrantedCount == count) {
                        // Reached only when the tally equals count; because of short-circuiting,
                        // the tally advances only while isOpen is false. Example with two
                        // permissions both granted: the first emission makes it 1, the second
                        // makes it 2, so onGranted runs once with the second Permission. A denial
                        // first sets isOpen and blocks the remaining grants.
                        onGranted.call(permission);
                        isOpen = true;
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // The error goes through ExceptionHandle so the toast shows a readable message
                // rather than the raw exception text.
                ApiException apiException = ExceptionHandle.handle(throwable);
                Logger.e("开启权限出现异常");
                mToastUtil.showShort("开启权限时出现异常:" + apiException.getMessage());
            }
        }, new Action0() {
            @Override
            public void call() {
                // Completion reopens reporting for the next request; an error ends the stream
                // without reaching this reset.
                isOpen = false;
            }
        });
    }

    /**
     * Returns the raw per-permission stream so the caller handles each result itself; nothing here
     * touches isOpen or shows UI.
     */
    public Observable<Permission> checkPermissionShowNick(String... permission) {
        if (mRxPermissions == null) {
            return null;
        }
        return mRxPermissions.requestEach(permission);
    }

    /**
     * 检查请求许可
     *
     * @param onGranted    授予权限后的回调
     * @param permissionCN 没有 授予权限 显示一个中文权限说明
     * @param permission   要授权的权限集合
     */
    public Subscription checkPermissionShowNick(Action1<Permission> onGranted, String permissionCN, String... permission) {
        return checkPermissionShowNick(onGranted, null, permissionCN, permission);
    }

    /**
     * 申请权限
     *
     * @param onGranted    申请成功后的回调
     * @param permissionCN 没有授予权限时展示的文字
     * @param permission   要申请的权限
     */
    public Subscription checkPermissionShowNickAll(final Action1<Boolean> onGranted, final String permissionCN, String... permission) {
        if (mRxPermissions == null) {
            return null;
        }
        return
                mRxPermissions.request(permission).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean permission) {
                        // This path never sets isOpen and never offers the settings dialog, even
                        // after a permanent denial.
                        if (permission) {
                            onGranted.call(permission);
                        } else {
                            //点拒绝了
                            mToastUtil.showShort("请允许 "
                                    + mResourcesUtil.getString(R.string.app_name)
                                    + " 使用" + permissionCN + "权限,否则 "
                                    + mResourcesUtil.getString(R.string.app_name)
                                    + " 不能正常运行。");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Logger.e("开启权限出现异常");
                        mToastUtil.showShort("开启权限出现异常");
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        isOpen = false;
                    }
                });
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        mRxPermissions = rxPermissions;
    }

    /**
     * The dialog cannot be cancelled: "取消" only dismisses it, while "前往" opens this app's system
     * details page, built from a package: URI, where permissions can be switched on by hand.
     */
    private void createDialog(String permissionCN) {
        new AlertDialog.Builder(mActivity).setTitle("提示").setCancelable(false)
                .setMessage("你已拒绝使用" + permissionCN + "权限，是否前往权限管理中心？").setNegativeButton("取消", null).setPositiveButton("前往", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //创建一个跳转到应用权限管理的列表的Intent
                Uri packageURI = Uri.parse("package:" + mActivity
                        .getPackageName());
                Intent intent = new Intent(Settings
                        .ACTION_APPLICATION_DETAILS_SETTINGS,
                        packageURI);
                mActivity.startActivity(intent);
            }
        }).show();
    }
}
