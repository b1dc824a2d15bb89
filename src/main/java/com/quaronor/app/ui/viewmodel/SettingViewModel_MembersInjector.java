/*
 * Sets the setInfo and userInfo fields of an existing SettingViewModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which SettingViewModel_Factory
 * also calls after construction. The setters write the fields directly, so those fields cannot be
 * private.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.mmkv.SetInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<SetInfo> setInfoProvider;

  private final Provider<UserInfo> userInfoProvider;

  public SettingViewModel_MembersInjector(Provider<SetInfo> setInfoProvider,
      Provider<UserInfo> userInfoProvider) {
    this.setInfoProvider = setInfoProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<SettingViewModel> create(Provider<SetInfo> setInfoProvider,
      Provider<UserInfo> userInfoProvider) {
    return new SettingViewModel_MembersInjector(setInfoProvider, userInfoProvider);
  }

  /**
   * Settings are written before user info. Each call replaces both fields with fresh provider
   * values.
   */
  @Override
  public void injectMembers(SettingViewModel instance) {
    injectSetInfo(instance, setInfoProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static void injectSetInfo(SettingViewModel instance, SetInfo setInfo) {
    instance.setInfo = setInfo;
  }

  public static void injectUserInfo(SettingViewModel instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }
}
