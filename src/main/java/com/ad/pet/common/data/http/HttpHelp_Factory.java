/*
 * Supplies HttpHelp through a single enum instance; each get() builds a new, unscoped HttpHelp.
 */
package com.ad.pet.common.data.http;

import dagger.internal.Factory;

public enum HttpHelp_Factory implements Factory<HttpHelp> {
  INSTANCE;

  @Override
  public HttpHelp get() {
    return new HttpHelp();
  }

  public static Factory<HttpHelp> create() {
    return INSTANCE;
  }
}
