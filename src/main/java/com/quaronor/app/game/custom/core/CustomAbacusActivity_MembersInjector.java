/*
 * Fills the layoutInfo field of a CustomAbacusActivity. injectMembers asks the stored provider for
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
public final class CustomAbacusActivity_MembersInjector implements MembersInjector<CustomAbacusActivity> {
  private final Provider<LayoutInfo> layoutInfoProvider;

  public CustomAbacusActivity_MembersInjector(Provider<LayoutInfo> layoutInfoProvider) {
    this.layoutInfoProvider = layoutInfoProvider;
  }

  public static MembersInjector<CustomAbacusActivity> create(
      Provider<LayoutInfo> layoutInfoProvider) {
    return new CustomAbacusActivity_MembersInjector(layoutInfoProvider);
  }

  @Override
  public void injectMembers(CustomAbacusActivity instance) {
    // The provider is asked again on every call, so whether activities share one LayoutInfo
    // depends on how that provider is scoped.
    injectLayoutInfo(instance, layoutInfoProvider.get());
  }

  public static void injectLayoutInfo(CustomAbacusActivity instance, LayoutInfo layoutInfo) {
    // Assigns the field directly, so layoutInfo must stay non-private and visible from this
    // package.
    instance.layoutInfo = layoutInfo;
  }
}
