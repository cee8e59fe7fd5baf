/*
 * Builds MobileInputPresenter instances for injection. get pulls an ApiService, an Activity and an
 * RxDisposable from the three providers and calls the injected constructor. It then passes the new
 * presenter through the members injector before returning it. Each get call constructs a new
 * presenter.
 */
package com.ad.pet.app.login;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MobileInputPresenter_Factory implements Factory<MobileInputPresenter> {

    private final MembersInjector<MobileInputPresenter> mobileInputPresenterMembersInjector;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<RxDisposable> rxDisposableProvider;

    public MobileInputPresenter_Factory(MembersInjector<MobileInputPresenter> mobileInputPresenterMembersInjector,
                                        Provider<ApiService> apiServiceProvider,
                                        Provider<Activity> activityProvider,
                                        Provider<RxDisposable> rxDisposableProvider) {

        // These asserts only check for null when the JVM runs with assertions enabled. Otherwise a
        // null provider shows up later as a NullPointerException inside get.
        assert mobileInputPresenterMembersInjector != null;
        this.mobileInputPresenterMembersInjector = mobileInputPresenterMembersInjector;

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;

        assert activityProvider != null;
        this.activityProvider = activityProvider;

        assert rxDisposableProvider != null;
        this.rxDisposableProvider = rxDisposableProvider;
    }

    @Override
    public MobileInputPresenter get() {
        // Providers are read in constructor-parameter order. Member injection then runs on the
        // constructed object, and its result is returned.
        return MembersInjectors.injectMembers(
                mobileInputPresenterMembersInjector,
                new MobileInputPresenter(
                        apiServiceProvider.get(),
                        activityProvider.get(),
                        rxDisposableProvider.get()));
    }

    /**
     * Static entry point, equivalent to calling the constructor with the same four arguments.
     */
    public static Factory<MobileInputPresenter> create(
            MembersInjector<MobileInputPresenter> mobileInputPresenterMembersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<Activity> activityProvider,
            Provider<RxDisposable> rxDisposableProvider) {
        return new MobileInputPresenter_Factory(
                mobileInputPresenterMembersInjector, apiServiceProvider, activityProvider, rxDisposableProvider);
    }
}
