/*
 * Sets OrderMessageActivity's mMessagePresenter from a Provider. The constructor asserts a
 * non-null provider, but only when assertions are enabled. injectMembers throws a
 * NullPointerException for a null activity before it assigns, while the static
 * injectMMessagePresenter assigns without any check.
 */
package com.ad.pet.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMessageActivity_MembersInjector implements MembersInjector<OrderMessageActivity> {
  private final Provider<MessagePresenter> mMessagePresenterProvider;

  public OrderMessageActivity_MembersInjector(Provider<MessagePresenter> mMessagePresenterProvider) {  
    assert mMessagePresenterProvider != null;
    this.mMessagePresenterProvider = mMessagePresenterProvider;
  }

  public static MembersInjector<OrderMessageActivity> create(Provider<MessagePresenter> mMessagePresenterProvider) {  
      return new OrderMessageActivity_MembersInjector(mMessagePresenterProvider);
  }

  @Override
  public void injectMembers(OrderMessageActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether the presenter instance is shared depends on the
    // provider's scope.
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }

  public static void injectMMessagePresenter(OrderMessageActivity instance, Provider<MessagePresenter> mMessagePresenterProvider) {
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }
}
