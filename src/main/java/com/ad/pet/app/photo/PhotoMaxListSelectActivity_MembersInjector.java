/*
 * Dagger members injector that fills the activity's mToastUtil field from a ToastUtil provider. It
 * is built through create or the constructor, and injectMembers asks the provider on each call.
 * The static injectMToastUtil does the same single-field assignment, but without checking the
 * instance for null.
 */
package com.ad.pet.app.photo;

import com.ad.pet.common.data.utils.ui.ToastUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoMaxListSelectActivity_MembersInjector implements MembersInjector<PhotoMaxListSelectActivity> {
    private final Provider<ToastUtil> mToastUtilProvider;

    public PhotoMaxListSelectActivity_MembersInjector(Provider<ToastUtil> mToastUtilProvider) {
        assert mToastUtilProvider != null;
        this.mToastUtilProvider = mToastUtilProvider;
    }

    public static MembersInjector<PhotoMaxListSelectActivity> create(Provider<ToastUtil> mToastUtilProvider) {
        return new PhotoMaxListSelectActivity_MembersInjector(mToastUtilProvider);
    }

    @Override
    public void injectMembers(PhotoMaxListSelectActivity instance) {
        // A null instance is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mToastUtil = this.mToastUtilProvider.get();
        }
    }

    public static void injectMToastUtil(PhotoMaxListSelectActivity instance, Provider<ToastUtil> mToastUtilProvider) {
        instance.mToastUtil = mToastUtilProvider.get();
    }
}
