/*
 * Declares the singleton graph built from ApplicationModule and ApiModule. inject(App) fills the
 * application's fields, and the getters expose bindings to dependent components, which can see
 * only what is listed here.
 */
package com.ad.pet.common.data.injector.component;

import android.content.Context;

import com.ad.pet.App;
import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.injector.module.ApiModule;
import com.ad.pet.common.data.injector.module.ApplicationModule;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.SpUtil;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;

import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;

/**
 * The application's graph; the screen components depend on it for these objects.
 */
@Singleton
@Component(modules = {ApplicationModule.class, ApiModule.class})
public interface ApplicationComponent {
    // Sets App's @Inject members; the App has to call it after the component is built.
    void inject(App app);

    Context getContext();

    ToastUtil getToastUtil();

    ResourcesUtil getResourcesUtil();

    SpUtil getSpUtil();

    FileUtil getFileUtil();

    RxDisposable getRxDisposable();

    ApiService getApiService();

    OkHttpClient getOkHttpClient();
}
