/*
 * Builds a RegisterViewModel for Hilt. get calls the no-argument constructor and then fills the
 * five fields inherited from BaseViewModel through BaseViewModel_MembersInjector's static setters,
 * taking one value from each provider per call. RegisterViewModel_MembersInjector performs the
 * same five writes, so the two classes must stay in step.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  public RegisterViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
  }

  /**
   * Each call returns a new instance. The fields are assigned after construction, so the
   * RegisterViewModel constructor cannot rely on any of them being set.
   */
  @Override
  public RegisterViewModel get() {
    RegisterViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    return instance;
  }

  /**
   * create takes the providers in the order user info, local JSON store, settings, app config,
   * user repository, then passes them to the constructor in field order. Callers must follow this
   * parameter list, not the field order.
   */
  public static RegisterViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider);
  }

  /**
   * Only calls the constructor. The returned object has none of its injected fields set.
   */
  public static RegisterViewModel newInstance() {
    return new RegisterViewModel();
  }
}
