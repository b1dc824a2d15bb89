/*
 * Builds ready-to-use CountViewModel instances. The constructor stores seven providers, and each
 * get call creates a bare view model through newInstance, fills the five inherited base fields
 * through BaseViewModel_MembersInjector, then sets the two fields declared on CountViewModel
 * through CountViewModel_MembersInjector. No dependency passes through the view model's
 * constructor, so every one arrives by field assignment after construction.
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

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CountViewModel_Factory implements Factory<CountViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  // These two providers serve only fields declared on CountViewModel itself, unlike the five
  // above, which fill base-class fields.
  private final Provider<ChartsRepository> chartsRepositoryProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public CountViewModel_Factory(Provider<AppConfig> appConfigProvider,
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

  @Override
  public CountViewModel get() {
    // The instance exists before any field is set, so its constructor must not read any injected
    // field.
    CountViewModel instance = newInstance();
    // Base fields come first, then the subclass fields, each provider asked once per get call; a
    // provider that throws leaves the instance unreturned.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    // Reuses the static setters of the members injector, so field assignment logic lives in one
    // place for both construction paths.
    CountViewModel_MembersInjector.injectChartsRepository(instance, chartsRepositoryProvider.get());
    CountViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
    return instance;
  }

  // Takes the providers in a different order than the constructor and rearranges them by name, so
  // callers must match this signature rather than the constructor's.
  public static CountViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ChartsRepository> chartsRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new CountViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, chartsRepositoryProvider, historyRepositoryProvider);
  }

  // Uses the no-argument constructor only; the result has none of the seven injected fields set.
  public static CountViewModel newInstance() {
    return new CountViewModel();
  }
}
