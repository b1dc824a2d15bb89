/*
 * Dagger factory for KeyModule's key-set entry. get delegates to
 * CustomAbacusViewModel_HiltModules.KeyModule.provide, which returns true, and create hands back
 * one shared, lazily created instance.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class CustomAbacusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomAbacusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomAbacusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CustomAbacusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomAbacusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
