/*
 * Provider for Retrofit that gathers the Context and the OkHttpClient from their providers and
 * hands them to ApiModule.provideRetrofit on each get().
 */
package com.ad.pet.common.data.injector.module;

import android.content.Context;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * The component passes its DoubleCheck-wrapped client provider, so every Retrofit built here
   * shares the one OkHttpClient.
   */
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The Context is fetched before the client, and a null Retrofit is refused with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(contextProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, contextProvider, clientProvider);
  }
}
