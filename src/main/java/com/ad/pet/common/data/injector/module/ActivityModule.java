/*
 * Holds the Activity given at construction and provides it in the PerActivity scope, so one
 * component hands the same Activity to every consumer.
 */
package com.ad.pet.common.data.injector.module;

import android.app.Activity;

import com.ad.pet.common.data.injector.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen's Activity to the presenters of an activity component.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return mActivity;
    }
}
