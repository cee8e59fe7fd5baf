/*
 * Application subclass that sets up process-wide services when the app starts. onCreate stores the
 * instance in a static field and then runs init. init builds the Dagger component first, so the
 * injected upload helper exists before the crash handler receives it. It then starts the logger,
 * main-thread handler, QR scanning, utilities, lifecycle callbacks, analytics, WeChat platform
 * config and push. Other code reaches the instance and its component through the static accessors,
 * and shares location and user values through public static fields.
 */
package com.ad.pet;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.ad.pet.common.data.http.HttpHelp;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.component.DaggerApplicationComponent;
import com.ad.pet.common.data.injector.module.ApiModule;
import com.ad.pet.common.data.injector.module.ApplicationModule;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.upload.UploadFiles;
import com.ad.pet.common.structure.MainThreadHandler;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import javax.inject.Inject;

public class App extends MultiDexApplication {

    /**
     * Set in onCreate before init runs; initInjector reads it, so it must be assigned first.
     */
    private static App app;
    private ApplicationComponent applicationComponent;
    @Inject
    HttpHelp mHttpHelp;

    @Inject
    UploadFiles mUploadFiles;

    /**
     * Initial values held as strings; any code in the process can overwrite these public statics.
     */
    public static String longTitu = "121.48"; //经度
    public static String latitude = "31.22"; //纬度

    public static String phone = "";

    public static String username = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before init, because initInjector calls app.getApplicationContext() and would
        // fail on a null field.
        app = this;
        init();
    }

    private void init() {
        // Runs first so mUploadFiles and mHttpHelp are filled in before CrashHandler.init is
        // handed mUploadFiles.
        initInjector();
        Logger.setContext(this);
        CrashHandler.getInstance().init(this, mUploadFiles);
        MainThreadHandler.initLoop(getMainLooper());
        ZXingLibrary.initDisplayOpinion(this);
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallback());
        MultiDex.install(this);
        initUM();
        initCloudChannel(this);

    }

    private void initUM() {
        /***
         * 初始化common库
         * 参数1:上下文，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret
         */
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        /*内部日志分析开关*/
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex before onCreate so classes from secondary dex files can load during
        // startup.
        MultiDex.install(base);
    }

    public void initInjector() {
        applicationComponent = DaggerApplicationComponent.builder()
                .apiModule(new ApiModule())
                .applicationModule(new ApplicationModule(app.getApplicationContext()))
                .build();
        // Fills this instance's @Inject fields through App_MembersInjector.
        applicationComponent.inject(this);
    }

    public void initLogger() {
        Logger.config(new Logger.Builder()
                .setLog2FileSwitch(false)
                .setDir(FileUtil.getInstance().getLogDir())
                .setLevel(3)
        );
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static App getApp() {
        return app;
    }

    private void initUpgradeDialog() {
    }


    private void initCloudChannel(Context applicationContext) {
        /**
         * 初始化pushSDK
         */
        JPushInterface.init(applicationContext);
    }
}
