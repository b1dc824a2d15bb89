/*
 * Fills the dependency fields of an existing CustomViewModel from six providers. injectMembers
 * asks each provider for a value at the moment it runs. It hands the first five values to the
 * shared BaseViewModel_MembersInjector setters and writes the template repository itself. The
 * static injectTemplateRepository can also be called alone, so code that builds the view model can
 * reuse it without holding an injector instance.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.template.TemplateRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and each
 * injection asks all six providers again.
 */
public final class CustomViewModel_MembersInjector implements MembersInjector<CustomViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  public CustomViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<TemplateRepository> templateRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  /**
   * Static entry point that takes the same six providers in the same order as the constructor.
   */
  public static MembersInjector<CustomViewModel> create(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new CustomViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, templateRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomViewModel instance) {
    // Base-class fields are set first, in this order; if a provider throws, the fields already set
    // stay set and the later ones stay unset.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    injectTemplateRepository(instance, templateRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so templateRepository must stay visible to this package; a null
   * argument is stored as given.
   */
  public static void injectTemplateRepository(CustomViewModel instance,
      TemplateRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }
}
