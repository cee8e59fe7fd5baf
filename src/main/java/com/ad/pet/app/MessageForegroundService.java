/*
 * A Service that does no work beyond logging its lifecycle. Returning START_STICKY means that if
 * the system kills it, the system recreates it and calls onStartCommand again, possibly with a
 * null Intent.
 */
package com.ad.pet.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.ad.pet.Logger;

/**
  * 创建unique service，保活extend Service
  */

public class MessageForegroundService extends Service {
    private static final String TAG = "MessageForegroundService";

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG, "onCreate");
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d(TAG, "onStartCommand");
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "onDestroy");
    }
}
