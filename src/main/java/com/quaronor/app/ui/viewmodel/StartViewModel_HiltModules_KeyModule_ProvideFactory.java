/*
 * Provides the key-set value true for StartViewModel by delegating to
 * StartViewModel_HiltModules.KeyModule.provide. create always returns the same lazily built
 * factory.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class StartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first use, so INSTANCE is created exactly once.
   */
  private static final class InstanceHolder {
    private static final StartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
