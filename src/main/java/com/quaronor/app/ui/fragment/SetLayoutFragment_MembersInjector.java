/*
 * Dagger members injector that sets a SetLayoutFragment's layoutInfo field from a provider, either
 * through injectMembers or through the static injectLayoutInfo helper.
 */
package com.quaronor.app.ui.fragment;

import com.quaronor.data.mmkv.LayoutInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLayoutFragment_MembersInjector implements MembersInjector<SetLayoutFragment> {
  private final Provider<LayoutInfo> layoutInfoProvider;

  public SetLayoutFragment_MembersInjector(Provider<LayoutInfo> layoutInfoProvider) {
    this.layoutInfoProvider = layoutInfoProvider;
  }

  public static MembersInjector<SetLayoutFragment> create(
      Provider<LayoutInfo> layoutInfoProvider) {
    return new SetLayoutFragment_MembersInjector(layoutInfoProvider);
  }

  @Override
  public void injectMembers(SetLayoutFragment instance) {
    // Each call asks the provider again, so whether fragments share one LayoutInfo or get separate
    // ones depends on how that binding is scoped.
    injectLayoutInfo(instance, layoutInfoProvider.get());
  }

  public static void injectLayoutInfo(SetLayoutFragment instance, LayoutInfo layoutInfo) {
    instance.layoutInfo = layoutInfo;
  }
}
