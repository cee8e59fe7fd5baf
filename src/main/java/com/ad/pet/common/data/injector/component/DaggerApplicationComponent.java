/*
 * Implements ApplicationComponent by wiring provider objects once in initialize(). Each binding's
 * factory is made from the modules the Builder holds, and scoped ones are wrapped in DoubleCheck.
 * Later providers receive earlier ones, so the OkHttpClient feeds Retrofit and Retrofit feeds
 * ApiService. Getters just call get() on the matching provider, and instances come only through
 * builder(), which must be given an ApplicationModule.
 */
package com.ad.pet.common.data.injector.component;

import android.content.Context;

import com.ad.pet.App;
import com.ad.pet.App_MembersInjector;
import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.RxDisposable_Factory;
import com.ad.pet.common.data.http.HttpHelp_Factory;
import com.ad.pet.common.data.injector.module.ApiModule;
import com.ad.pet.common.data.injector.module.ApiModule_ProvideApiServiceFactory;
import com.ad.pet.common.data.injector.module.ApiModule_ProvideOkHttpClientFactory;
import com.ad.pet.common.data.injector.module.ApiModule_ProvideRetrofitFactory;
import com.ad.pet.common.data.injector.module.ApplicationModule;
import com.ad.pet.common.data.injector.module.ApplicationModule_ProvideContextFactory;
import com.ad.pet.common.data.injector.module.ApplicationModule_ProvideFileUtilFactory;
import com.ad.pet.common.data.injector.module.ApplicationModule_ProvideResourcesUtilFactory;
import com.ad.pet.common.data.injector.module.ApplicationModule_ProvideSpUtilFactory;
import com.ad.pet.common.data.injector.module.ApplicationModule_ProvideToastUtilFactory;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.JsonUtil_Factory;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.data.utils.upload.UploadFiles_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Singleton bindings are memoized through DoubleCheck; SpUtil, FileUtil and RxDisposable are asked
 * for again on each get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Scoped, so the module's Context is handed out as the same instance from the first get() on.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ToastUtil> provideToastUtilProvider;

  private Provider<ResourcesUtil> provideResourcesUtilProvider;

  /**
   * Not scoped, so each get() calls provideSpUtil again; it still returns the single instance that
   * SpUtil.getInstance holds.
   */
  private Provider<SpUtil> provideSpUtilProvider;

  /**
   * Also unscoped; provideFileUtil returns FileUtil's lazily made static instance, so repeated
   * calls yield the same object.
   */
  private Provider<FileUtil> provideFileUtilProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Sets App's members from an UploadFiles factory, which is given the Context provider, and from
   * HttpHelp's factory.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * Private, because instances come only from Builder.build, which has already checked the
   * modules.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must exist before a factory that takes it is made, so Context comes
   * before OkHttpClient, then Retrofit, then ApiService.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    this.provideToastUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideToastUtilFactory.create(builder.applicationModule));
    this.provideResourcesUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesUtilFactory.create(builder.applicationModule));
    this.provideSpUtilProvider = ApplicationModule_ProvideSpUtilFactory.create(builder.applicationModule);
    this.provideFileUtilProvider = ApplicationModule_ProvideFileUtilFactory.create(builder.applicationModule);
    // Double-checked, so every caller and Retrofit share one OkHttpClient and with it one cookie
    // jar.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideContextProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideContextProvider, provideOkHttpClientProvider));
    // JsonUtil_Factory is passed unscoped, but because ApiService is memoized its JsonUtil is
    // fetched only once.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider, JsonUtil_Factory.create()));
    this.appMembersInjector = App_MembersInjector.create(UploadFiles_Factory.create(provideContextProvider), HttpHelp_Factory.create());
  }

  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public ToastUtil getToastUtil() {
    return provideToastUtilProvider.get();
  }

  @Override
  public ResourcesUtil getResourcesUtil() {
    return provideResourcesUtilProvider.get();
  }

  @Override
  public SpUtil getSpUtil() {
    return provideSpUtilProvider.get();
  }

  @Override
  public FileUtil getFileUtil() {
    return provideFileUtilProvider.get();
  }

  @Override
  public RxDisposable getRxDisposable() {
    // This binding has no provider field and no DoubleCheck, so nothing caches the result between
    // calls.
    return RxDisposable_Factory.create().get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  /**
   * Collects the modules before build(); each setter rejects null through
   * Preconditions.checkNotNull and returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * ApplicationModule has no default (it needs the Context); ApiModule is made if not given.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // A default ApiModule works here because that class takes no constructor arguments.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws at once instead of at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
