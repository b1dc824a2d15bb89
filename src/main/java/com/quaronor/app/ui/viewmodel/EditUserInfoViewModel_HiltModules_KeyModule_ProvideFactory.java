/*
 * Supplies the constant true that KeyModule contributes for EditUserInfoViewModel, through one
 * shared factory object.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to create, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
