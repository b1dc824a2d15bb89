/*
 * Registers CountViewModel in Hilt's view-model maps. KeyModule adds the class under a lazy class
 * key to the key set, and BindsModule binds the concrete instance as a ViewModel under the same
 * key.
 */
package com.quaronor.app.game.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountViewModel_HiltModules {
  private CountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker; only the key's presence matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountViewModel vm);
  }
}
