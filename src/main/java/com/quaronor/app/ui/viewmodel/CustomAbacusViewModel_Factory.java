/*
 * Dagger factory that returns a new CustomAbacusViewModel from its no-argument constructor on each
 * get call and injects no fields. create returns one shared factory instance.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class CustomAbacusViewModel_Factory implements Factory<CustomAbacusViewModel> {
  @Override
  public CustomAbacusViewModel get() {
    return newInstance();
  }

  public static CustomAbacusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomAbacusViewModel newInstance() {
    return new CustomAbacusViewModel();
  }

  private static final class InstanceHolder {
    private static final CustomAbacusViewModel_Factory INSTANCE = new CustomAbacusViewModel_Factory();
  }
}
