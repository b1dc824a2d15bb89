/*
 * Builds a fully wired EditUserInfoViewModel on request. get creates the object through the
 * no-argument constructor. It then fills five base fields through BaseViewModel_MembersInjector
 * and the image repository through EditUserInfoViewModel_MembersInjector, taking each value from
 * its provider at that moment.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.images.ImageRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserInfoViewModel_Factory implements Factory<EditUserInfoViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public EditUserInfoViewModel_Factory(Provider<AppConfig> appConfigProvider,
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
   * Each call returns a new instance, because newInstance calls the constructor every time; the
   * fields are set after construction, so the constructor cannot see them.
   */
  @Override
  public EditUserInfoViewModel get() {
    EditUserInfoViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    EditUserInfoViewModel_MembersInjector.injectImageRepository(instance, imageRepositoryProvider.get());
    return instance;
  }

  /**
   * The parameters come in a different order from the constructor's: userInfo, localJsonRep and
   * setInfo first, then appConfig, userRepository and imageRepository. The body reorders them, so
   * callers must follow this signature, not the constructor's.
   */
  public static EditUserInfoViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new EditUserInfoViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, imageRepositoryProvider);
  }

  /**
   * Returns an object whose injected fields are still unset; use get to obtain a wired one.
   */
  public static EditUserInfoViewModel newInstance() {
    return new EditUserInfoViewModel();
  }
}
