/*
 * Declares the per-activity injection component for the welcome and splash screens, taking its
 * objects from ApplicationComponent; each inject method fills one activity's @Inject fields.
 */
package com.ad.pet.app.splash;

import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface SplachComponet {
    void inject(WelcomeActivity welcomeActivity);
    void inject(SplashActivity splashActivity);
}
