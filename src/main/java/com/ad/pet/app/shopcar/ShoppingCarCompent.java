/*
 * Dependency-injection component scoped per activity. It takes bindings from ApplicationComponent
 * and ActivityModule and fills the injected fields of a ConfirmStyleOrderActivity.
 */
package com.ad.pet.app.shopcar;

import com.ad.pet.app.shopcar.confirm.ConfirmStyleOrderActivity;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = ActivityModule.class)
public interface ShoppingCarCompent {

    void inject(ConfirmStyleOrderActivity activity);
}
