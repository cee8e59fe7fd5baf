/*
 * Fills the four presenter fields of GoodDetailActivity from Providers held by this injector:
 * shopping cart, Desniger, mall and collect presenters. injectMembers rejects a null activity and
 * then sets all four fields in one call. The static helpers each set a single field from a
 * provider passed in, and they do no null check on the activity.
 */
package com.ad.pet.app.mall;

import com.ad.pet.app.collect.CollectPresenter;
import com.ad.pet.app.main.desniger.DesnigerPresenter;
import com.ad.pet.app.shopcar.ShopingCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailActivity_MembersInjector implements MembersInjector<GoodDetailActivity> {
  private final Provider<ShopingCarPresenter> mShopingCarPresenterProvider;

  private final Provider<DesnigerPresenter> mDesnigerPresenterProvider;

  private final Provider<MallPresenter> mMallPresenterProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  /**
   * The providers must come in this order by type; create passes its arguments straight through in
   * the same order.
   */
  public GoodDetailActivity_MembersInjector(
      Provider<ShopingCarPresenter> mShopingCarPresenterProvider,
      Provider<DesnigerPresenter> mDesnigerPresenterProvider,
      Provider<MallPresenter> mMallPresenterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    // These asserts only fire with assertions enabled; without them a null provider is kept and
    // fails at the first get().
    assert mShopingCarPresenterProvider != null;
    this.mShopingCarPresenterProvider = mShopingCarPresenterProvider;
    assert mDesnigerPresenterProvider != null;
    this.mDesnigerPresenterProvider = mDesnigerPresenterProvider;
    assert mMallPresenterProvider != null;
    this.mMallPresenterProvider = mMallPresenterProvider;
    assert mCollectPresenterProvider != null;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<GoodDetailActivity> create(
      Provider<ShopingCarPresenter> mShopingCarPresenterProvider,
      Provider<DesnigerPresenter> mDesnigerPresenterProvider,
      Provider<MallPresenter> mMallPresenterProvider,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    return new GoodDetailActivity_MembersInjector(mShopingCarPresenterProvider, mDesnigerPresenterProvider, mMallPresenterProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(GoodDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called again for every activity injected, so whether activities
    // share a presenter follows each provider's scope.
    instance.mShopingCarPresenter = mShopingCarPresenterProvider.get();
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
    instance.mMallPresenter = mMallPresenterProvider.get();
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }

  /**
   * These helpers write to instance directly, so a null activity fails with a plain
   * NullPointerException on the field write instead of the message above.
   */
  public static void injectMShopingCarPresenter(GoodDetailActivity instance,
      Provider<ShopingCarPresenter> mShopingCarPresenterProvider) {
    instance.mShopingCarPresenter = mShopingCarPresenterProvider.get();
  }

  public static void injectMDesnigerPresenter(GoodDetailActivity instance,
      Provider<DesnigerPresenter> mDesnigerPresenterProvider) {
    instance.mDesnigerPresenter = mDesnigerPresenterProvider.get();
  }

  public static void injectMMallPresenter(GoodDetailActivity instance,
      Provider<MallPresenter> mMallPresenterProvider) {
    instance.mMallPresenter = mMallPresenterProvider.get();
  }

  public static void injectMCollectPresenter(GoodDetailActivity instance,
      Provider<CollectPresenter> mCollectPresenterProvider) {
    instance.mCollectPresenter = mCollectPresenterProvider.get();
  }
}
