// Stand-in for RxPermissions (RxJava 1 API): asks the activity for the permissions not yet granted
// and answers at once from the Android permission state.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class RxPermissions {
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** One Permission per name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new rx.functions.Func0<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (!isGranted(name)) {
                        missing.add(name);
                    }
                }
                if (!missing.isEmpty()) {
                    // Answers at once without waiting for the user's choice, so a permission first
                    // asked here comes back not granted; RxPermissions waits for the result before
                    // it emits.
                    ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), 42);
                }
                List<Permission> result = new ArrayList<>();
                for (String name : permissions) {
                    result.add(new Permission(isGranted(name),
                            ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name)));
                }
                return Observable.from(result);
            }
        });
    }

    /** A single true when every permission is granted, else false. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(new Func1<List<Permission>, Boolean>() {
            @Override
            public Boolean call(List<Permission> list) {
                for (Permission permission : list) {
                    if (!permission.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
