/*
 * Creates a SettingViewModel for Hilt. get calls its no-argument constructor and then sets the
 * settings and user-info fields through SettingViewModel_MembersInjector's static setters, with
 * one provider get per field per call.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.mmkv.SetInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SetInfo> setInfoProvider;

  private final Provider<UserInfo> userInfoProvider;

  public SettingViewModel_Factory(Provider<SetInfo> setInfoProvider,
      Provider<UserInfo> userInfoProvider) {
    this.setInfoProvider = setInfoProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public SettingViewModel get() {
    // The fields are written after construction, settings first, so the constructor cannot use
    // them.
    SettingViewModel instance = newInstance();
    SettingViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    SettingViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    return instance;
  }

  /**
   * create lists the user-info provider first but passes the settings provider to the constructor
   * first.
   */
  public static SettingViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<SetInfo> setInfoProvider) {
    return new SettingViewModel_Factory(setInfoProvider, userInfoProvider);
  }

  public static SettingViewModel newInstance() {
    return new SettingViewModel();
  }
}
