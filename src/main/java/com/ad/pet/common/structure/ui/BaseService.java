/*
 * Base for started services: onBind returns null, so a client calling bindService gets no binder
 * and cannot bind.
 */
package com.ad.pet.common.structure.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class BaseService extends Service {
    @Nullable @Override public IBinder onBind(Intent intent) { return null; }
}
