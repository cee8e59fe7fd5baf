/*
 * Dagger members injector that sets SystemMessageActivity.mMessagePresenter from a Provider when
 * the component's inject runs during initInject. Each call asks the provider again through get(),
 * so whether the presenter is shared depends on the provider.
 */
package com.ad.pet.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<MessagePresenter> mMessagePresenterProvider;

  public SystemMessageActivity_MembersInjector(Provider<MessagePresenter> mMessagePresenterProvider) {
    assert mMessagePresenterProvider != null;
    this.mMessagePresenterProvider = mMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(Provider<MessagePresenter> mMessagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(mMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // A null target fails at once with NullPointerException instead of failing later on field
    // access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMMessagePresenter(SystemMessageActivity instance, Provider<MessagePresenter> mMessagePresenterProvider) {
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }
}
