/*
 * One eagerly created instance holds the status in a plain field; any int is accepted, and nothing
 * is stored beyond the running process.
 */
package com.ad.pet.common.data;

/**
 * App 运行状态: -1 until the launch screen sets it (2), so a screen restored after the process was
 * killed sees -1 and restarts the app.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int mAppStatus = -1;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int appStatus) {
        mAppStatus = appStatus;
    }
}
