/*
 * Wires the dependency fields of an already created EditUserInfoViewModel from six providers.
 * injectMembers asks each provider for a value when it runs. It sets the five base fields through
 * BaseViewModel_MembersInjector, then sets the image repository through its own static setter.
 * EditUserInfoViewModel_Factory calls that same static setter, so both paths set this field the
 * same way.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.images.ImageRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call resolves all six again.
 */
public final class EditUserInfoViewModel_MembersInjector implements MembersInjector<EditUserInfoViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public EditUserInfoViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  /**
   * Unlike the factory's create, this method takes its parameters in constructor order.
   */
  public static MembersInjector<EditUserInfoViewModel> create(
      Provider<AppConfig> appConfigProvider, Provider<UserInfo> userInfoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LocalJsonRep> localJsonRepProvider,
      Provider<SetInfo> setInfoProvider, Provider<ImageRepository> imageRepositoryProvider) {
    return new EditUserInfoViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, imageRepositoryProvider);
  }

  @Override
  public void injectMembers(EditUserInfoViewModel instance) {
    // Each value is fetched at this point; if a provider throws, the earlier fields stay set and
    // the later ones stay unset.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    injectImageRepository(instance, imageRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so imageRepository must stay visible in this package; a null
   * argument is stored unchanged.
   */
  public static void injectImageRepository(EditUserInfoViewModel instance,
      ImageRepository imageRepository) {
    instance.imageRepository = imageRepository;
  }
}
