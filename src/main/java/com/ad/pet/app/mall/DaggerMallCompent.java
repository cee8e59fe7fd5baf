/*
 * Builds the graph that fills a GoodDetailActivity. The Builder takes an ActivityModule and an
 * ApplicationComponent, build() rejects either one being unset, and initialize wires every
 * provider from them. ApiService and RxDisposable are asked of the application component on each
 * get(). The Activity and the mall and collect presenters are created once per component by
 * DoubleCheck. inject hands the activity to a members injector, which pulls one instance from each
 * of the four presenter providers.
 */
package com.ad.pet.app.mall;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.collect.CollectPresenter;
import com.ad.pet.app.collect.CollectPresenter_Factory;
import com.ad.pet.app.main.desniger.DesnigerPresenter;
import com.ad.pet.app.main.desniger.DesnigerPresenter_Factory;
import com.ad.pet.app.shopcar.ShopingCarPresenter;
import com.ad.pet.app.shopcar.ShopingCarPresenter_Factory;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.common.data.injector.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for GoodDetailActivity. The Activity and the @PerActivity presenters (mall, collect)
 * follow its lifetime; the cart and designer presenters are built per injection.
 */
public final class DaggerMallCompent implements MallCompent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<RxDisposable> getRxDisposableProvider;

  private Provider<ShopingCarPresenter> shopingCarPresenterProvider;

  private Provider<DesnigerPresenter> desnigerPresenterProvider;

  private Provider<MallPresenter> mallPresenterProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private MembersInjector<GoodDetailActivity> goodDetailActivityMembersInjector;

  private DaggerMallCompent(Builder builder) {
    // Only build() calls this constructor, and build() has already rejected a missing module or
    // component.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() captures the provider fields as they are at that moment.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component reference is copied when initialize runs, so later calls on the Builder
          // do not reach this factory.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // A null from the application component becomes a NullPointerException with this
            // message, so no presenter is ever built with a null ApiService.
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck calls the module factory on the first get() and returns that same Activity on
    // every later get() from this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.getRxDisposableProvider =
        new Factory<RxDisposable>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxDisposable get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxDisposable(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Without DoubleCheck each get() builds a new ShopingCarPresenter, so two injections receive
    // two different cart presenters.
    this.shopingCarPresenterProvider =
        ShopingCarPresenter_Factory.create(
            MembersInjectors.<ShopingCarPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);
    this.desnigerPresenterProvider =
        DesnigerPresenter_Factory.create(
            MembersInjectors.<DesnigerPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);
    // Because of DoubleCheck, every injection from this component receives the same MallPresenter,
    // even into a second GoodDetailActivity.
    this.mallPresenterProvider =
        DoubleCheck.provider(
            MallPresenter_Factory.create(
                MembersInjectors.<MallPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenter_Factory.create(
                MembersInjectors.<CollectPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));
    // Providers are passed in the order of create's parameters: cart, designer, mall, collect.
    this.goodDetailActivityMembersInjector =
        GoodDetailActivity_MembersInjector.create(
            shopingCarPresenterProvider,
            desnigerPresenterProvider,
            mallPresenterProvider,
            collectPresenterProvider);
  }

  @Override
  public void inject(GoodDetailActivity goodDetailActivity) {
    // Each call takes fresh cart and designer presenters and the cached mall and collect
    // presenters.
    goodDetailActivityMembersInjector.injectMembers(goodDetailActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MallCompent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallCompent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws a NullPointerException on null, so a bad module fails here rather than
      // at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
