/*
 * Dagger members injector that fills the injectable fields of a TemplatesViewModel after the
 * object has been constructed. It keeps one Provider per dependency and reads nothing from them
 * until injectMembers runs. Five of the values are written through the static helpers of
 * BaseViewModel_MembersInjector. The template repository is written by this class's own static
 * helper.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TemplatesViewModel_MembersInjector implements MembersInjector<TemplatesViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  // Only stores the providers and calls none of them, so building the injector creates no
  // dependencies.
  public TemplatesViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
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

  // Static entry point equivalent to the constructor, so generated components can obtain an
  // injector without naming the class's constructor.
  public static MembersInjector<TemplatesViewModel> create(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new TemplatesViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, templateRepositoryProvider);
  }

  @Override
  public void injectMembers(TemplatesViewModel instance) {
    // Each provider's get() is called once per injectMembers call, so injecting two view models
    // asks every provider twice.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    // The subclass's own field is set last, after the five shared fields handled by the base
    // injector.
    injectTemplateRepository(instance, templateRepositoryProvider.get());
  }

  // Static so a component can set the field without an injector instance. It assigns the field
  // directly, so templateRepository must stay non-private and visible from this package.
  public static void injectTemplateRepository(TemplatesViewModel instance,
      TemplateRepository templateRepository) {
    instance.templateRepository = templateRepository;
  }
}
