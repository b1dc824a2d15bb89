/*
 * Creates a HomeViewModel and fills its dependency fields. get builds the object with the
 * no-argument constructor. It sets five base fields through BaseViewModel_MembersInjector, then
 * four HomeViewModel fields through HomeViewModel_MembersInjector. Two providers yield SetInfo:
 * setInfoProvider feeds the base field and settingProvider feeds HomeViewModel.setting, and
 * whether they give the same object depends on how the providers were bound.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.local.LocalJsonRep;
import com.quaronor.data.mmkv.AppConfig;
import com.quaronor.data.mmkv.SetInfo;
import com.quaronor.data.repository.history.HistoryRepository;
import com.quaronor.data.repository.notice.NoticeRepository;
import com.quaronor.data.repository.release.ReleaseRepository;
import com.quaronor.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  private final Provider<SetInfo> setInfoProvider;

  /**
   * A second SetInfo source, kept apart from setInfoProvider; only HomeViewModel's setting field
   * receives its value.
   */
  private final Provider<SetInfo> settingProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ReleaseRepository> releaseRepositoryProvider;

  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public HomeViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<SetInfo> settingProvider, Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localJsonRepProvider = localJsonRepProvider;
    this.setInfoProvider = setInfoProvider;
    this.settingProvider = settingProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.releaseRepositoryProvider = releaseRepositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get call makes a new object, and the fields set below are still unset while the
    // constructor runs.
    HomeViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    // From here on the subclass fields are set, after every base field.
    HomeViewModel_MembersInjector.injectSetting(instance, settingProvider.get());
    HomeViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectReleaseRepository(instance, releaseRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectNoticeRepository(instance, noticeRepositoryProvider.get());
    return instance;
  }

  /**
   * The order here differs from the constructor's. This method takes history, notice and release,
   * then setting last, while the constructor wants setting, history, release and notice. Because
   * settingProvider and setInfoProvider share a type, swapping them at a call site would compile
   * and silently wire the wrong SetInfo into each field.
   */
  public static HomeViewModel_Factory create(Provider<UserInfo> userInfoProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider, Provider<SetInfo> settingProvider) {
    // For example, the ninth argument passed to create lands in the constructor's sixth slot, and
    // the seventh lands in the ninth.
    return new HomeViewModel_Factory(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, settingProvider, historyRepositoryProvider, releaseRepositoryProvider, noticeRepositoryProvider);
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
