/*
 * Supplies true as the key-set marker for TemplatesViewModel by calling
 * TemplatesViewModel_HiltModules.KeyModule.provide. create returns one shared factory.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class TemplatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TemplatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TemplatesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this nested class on first access builds the single INSTANCE lazily.
   */
  private static final class InstanceHolder {
    private static final TemplatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
