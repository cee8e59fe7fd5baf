/*
 * Wires the login screens' dependencies from an ApplicationComponent and an ActivityModule, both
 * required by the Builder. ApiService and RxDisposable are fetched from the application component
 * on every request, and a null result fails at once. The Activity and MobileInputPresenter are
 * wrapped in DoubleCheck, so each is created once per component instance. ChoseCountryPresenter
 * and AccountLoginPresenter are unscoped, so a new one is built for every injection. Each inject
 * method delegates to a members injector built once in initialize.
 */
package com.ad.pet.app.login;

import android.app.Activity;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.login.fragment.AccountLoginFragment;
import com.ad.pet.app.login.fragment.AccountLoginFragment_MembersInjector;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.app.login.fragment.AccountLoginPresenter_Factory;
import com.ad.pet.app.login.fragment.EmailRegistFragment;
import com.ad.pet.app.login.fragment.EmailRegistFragment_MembersInjector;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.common.data.injector.module.ActivityModule_ProvideActivityFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponet implements LoginComponet {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<RxDisposable> getRxDisposableProvider;

  private Provider<MobileInputPresenter> mobileInputPresenterProvider;

  private MembersInjector<MobileInputActivity> mobileInputActivityMembersInjector;

  private Provider<ChoseCountryPresenter> choseCountryPresenterProvider;

  private MembersInjector<ChoseCountryActivity> choseCountryActivityMembersInjector;

  private Provider<AccountLoginPresenter> accountLoginPresenterProvider;

  private MembersInjector<AccountLoginFragment> accountLoginFragmentMembersInjector;

  private MembersInjector<EmailRegistFragment> emailRegistFragmentMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private DaggerLoginComponet(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters, because each create call captures the provider field values at
   * that moment. If choseCountryPresenterProvider were built before getApiServiceProvider was set,
   * it would hold null and fail on first use.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The application component is captured when the factory is created, so later changes to
          // the builder have no effect on it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ApiService get() {
            // A null from the application component becomes a NullPointerException carrying this
            // message, instead of injecting a null field.
            return Preconditions.checkNotNull(
                applicationComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck caches the first result, so every presenter built by this component receives the
    // same Activity.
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
    // Because of DoubleCheck, MobileInputActivity and AccountLoginFragment share one
    // MobileInputPresenter when both are injected by the same component instance.
    this.mobileInputPresenterProvider =
        DoubleCheck.provider(
            MobileInputPresenter_Factory.create(
                MembersInjectors.<MobileInputPresenter>noOp(),
                getApiServiceProvider,
                provideActivityProvider,
                getRxDisposableProvider));
    this.mobileInputActivityMembersInjector =
        MobileInputActivity_MembersInjector.create(mobileInputPresenterProvider);
    // This provider has no caching, so each ChoseCountryActivity injection builds a fresh
    // presenter with its own reference to the activity.
    this.choseCountryPresenterProvider =
        ChoseCountryPresenter_Factory.create(
            MembersInjectors.<ChoseCountryPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);
    this.choseCountryActivityMembersInjector =
        ChoseCountryActivity_MembersInjector.create(
            choseCountryPresenterProvider, getRxDisposableProvider);
    // AccountLoginPresenter is unscoped too, so AccountLoginFragment, EmailRegistFragment and
    // ForgetPwdActivity each get a separate instance.
    this.accountLoginPresenterProvider =
        AccountLoginPresenter_Factory.create(
            MembersInjectors.<AccountLoginPresenter>noOp(),
            getApiServiceProvider,
            provideActivityProvider,
            getRxDisposableProvider);
    this.accountLoginFragmentMembersInjector =
        AccountLoginFragment_MembersInjector.create(
            accountLoginPresenterProvider, getRxDisposableProvider, mobileInputPresenterProvider);
    this.emailRegistFragmentMembersInjector =
        EmailRegistFragment_MembersInjector.create(
            getRxDisposableProvider, accountLoginPresenterProvider);
    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(
            getRxDisposableProvider, accountLoginPresenterProvider);
  }

  @Override
  public void inject(MobileInputActivity mainActivity) {
    mobileInputActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ChoseCountryActivity choseCountryActivity) {
    choseCountryActivityMembersInjector.injectMembers(choseCountryActivity);
  }

  @Override
  public void inject(AccountLoginFragment fragment) {
    accountLoginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EmailRegistFragment fragment) {
    emailRegistFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MobileRegistActivity activity) {
    // MobileRegistActivity has nothing to inject here, so a no-op injector is used and the
    // activity is left unchanged.
    MembersInjectors.<MobileRegistActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  /**
   * The setters reject null at once through checkNotNull, and build() rejects an unset module or
   * component with IllegalStateException, so initialize always receives both.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LoginComponet build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponet(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
