/*
 * Dagger factory that hands out a new UserInfo on every get call, while create returns one lazily
 * created factory instance shared by all callers.
 */
package com.quaronor.app.mmkv;

import dagger.internal.Factory;

public final class UserInfo_Factory implements Factory<UserInfo> {
  @Override
  public UserInfo get() {
    return newInstance();
  }

  public static UserInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfo newInstance() {
    return new UserInfo();
  }

  private static final class InstanceHolder {
    private static final UserInfo_Factory INSTANCE = new UserInfo_Factory();
  }
}
