/*
 * Hilt modules that register ChartsViewModel in the view-model map. BindsModule binds the class as
 * a ViewModel under its class key, and KeyModule adds that same key to the key set with the value
 * true. Private constructors prevent instantiation of the holder and both modules.
 */
package com.quaronor.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChartsViewModel_HiltModules {
  private ChartsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(ChartsViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(ChartsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChartsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
