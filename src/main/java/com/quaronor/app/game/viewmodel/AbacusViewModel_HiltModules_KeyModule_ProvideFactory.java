/*
 * Supplies the key-set marker for AbacusViewModel by delegating to KeyModule.provide, through a
 * single shared factory instance.
 */
package com.quaronor.app.game.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AbacusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide into a Boolean.
    return provide();
  }

  public static AbacusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AbacusViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on first use of create, giving a lazily built singleton without
  // explicit locking.
  private static final class InstanceHolder {
    private static final AbacusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbacusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
