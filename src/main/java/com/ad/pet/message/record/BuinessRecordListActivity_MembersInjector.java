/*
 * Dagger members injector that sets BuinessRecordListActivity.mRecordPresenter from a Provider.
 * injectMembers rejects a null instance with NullPointerException, then calls get on the provider
 * once per injection. The static injectMRecordPresenter performs the same assignment without that
 * null check.
 */
package com.ad.pet.message.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuinessRecordListActivity_MembersInjector implements MembersInjector<BuinessRecordListActivity> {
  private final Provider<RecordPresenter> mRecordPresenterProvider;

  public BuinessRecordListActivity_MembersInjector(Provider<RecordPresenter> mRecordPresenterProvider) {  
    // This assert runs only when Java assertions are enabled. Otherwise a null provider fails
    // later, at injection time.
    assert mRecordPresenterProvider != null;
    this.mRecordPresenterProvider = mRecordPresenterProvider;
  }

  public static MembersInjector<BuinessRecordListActivity> create(Provider<RecordPresenter> mRecordPresenterProvider) {
    return new BuinessRecordListActivity_MembersInjector(mRecordPresenterProvider);
  }

  @Override
  public void injectMembers(BuinessRecordListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRecordPresenter = mRecordPresenterProvider.get();
  }

  public static void injectMRecordPresenter(BuinessRecordListActivity instance, Provider<RecordPresenter> mRecordPresenterProvider) {
    instance.mRecordPresenter = mRecordPresenterProvider.get();
  }
}
