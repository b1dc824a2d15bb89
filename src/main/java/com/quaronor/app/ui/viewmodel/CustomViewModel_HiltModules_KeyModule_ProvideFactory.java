/*
 * Dagger factory for KeyModule's key-set entry. get delegates to
 * CustomViewModel_HiltModules.KeyModule.provide, which returns true, and create returns one
 * shared, lazily created instance.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class CustomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CustomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
