/*
 * Provider for ApiService that asks its Retrofit and JsonUtil providers on every get() and passes
 * both to ApiModule.provideApiService. Any caching has to come from a wrapper such as the
 * component's DoubleCheck.
 */
package com.ad.pet.common.data.injector.module;

import com.ad.pet.api.ApiService;
import com.ad.pet.common.data.utils.JsonUtil;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<JsonUtil> jsonUtilProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider, Provider<JsonUtil> jsonUtilProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert jsonUtilProvider != null;
    this.jsonUtilProvider = jsonUtilProvider;
  }

  @Override
  public ApiService get() {
    // Both arguments are fetched before the module call, so a failure building Retrofit surfaces
    // here; a null ApiService throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get(), jsonUtilProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(ApiModule module, Provider<Retrofit> retrofitProvider, Provider<JsonUtil> jsonUtilProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider, jsonUtilProvider);
  }
}
