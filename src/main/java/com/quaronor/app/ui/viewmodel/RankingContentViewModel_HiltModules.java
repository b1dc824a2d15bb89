/*
 * Registers RankingContentViewModel with Hilt's view model map. BindsModule contributes the object
 * as a ViewModel keyed by its class, and KeyModule puts true under the same key into the key set
 * map.
 */
package com.quaronor.app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RankingContentViewModel_HiltModules {
  private RankingContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body: the binding supplies the given object itself as its ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RankingContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RankingContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RankingContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
