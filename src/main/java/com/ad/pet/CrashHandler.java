/*
 * Once init has run, each uncaught exception has its stack trace written to crash-<millis>.txt
 * under FileUtil's log dir. That file's path goes to the uploader, and the exception is then
 * passed to the handler that was the default before init.
 */
package com.ad.pet;

import android.content.Context;
import android.util.Log;

import com.ad.pet.common.data.utils.FileUtil;

import java.io.File;
import java.io.FileWriter;

/**
 * 崩溃处理: writes the stack trace of an uncaught exception to a file in the log dir, hands that
 * path to the uploader, then lets the previous handler end the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Adapter mUploader;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Adapter uploader) {
        mUploader = uploader;
        // Calling init again only swaps the uploader. Without this check mDefaultHandler could
        // become this handler, and the crash path would call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Failures in writing or uploading are swallowed so the earlier handler is still reached.
        try {
            File file = new File(FileUtil.getInstance().getLogDir(), "crash-" + System.currentTimeMillis() + ".txt");
            try (FileWriter w = new FileWriter(file)) {
                w.write(Log.getStackTraceString(ex));
            }
            if (mUploader != null) {
                mUploader.upload(file.getPath());
            }
        } catch (Exception ignored) {
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
