/*
 * Wires ConfirmStyleOrderActivity: the builder takes the application component and an
 * ActivityModule, build checks both, and initialize links the providers once. RxDisposable and
 * ApiService are read from the application component on each request, and the Activity comes from
 * the module. These three feed ConfirmOrderPresenter, and inject then sets the RxDisposable and
 * the presenter on the activity.
 */
package com.ad.pet.app.shopcar;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter_Factory;
import com.ad.pet.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.ad.pet.app.shopcar.confirm.ConfirmStyleOrderActivity_MembersInjector;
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
 * Component for ConfirmStyleOrderActivity; the Activity and the @PerActivity ConfirmOrderPresenter
 * follow its lifetime.
 */
public final class DaggerShoppingCarCompent implements ShoppingCarCompent {
  private Provider<RxDisposable> getRxDisposableProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  private MembersInjector<ConfirmStyleOrderActivity> confirmStyleOrderActivityMembersInjector;

  private DaggerShoppingCarCompent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Not cached: every get() calls the application component again and turns a null into a
    // NullPointerException with this message.
    this.getRxDisposableProvider =
        new Factory<RxDisposable>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxDisposable get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxDisposable(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck keeps the first Activity the module returns, so this component hands out one
    // Activity object for its whole life.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The presenter is also cached once per component, so repeated inject calls share a single
    // presenter; noOp skips field injection into it.
    this.confirmOrderPresenterProvider =
        DoubleCheck.provider(
            ConfirmOrderPresenter_Factory.create(
                MembersInjectors.<ConfirmOrderPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));
    // The RxDisposable given to the activity comes from the same provider that feeds the
    // presenter, so both ask the application component for it.
    this.confirmStyleOrderActivityMembersInjector =
        ConfirmStyleOrderActivity_MembersInjector.create(
            getRxDisposableProvider, confirmOrderPresenterProvider);
  }

  @Override
  public void inject(ConfirmStyleOrderActivity activity) {
    // Each call sets the activity's fields from the providers; because of the caching above, a
    // second activity would get the same presenter and Activity objects.
    confirmStyleOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShoppingCarCompent build() {
      // Both inputs are required. ActivityModule is checked first, so its message is the one shown
      // when neither is set.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCarCompent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null is rejected at once, and the builder's field is left unchanged.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
