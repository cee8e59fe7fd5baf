/*
 * One enum instance serves as the factory, and each get() returns a new JsonUtil.
 */
package com.ad.pet.common.data.utils;

import dagger.internal.Factory;

public enum JsonUtil_Factory implements Factory<JsonUtil> {
  INSTANCE;

  @Override
  public JsonUtil get() {
    return new JsonUtil();
  }

  public static Factory<JsonUtil> create() {
    return INSTANCE;
  }
}
