/*
 * Injects a HomeContentFragment's three fields from Providers: a HomePresenter, an RxDisposable
 * and a MainPresenter. The Providers are stored once, through the constructor or create. Each
 * injectMembers call asks every Provider for a new get, so whether instances are shared depends on
 * the Provider's scope. The static inject methods set one field at a time from a caller-supplied
 * Provider and skip the null check that injectMembers makes.
 */
package com.ad.pet.app.main;

import com.ad.pet.MainPresenter;
import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<HomePresenter> mHomePresenterProvider;

  private final Provider<RxDisposable> mRxDisposableProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  public HomeContentFragment_MembersInjector(
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled. With them off, a null Provider
    // is stored and surfaces as a NullPointerException at its first get.
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<HomeContentFragment> create(
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new HomeContentFragment_MembersInjector(
        mHomePresenterProvider, mRxDisposableProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(HomeContentFragment instance) {
    // A null target is rejected before any Provider is asked, so a bad call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, one after another. If a later Provider throws, the fields
    // assigned before it stay set on the fragment.
    instance.mHomePresenter = mHomePresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
  }

  public static void injectMHomePresenter(
      HomeContentFragment instance, Provider<HomePresenter> mHomePresenterProvider) {
    instance.mHomePresenter = mHomePresenterProvider.get();
  }

  public static void injectMRxDisposable(
      HomeContentFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMainPresenter(
      HomeContentFragment instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }
}
