/*
 * Fills the layoutInfo field of a CustomCountActivity. injectMembers asks the stored provider for
 * a LayoutInfo on each call and passes it to the static injectLayoutInfo, which other code can
 * also call directly with a value it already holds.
 */
package com.quaronor.app.game.custom.core;

import com.quaronor.data.mmkv.LayoutInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomCountActivity_MembersInjector implements MembersInjector<CustomCountActivity> {
  private final Provider<LayoutInfo> layoutInfoProvider;

  public CustomCountActivity_MembersInjector(Provider<LayoutInfo> layoutInfoProvider) {
    this.layoutInfoProvider = layoutInfoProvider;
  }

  public static MembersInjector<CustomCountActivity> create(
      Provider<LayoutInfo> layoutInfoProvider) {
    return new CustomCountActivity_MembersInjector(layoutInfoProvider);
  }

  @Override
  public void injectMembers(CustomCountActivity instance) {
    // The provider is asked again on every call, so whether activities share one LayoutInfo
    // depends on how that provider is scoped.
    injectLayoutInfo(instance, layoutInfoProvider.get());
  }

  public static void injectLayoutInfo(CustomCountActivity instance, LayoutInfo layoutInfo) {
    // Assigns the field directly, so layoutInfo must stay non-private and visible from this
    // package.
    instance.layoutInfo = layoutInfo;
  }
}
