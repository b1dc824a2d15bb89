/*
 * Hands out LocalJsonRDS objects that need no dependencies; get and newInstance build a fresh one
 * per call, while create returns one shared factory.
 */
package com.quaronor.data.local;

import dagger.internal.Factory;

public final class LocalJsonRDS_Factory implements Factory<LocalJsonRDS> {
  @Override
  public LocalJsonRDS get() {
    return newInstance();
  }

  public static LocalJsonRDS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalJsonRDS newInstance() {
    return new LocalJsonRDS();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LocalJsonRDS_Factory INSTANCE = new LocalJsonRDS_Factory();
  }
}
