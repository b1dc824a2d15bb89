/*
 * Sets the appConfig field of an existing StartViewModel from its one provider. The static
 * injectAppConfig does the write and is shared with StartViewModel_Factory, which calls it right
 * after construction.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.data.mmkv.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartViewModel_MembersInjector implements MembersInjector<StartViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  public StartViewModel_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<StartViewModel> create(Provider<AppConfig> appConfigProvider) {
    return new StartViewModel_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(StartViewModel instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns the field directly, so appConfig on StartViewModel cannot be private.
   */
  public static void injectAppConfig(StartViewModel instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
