/*
 * Supplies SearchNumberPresenter instances to Dagger: each get() builds a new presenter with the
 * no-argument constructor and runs it through the stored MembersInjector before returning it.
 */
package com.ad.pet.common.structure.presenter.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchNumberPresenter_Factory implements Factory<SearchNumberPresenter> {
  private final MembersInjector<SearchNumberPresenter> searchNumberPresenterMembersInjector;

  public SearchNumberPresenter_Factory(
      MembersInjector<SearchNumberPresenter> searchNumberPresenterMembersInjector) {
    assert searchNumberPresenterMembersInjector != null;
    this.searchNumberPresenterMembersInjector = searchNumberPresenterMembersInjector;
  }

  @Override
  public SearchNumberPresenter get() {
    // Returns a fresh instance on every call; any one-per-activity reuse implied by @PerActivity
    // comes from the scoped provider that wraps this factory, not from here.
    return MembersInjectors.injectMembers(
        searchNumberPresenterMembersInjector, new SearchNumberPresenter());
  }

  /**
   * Static creation point, so callers hold the Factory interface rather than this concrete class.
   */
  public static Factory<SearchNumberPresenter> create(
      MembersInjector<SearchNumberPresenter> searchNumberPresenterMembersInjector) {
    return new SearchNumberPresenter_Factory(searchNumberPresenterMembersInjector);
  }
}
