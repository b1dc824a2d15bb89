/*
 * Registers StartViewModel with Hilt. BindsModule exposes it as a ViewModel under its class key,
 * and KeyModule contributes true for the same key to the key set. Private constructors prevent
 * instantiation of every class here.
 */
package com.quaronor.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StartViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StartViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  private StartViewModel_HiltModules() {
  }
}
