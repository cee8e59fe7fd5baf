/*
 * Builds the object graph for the launch screens: the Builder collects an ApplicationComponent,
 * initialize wraps its getSpUtil and getRxDisposable methods in providers, and those providers
 * feed one member injector per activity. Each inject call hands the activity to the matching
 * injector, which fills its @Inject fields. build() must be given an ApplicationComponent first;
 * the ActivityModule passed to the builder is only null-checked and then dropped.
 */
package com.ad.pet.app.splash;

import com.ad.pet.app.RxDisposable;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.common.data.utils.SpUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplachComponet implements SplachComponet {
  private Provider<SpUtil> getSpUtilProvider;

  private Provider<RxDisposable> getRxDisposableProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplachComponet(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies the builder's component into its own final field, so get()
    // never reads back through the builder; a null return from the component method becomes a
    // NullPointerException with this message instead of a null field in the activity.
    this.getSpUtilProvider =
        new Factory<SpUtil>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SpUtil get() {
            return Preconditions.checkNotNull(
                applicationComponent.getSpUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Used by both injectors, so WelcomeActivity and SplashActivity receive their RxDisposable
    // through this same provider, which calls getRxDisposable() on every get().
    this.getRxDisposableProvider =
        new Factory<RxDisposable>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RxDisposable get() {
            return Preconditions.checkNotNull(
                applicationComponent.getRxDisposable(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(getSpUtilProvider, getRxDisposableProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(getRxDisposableProvider);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming ApplicationComponent when
     * applicationComponent(...) was never called, so no component without its dependency is built.
     */
    public SplachComponet build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplachComponet(this);
    }

    /**
     * Only rejects null and returns the builder; the module is not stored, so nothing from it
     * reaches the graph.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
