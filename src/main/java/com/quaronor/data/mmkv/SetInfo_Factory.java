/*
 * Hands out SetInfo objects with no dependencies; create always returns the same factory, and get
 * or newInstance makes a new SetInfo each call.
 */
package com.quaronor.data.mmkv;

import dagger.internal.Factory;

public final class SetInfo_Factory implements Factory<SetInfo> {
  @Override
  public SetInfo get() {
    return newInstance();
  }

  public static SetInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetInfo newInstance() {
    return new SetInfo();
  }

  /**
   * The shared factory is created lazily, on first use of create.
   */
  private static final class InstanceHolder {
    private static final SetInfo_Factory INSTANCE = new SetInfo_Factory();
  }
}
