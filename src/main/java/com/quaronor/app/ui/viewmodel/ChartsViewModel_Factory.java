/*
 * Dagger factory that builds a ChartsViewModel with its no-argument constructor and then injects
 * its fields. The five inherited BaseViewModel fields go through BaseViewModel_MembersInjector,
 * and chartsRepository goes through ChartsViewModel_MembersInjector. Each get call returns a new
 * view model, while the six providers are kept for the factory's lifetime.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.charts.ChartsRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsViewModel_Factory implements Factory<ChartsViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<ChartsRepository> chartsRepositoryProvider;

  public ChartsViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<ChartsRepository> chartsRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
    this.chartsRepositoryProvider = chartsRepositoryProvider;
  }

  @Override
  public ChartsViewModel get() {
    // Construction happens before injection, so none of these fields are set yet while the
    // ChartsViewModel constructor runs.
    ChartsViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    // The subclass's own field is set last, after all five base fields are in place.
    ChartsViewModel_MembersInjector.injectChartsRepository(instance, chartsRepositoryProvider.get());
    return instance;
  }

  /**
   * create takes its providers in a different order from the constructor: user info, local JSON,
   * set info, app config, user repository, then charts repository. It reorders them before calling
   * the constructor. A caller must follow create's order, and a swapped argument would fail to
   * compile only because each provider's generic type differs.
   */
  public static ChartsViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ChartsRepository> chartsRepositoryProvider) {
    return new ChartsViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, chartsRepositoryProvider);
  }

  public static ChartsViewModel newInstance() {
    return new ChartsViewModel();
  }
}
