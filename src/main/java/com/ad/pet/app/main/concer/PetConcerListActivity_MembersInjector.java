/*
 * Sets PetConcerListActivity's petConcerPresenter field from a Provider, taking a presenter from
 * it on each injection.
 */
package com.ad.pet.app.main.concer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetConcerListActivity_MembersInjector implements MembersInjector<PetConcerListActivity> {
  private final Provider<PetConcerPresenter> petConcerPresenterProvider;

  public PetConcerListActivity_MembersInjector(
      Provider<PetConcerPresenter> petConcerPresenterProvider) {
    assert petConcerPresenterProvider != null;
    this.petConcerPresenterProvider = petConcerPresenterProvider;
  }

  public static MembersInjector<PetConcerListActivity> create(
      Provider<PetConcerPresenter> petConcerPresenterProvider) {
    return new PetConcerListActivity_MembersInjector(petConcerPresenterProvider);
  }

  @Override
  public void injectMembers(PetConcerListActivity instance) {
    // A null target fails fast with a NullPointerException and a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.petConcerPresenter = petConcerPresenterProvider.get();
  }

  /**
   * Static form for callers that pass the provider per call instead of holding one; it performs no
   * null check.
   */
  public static void injectPetConcerPresenter(
      PetConcerListActivity instance, Provider<PetConcerPresenter> petConcerPresenterProvider) {
    instance.petConcerPresenter = petConcerPresenterProvider.get();
  }
}
