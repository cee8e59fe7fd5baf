/*
 * Dagger factory singleton whose get builds a new RxDisposable on each call.
 */
package com.ad.pet.app;

import dagger.internal.Factory;

public enum RxDisposable_Factory implements Factory<RxDisposable> {
  INSTANCE;

  @Override
  public RxDisposable get() {
    return new RxDisposable();
  }

  public static Factory<RxDisposable> create() {
    return INSTANCE;
  }
}
