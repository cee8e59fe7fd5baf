/*
 * Supplies the Context given at construction and the shared utilities. Context, ToastUtil and
 * ResourcesUtil are Singleton-scoped; SpUtil and FileUtil are not, though both still come from
 * their classes' own single instances.
 */
package com.ad.pet.common.data.injector.module;

import android.content.Context;

import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide objects: the application Context and the shared utilities.
 */
@Module
public class ApplicationModule {
    private final Context mContext;

    /**
     * The context must not be null, because its provider refuses null on every get().
     */
    public ApplicationModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    ToastUtil provideToastUtil() {
        return ToastUtil.getToastUtil();
    }

    @Provides
    @Singleton
    ResourcesUtil provideResourcesUtil() {
        return new ResourcesUtil(mContext);
    }

    @Provides
    SpUtil provideSpUtil() {
        return SpUtil.getInstance();
    }

    @Provides
    FileUtil provideFileUtil() {
        return FileUtil.getInstance();
    }
}
