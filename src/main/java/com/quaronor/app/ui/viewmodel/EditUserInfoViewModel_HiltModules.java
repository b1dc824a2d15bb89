/*
 * Registers EditUserInfoViewModel with Hilt's view model map. BindsModule contributes the object
 * as a ViewModel under its class key, and KeyModule puts true under the same key into the key set
 * map.
 */
package com.quaronor.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditUserInfoViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private EditUserInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditUserInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditUserInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditUserInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
