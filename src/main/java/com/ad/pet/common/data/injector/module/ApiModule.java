/*
 * Builds the network stack in dependency order. The client needs the Context for cookie storage,
 * Retrofit needs the Context for the base URL and the client for transport, and ApiService needs
 * Retrofit plus a JsonUtil. All three are Singleton, so one of each serves the app.
 */
package com.ad.pet.common.data.injector.module;

import android.content.Context;

import com.ad.pet.R;
import com.ad.pet.api.ApiService;
import com.ad.pet.common.data.utils.JsonUtil;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shop server's client: OkHttp with a cookie jar kept across runs (the H5 pages get its session
 * cookie), Retrofit on R.string.ip_host with Gson and RxJava, and the ApiService over it.
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context) {
        // SetCookieCache holds cookies in memory and SharedPrefsCookiePersistor saves them, so
        // they survive restarts; a connect may take 15 s and each read 30 s.
        return new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Context context, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.ip_host))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit, JsonUtil jsonUtil) {
        return new ApiService(retrofit, jsonUtil);
    }
}
