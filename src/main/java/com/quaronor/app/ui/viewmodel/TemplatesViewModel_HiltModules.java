/*
 * Registers TemplatesViewModel with Hilt's view-model map. BindsModule binds the concrete class as
 * a ViewModel under its class key, and KeyModule adds that same key with the value true to the key
 * set. Private constructors keep all three classes from being instantiated.
 */
package com.quaronor.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplatesViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TemplatesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TemplatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TemplatesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  private TemplatesViewModel_HiltModules() {
  }
}
