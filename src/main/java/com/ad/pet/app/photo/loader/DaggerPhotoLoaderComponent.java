/*
 * Wires PhotoLoaderActivity's dependencies: builder() collects the application component and the
 * activity module, build() checks both, and initialize links the providers once. The presenter
 * provider combines a PhotoStorage factory with a Context read from the application component.
 * When inject is called, the members injector hands that presenter and a ResourcesUtil to the
 * activity. Every activity injected through one component instance gets the same presenter.
 */
package com.ad.pet.app.photo.loader;

import android.content.Context;

import com.ad.pet.app.photo.loader.storage.PhotoStorage_Factory;
import com.ad.pet.app.photo.loader.ui.PhotoLoaderActivity;
import com.ad.pet.app.photo.loader.ui.PhotoLoaderActivity_MembersInjector;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for PhotoLoaderActivity. The @PerActivity PhotoLoaderPresenter is built once, from a
 * new PhotoStorage and the application Context.
 */
public final class DaggerPhotoLoaderComponent implements PhotoLoaderComponent {
  private Provider<Context> getContextProvider;

  private Provider<PhotoLoaderPresenter> photoLoaderPresenterProvider;

  private Provider<ResourcesUtil> getResourcesUtilProvider;

  private MembersInjector<PhotoLoaderActivity> photoLoaderActivityMembersInjector;

  private DaggerPhotoLoaderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() asks the application component again rather than caching, and a null answer
    // becomes a NullPointerException carrying the given message.
    this.getContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck caches the first presenter built, so repeated injections or lookups from this
    // component share it; noOp means the presenter gets no field injection after construction.
    this.photoLoaderPresenterProvider =
        DoubleCheck.provider(
            PhotoLoaderPresenter_Factory.create(
                MembersInjectors.<PhotoLoaderPresenter>noOp(),
                PhotoStorage_Factory.create(),
                getContextProvider));
    // Same pattern as the Context provider: nothing is cached, and each answer from the
    // application component is checked for null.
    this.getResourcesUtilProvider =
        new Factory<ResourcesUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ResourcesUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.getResourcesUtil(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The injector sets the presenter and the ResourcesUtil on the activity, in the argument order
    // PhotoLoaderActivity_MembersInjector.create expects.
    this.photoLoaderActivityMembersInjector =
        PhotoLoaderActivity_MembersInjector.create(
            photoLoaderPresenterProvider, getResourcesUtilProvider);
  }

  @Override
  public void inject(PhotoLoaderActivity activity) {
    photoLoaderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is required like in the other components, though nothing here reads the Activity.
     */
    public PhotoLoaderComponent build() {
      // The checks run in a fixed order, so when neither input is set the error names
      // ActivityModule first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoLoaderComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module is rejected here, at once, rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
