/*
 * Dagger members injector for TypeFragment; its only job is to assign the fragment's mRxDisposable
 * field from the provider given at construction.
 */
package com.ad.pet.app.type;

import com.ad.pet.app.RxDisposable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeFragment_MembersInjector implements MembersInjector<TypeFragment> {
  private final Provider<RxDisposable> mRxDisposableProvider;

  public TypeFragment_MembersInjector(Provider<RxDisposable> mRxDisposableProvider) {
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<TypeFragment> create(Provider<RxDisposable> mRxDisposableProvider) {
    return new TypeFragment_MembersInjector(mRxDisposableProvider);
  }

  @Override
  public void injectMembers(TypeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one RxDisposable depends
    // on the provider's scope.
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  public static void injectMRxDisposable(TypeFragment instance, Provider<RxDisposable> mRxDisposableProvider) {
    // Static variant for single-field injection; unlike injectMembers it does not check instance
    // for null.
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
