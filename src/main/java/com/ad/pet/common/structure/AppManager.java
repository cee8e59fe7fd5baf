/*
 * One shared list of activities used as a stack. addActivity pushes onto the front and
 * removeActivity drops that instance wherever it sits. finishAllActivity calls finish on every
 * activity and then empties the list.
 */
package com.ad.pet.common.structure;

import android.app.Activity;

import java.util.LinkedList;

/**
 * 界面栈: the open activities, the most recently created first (ActivityLifecycleCallback keeps it).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final LinkedList<Activity> mActivities = new LinkedList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.addFirst(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** The front (most recently created) activity, null when none is open. */
    public Activity firstActivity() {
        return mActivities.peekFirst();
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call during the loop cannot throw
        // ConcurrentModificationException on the live list.
        for (Activity activity : new LinkedList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
