/*
 * Injects seven dependencies into an existing CountViewModel. The constructor stores one provider
 * per dependency, and injectMembers pulls a value from each: the first five go into base-class
 * fields through BaseViewModel_MembersInjector, and the last two through this class's own static
 * setters. CountViewModel_Factory calls those same static setters after construction, so both
 * paths fill the same fields in the same order.
 */
package com.quaronor.app.game.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.app.ui.viewmodel.BaseViewModel_MembersInjector;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.charts.ChartsRepository;
import com.quaronor.data.repository.history.HistoryRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountViewModel_MembersInjector implements MembersInjector<CountViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  // Chart and history providers serve fields declared on CountViewModel; the other five serve
  // base-class fields.
  private final Provider<ChartsRepository> chartsRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public CountViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<ChartsRepository> chartsRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
    this.chartsRepositoryProvider = chartsRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  public static MembersInjector<CountViewModel> create(
      Provider<AppConfig> appConfigProvider, Provider<UserInfo> userInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<ChartsRepository> chartsRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new CountViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, chartsRepositoryProvider, historyRepositoryProvider);
  }

  @Override
  public void injectMembers(CountViewModel instance) {
    // Each provider is asked once per call, so injecting the same instance again replaces every
    // field with whatever the providers return then.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    // Subclass fields are set only after all base fields are in place.
    injectChartsRepository(instance, chartsRepositoryProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
  }

  // Assigns the field directly, so chartsRepository must stay non-private and visible from this
  // package; it is also called from CountViewModel_Factory.get.
  public static void injectChartsRepository(CountViewModel instance,
      ChartsRepository chartsRepository) {
    instance.chartsRepository = chartsRepository;
  }

  // Assigns the field directly, so historyRepository must stay non-private and visible from this
  // package; it is also called from CountViewModel_Factory.get.
  public static void injectHistoryRepository(CountViewModel instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }
}
