/*
 * Resolves the app's storage folders under one root, which each instance computes once from the
 * Context, and creates each folder lazily when its getter is called.
 */
package com.ad.pet.common.data.utils;

import android.content.Context;

import com.ad.pet.App;
import com.ad.pet.R;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;

import java.io.File;

/**
 * The app's folders: the root (photos taken), header (cropped head images) and log dirs, made on
 * first use in a folder named after the app in its external files dir (internal when none).
 */
public class FileUtil {
    /**
     * Made on the first getInstance, which is synchronized so concurrent first calls build only
     * one instance.
     */
    private static FileUtil sInstance;
    private final File mRoot;

    public FileUtil(Context context, ResourcesUtil resourcesUtil) {
        File ext = context.getExternalFilesDir(null);
        // The root is a subfolder named by the app_name string, so changing that string moves
        // every folder.
        mRoot = new File(ext != null ? ext : context.getFilesDir(), resourcesUtil.getString(R.string.app_name));
    }

    public static synchronized FileUtil getInstance() {
        if (sInstance == null) {
            sInstance = new FileUtil(App.getApp(), new ResourcesUtil(App.getApp()));
        }
        return sInstance;
    }

    public File getRootDir() {
        return dir(mRoot);
    }

    public File getHeaderDir() {
        return dir(new File(mRoot, "header"));
    }

    public File getLogDir() {
        return dir(new File(mRoot, "log"));
    }

    private static File dir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
