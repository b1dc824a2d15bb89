/*
 * Hilt modules that enter CustomAbacusViewModel into the view-model map. BindsModule binds it as a
 * ViewModel under its class key, and KeyModule adds the same class key to the key set with the
 * value true. The outer holder and both modules have private constructors, so they are never
 * instantiated.
 */
package com.quaronor.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CustomAbacusViewModel_HiltModules {
  private CustomAbacusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(CustomAbacusViewModel.class)
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(CustomAbacusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CustomAbacusViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
