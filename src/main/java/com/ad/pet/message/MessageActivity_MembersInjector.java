/*
 * Sets the three injected fields of MessageActivity from Dagger providers, calling get() on each
 * provider at injection time. injectMembers fills all three fields, while each static inject
 * method fills one field from the provider it is given.
 */
package com.ad.pet.message;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.main.HomeContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mMessagePresenterProvider;
  private final Provider<HomeContentPresenter> mHomeContentPresenterProvider;
  private final Provider<RxDisposable> mRxDisposableProvider;

  public MessageActivity_MembersInjector(
      Provider<MessagePresenter> mMessagePresenterProvider,
      Provider<HomeContentPresenter> mHomeContentPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException in injectMembers.
    assert mMessagePresenterProvider != null;
    this.mMessagePresenterProvider = mMessagePresenterProvider;
    assert mHomeContentPresenterProvider != null;
    this.mHomeContentPresenterProvider = mHomeContentPresenterProvider;
    assert mRxDisposableProvider != null;
    this.mRxDisposableProvider = mRxDisposableProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mMessagePresenterProvider,
      Provider<HomeContentPresenter> mHomeContentPresenterProvider,
      Provider<RxDisposable> mRxDisposableProvider) {
    return new MessageActivity_MembersInjector(
        mMessagePresenterProvider, mHomeContentPresenterProvider, mRxDisposableProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Rejects a null target explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, so whether the activity receives a shared object or a
    // new one depends on the provider's scope.
    instance.mMessagePresenter = mMessagePresenterProvider.get();
    instance.mHomeContentPresenter = mHomeContentPresenterProvider.get();
    instance.mRxDisposable = mRxDisposableProvider.get();
  }

  /**
   * Static helpers set a single field, for callers that inject one dependency without building the
   * whole injector.
   */
  public static void injectMMessagePresenter(
      MessageActivity instance, Provider<MessagePresenter> mMessagePresenterProvider) {
    instance.mMessagePresenter = mMessagePresenterProvider.get();
  }

  public static void injectMHomeContentPresenter(
      MessageActivity instance, Provider<HomeContentPresenter> mHomeContentPresenterProvider) {
    instance.mHomeContentPresenter = mHomeContentPresenterProvider.get();
  }

  public static void injectMRxDisposable(
      MessageActivity instance, Provider<RxDisposable> mRxDisposableProvider) {
    instance.mRxDisposable = mRxDisposableProvider.get();
  }
}
