/*
 * Dagger component scoped per activity that takes its bindings from ApplicationComponent and
 * ActivityModule and injects them into PhotoLoaderActivity.
 */
package com.ad.pet.app.photo.loader;

import com.ad.pet.app.photo.loader.ui.PhotoLoaderActivity;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface PhotoLoaderComponent {
	void inject(PhotoLoaderActivity activity);
}
