/*
 * Dagger members injector that fills five dependency fields of an existing BaseViewModel: app
 * config, user info, user repository, local JSON repository and set info. The constructor keeps
 * one provider per field, and injectMembers pulls a value from each provider and writes it through
 * the matching static setter. Subclass factories and injectors in this package call those same
 * static setters directly, so each base field is assigned in only one place.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  public BaseViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider) {
    return new BaseViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Fields are set in a fixed order, from app config down to set info. Each provider is asked
    // once per call, so the instance receives whatever each binding yields at that moment.
    injectAppConfig(instance, appConfigProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocalJsonRep(instance, localJsonRepProvider.get());
    injectSetInfo(instance, setInfoProvider.get());
  }

  /**
   * Each static setter assigns a non-private field directly with no null check, so a null argument
   * leaves the field null.
   */
  public static void injectAppConfig(BaseViewModel instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectUserInfo(BaseViewModel instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }

  public static void injectUserRepository(BaseViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocalJsonRep(BaseViewModel instance, LocalJsonRep localJsonRep) {
    instance.localJsonRep = localJsonRep;
  }

  public static void injectSetInfo(BaseViewModel instance, SetInfo setInfo) {
    instance.setInfo = setInfo;
  }
}
