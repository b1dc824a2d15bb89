/*
 * Creates a StartViewModel for Hilt. get calls its no-argument constructor and then sets its
 * appConfig field from the single provider via StartViewModel_MembersInjector.injectAppConfig.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.data.mmkv.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  public StartViewModel_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call yields a new view model and draws a fresh value from the app config provider.
   */
  @Override
  public StartViewModel get() {
    StartViewModel instance = newInstance();
    StartViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static StartViewModel_Factory create(Provider<AppConfig> appConfigProvider) {
    return new StartViewModel_Factory(appConfigProvider);
  }

  public static StartViewModel newInstance() {
    return new StartViewModel();
  }
}
