/*
 * Supplies the boolean that marks RankingContentViewModel in Hilt's view-model key set by
 * delegating to RankingContentViewModel_HiltModules.KeyModule.provide, and create hands out one
 * shared factory.
 */
package com.quaronor.app.ui.viewmodel;

import dagger.internal.Factory;

public final class RankingContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RankingContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RankingContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the single
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final RankingContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RankingContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
