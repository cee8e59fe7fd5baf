/*
 * Dagger members injector for DoorOrderActivity. injectMembers copies one value from each of two
 * providers into the activity's @Inject fields mRxDisposable and serviceDetailPresenter, and the
 * two static inject methods set a single field each.
 */
package com.ad.pet.app.mall;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorOrderActivity_MembersInjector implements MembersInjector<DoorOrderActivity> {
    private final Provider<RxDisposable> mRxDisposableProvider;

    private final Provider<ServiceDetailPresenter> serviceDetailPresenterProvider;

    public DoorOrderActivity_MembersInjector(
            Provider<RxDisposable> mRxDisposableProvider,
            Provider<ServiceDetailPresenter> serviceDetailPresenterProvider) {
        // These asserts run only when the JVM enables assertions; otherwise a null provider is
        // stored and fails later at get().
        assert mRxDisposableProvider != null;
        this.mRxDisposableProvider = mRxDisposableProvider;
        assert serviceDetailPresenterProvider != null;
        this.serviceDetailPresenterProvider = serviceDetailPresenterProvider;
    }

    public static MembersInjector<DoorOrderActivity> create(
            Provider<RxDisposable> mRxDisposableProvider,
            Provider<ServiceDetailPresenter> serviceDetailPresenterProvider) {
        return new DoorOrderActivity_MembersInjector(
                mRxDisposableProvider, serviceDetailPresenterProvider);
    }

    @Override
    public void injectMembers(DoorOrderActivity instance) {
        // A null activity is rejected with a NullPointerException before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh get() from the provider; whether that returns a new object
        // depends on the provider's scope.
        instance.mRxDisposable = mRxDisposableProvider.get();
        instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
    }

    public static void injectMRxDisposable(
            DoorOrderActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
        instance.mRxDisposable = mRxDisposableProvider.get();
    }

    public static void injectServiceDetailPresenter(
            DoorOrderActivity instance, Provider<ServiceDetailPresenter> serviceDetailPresenterProvider) {
        instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
    }
}
