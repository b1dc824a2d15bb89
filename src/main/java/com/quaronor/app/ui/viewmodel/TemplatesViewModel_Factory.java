/*
 * Builds a TemplatesViewModel for Hilt. get calls the no-argument constructor, fills the five
 * fields inherited from BaseViewModel through BaseViewModel_MembersInjector's static setters, and
 * then sets the template repository through TemplatesViewModel_MembersInjector. It draws one value
 * from each of the six providers per call. The constructor stores the providers with the base
 * fields first, while create accepts them in a different order and reorders them.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.template.TemplateRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesViewModel_Factory implements Factory<TemplatesViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  public TemplatesViewModel_Factory(Provider<AppConfig> appConfigProvider,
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
   * The base fields are set before the template repository, so superclass fields come first. None
   * of them is available inside the constructor.
   */
  @Override
  public TemplatesViewModel get() {
    TemplatesViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    TemplatesViewModel_MembersInjector.injectTemplateRepository(instance, templateRepositoryProvider.get());
    return instance;
  }

  /**
   * The parameter order here is user info, local JSON store, settings, app config, user
   * repository, template repository. Callers must follow this order rather than the constructor's.
   */
  public static TemplatesViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new TemplatesViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, templateRepositoryProvider);
  }

  /**
   * Returns a bare instance with no injected fields set. Use get for a fully injected one.
   */
  public static TemplatesViewModel newInstance() {
    return new TemplatesViewModel();
  }
}
