/*
 * Feeds AppManager the life and death of every activity: creation adds the activity, destruction
 * removes it, and every other lifecycle event is ignored. Nothing happens until an Application
 * registers this object.
 */
package com.ad.pet;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ad.pet.common.structure.AppManager;

/**
 * Keeps AppManager's stack of open activities in step with their lifecycle.
 */
public class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);
    }

    @Override public void onActivityDestroyed(Activity activity) {
        // Without this removal AppManager would still hold the activity after it is destroyed.
        AppManager.getAppManager().removeActivity(activity);
    }

    @Override public void onActivityStarted(Activity activity) { }

    @Override public void onActivityResumed(Activity activity) { }

    @Override public void onActivityPaused(Activity activity) { }

    @Override public void onActivityStopped(Activity activity) { }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
}
