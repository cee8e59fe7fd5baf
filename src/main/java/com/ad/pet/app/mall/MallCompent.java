/*
 * Dagger component, scoped per activity, that takes bindings from ApplicationComponent and
 * ActivityModule and injects only GoodDetailActivity.
 */
package com.ad.pet.app.mall;

import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MallCompent {
    void inject(GoodDetailActivity goodDetailActivity);
}
