/*
 * Dagger factory that builds a PhotoLoaderPresenter from a PhotoStorage provider and a Context
 * provider, then runs the members injector over it. Each get call constructs a new presenter and
 * returns the result of that injection.
 */
package com.ad.pet.app.photo.loader;

import android.content.Context;

import com.ad.pet.app.photo.loader.storage.PhotoStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoLoaderPresenter_Factory implements Factory<PhotoLoaderPresenter> {
    private final MembersInjector<PhotoLoaderPresenter> photoLoaderPresenterMembersInjector;
    private final Provider<PhotoStorage> photoStorageProvider;
    private final Provider<Context> contextProvider;

    public PhotoLoaderPresenter_Factory(MembersInjector<PhotoLoaderPresenter> photoLoaderPresenterMembersInjector, Provider<PhotoStorage> photoStorageProvider,
                                        Provider<Context> contextProvider) {
        // Each dependency is checked with assert, which fails only when assertions are enabled at
        // runtime.
        assert photoLoaderPresenterMembersInjector != null;
        this.photoLoaderPresenterMembersInjector = photoLoaderPresenterMembersInjector;
        assert photoStorageProvider != null;
        this.photoStorageProvider = photoStorageProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PhotoLoaderPresenter get() {
        // The constructor arguments come from the providers first, and member injection runs on
        // the finished object, so injected fields are set after the constructor's own assignments.
        return MembersInjectors.injectMembers(
                photoLoaderPresenterMembersInjector,
                new PhotoLoaderPresenter(photoStorageProvider.get(), contextProvider.get()));
    }

    public static Factory<PhotoLoaderPresenter> create(MembersInjector<PhotoLoaderPresenter> photoLoaderPresenterMembersInjector, Provider<PhotoStorage> photoStorageProvider,
                                                       Provider<Context> contextProvider) {
        return new PhotoLoaderPresenter_Factory(photoLoaderPresenterMembersInjector, photoStorageProvider, contextProvider);
    }
}
