/*
 * Hands out LayoutInfo objects with no dependencies; create returns one shared factory, and get or
 * newInstance builds a fresh LayoutInfo each call.
 */
package com.quaronor.data.mmkv;

import dagger.internal.Factory;

public final class LayoutInfo_Factory implements Factory<LayoutInfo> {
  @Override
  public LayoutInfo get() {
    return newInstance();
  }

  public static LayoutInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LayoutInfo newInstance() {
    return new LayoutInfo();
  }

  /**
   * Building the single factory is deferred until create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final LayoutInfo_Factory INSTANCE = new LayoutInfo_Factory();
  }
}
