/*
 * Posts Runnables to a shared Handler bound to the looper given to initLoop, which must run before
 * post.
 */
package com.ad.pet.common.structure;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程切换
 *
 */
public class MainThreadHandler {

    private static Handler sHandler;

    public static void initLoop(Looper looper) {
        sHandler = new Handler(looper);
    }

    public static void post(Runnable runnable) {
        sHandler.post(runnable);
    }
}
