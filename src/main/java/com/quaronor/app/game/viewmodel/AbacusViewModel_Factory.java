/*
 * Builds ready-to-use AbacusViewModel instances. The constructor stores five providers, and each
 * get call creates a bare view model through newInstance, then pulls one value from each provider
 * and writes it into the inherited base fields through BaseViewModel_MembersInjector. The view
 * model itself receives nothing through its constructor, so every dependency arrives by field
 * assignment after construction.
 */
package com.quaronor.app.game.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.app.ui.viewmodel.BaseViewModel_MembersInjector;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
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
public final class AbacusViewModel_Factory implements Factory<AbacusViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  public AbacusViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
  }

  @Override
  public AbacusViewModel get() {
    // The instance exists before any field is set, so its constructor must not read appConfig,
    // userInfo, userRepository, localJsonRep or setInfo.
    AbacusViewModel instance = newInstance();
    // Each provider is queried once per get call, in this fixed order; a provider that throws
    // leaves the half-filled instance unreturned.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    return instance;
  }

  // Takes the providers in a different order than the constructor and rearranges them by name, so
  // callers must match this signature rather than the constructor's.
  public static AbacusViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AbacusViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider);
  }

  // Uses the no-argument constructor only; the result has none of the injected fields set.
  public static AbacusViewModel newInstance() {
    return new AbacusViewModel();
  }
}
