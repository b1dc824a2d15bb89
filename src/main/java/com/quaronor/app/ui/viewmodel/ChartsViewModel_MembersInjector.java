/*
 * Dagger members injector for an existing ChartsViewModel that sets the five inherited
 * BaseViewModel fields and then its own chartsRepository. Base fields go through
 * BaseViewModel_MembersInjector's static setters, so their assignment stays in one class. The
 * chartsRepository setter here is also the one ChartsViewModel_Factory calls after it constructs a
 * view model.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.charts.ChartsRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartsViewModel_MembersInjector implements MembersInjector<ChartsViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<ChartsRepository> chartsRepositoryProvider;

  /**
   * The constructor parameter order matches ChartsViewModel_Factory's constructor, with app config
   * first and charts repository last, not the reordered create of that factory.
   */
  public ChartsViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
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

  public static MembersInjector<ChartsViewModel> create(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<ChartsRepository> chartsRepositoryProvider) {
    return new ChartsViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, chartsRepositoryProvider);
  }

  @Override
  public void injectMembers(ChartsViewModel instance) {
    // Each call pulls fresh values from all six providers, so injecting the same instance twice
    // overwrites every field with the providers' current results.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    injectChartsRepository(instance, chartsRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. The factory calls it alone, without going
   * through injectMembers.
   */
  public static void injectChartsRepository(ChartsViewModel instance,
      ChartsRepository chartsRepository) {
    instance.chartsRepository = chartsRepository;
  }
}
