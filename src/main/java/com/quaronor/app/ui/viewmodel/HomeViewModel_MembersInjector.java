/*
 * Fills the dependency fields of an existing HomeViewModel from nine providers. injectMembers asks
 * each provider for a value when it runs. It sets five base fields through
 * BaseViewModel_MembersInjector, then four HomeViewModel fields through the static setters below.
 * HomeViewModel_Factory reuses those setters after building the object, so both paths set the
 * subclass fields in the same order.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call resolves all nine again.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfo> userInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalJsonRep> localJsonRepProvider;

  /**
   * Feeds the base-class SetInfo field.
   */
  private final Provider<SetInfo> setInfoProvider;

  /**
   * A separate SetInfo provider used only for HomeViewModel.setting; both providers share a type,
   * so keep their positions straight in the constructor and in create.
   */
  private final Provider<SetInfo> settingProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<ReleaseRepository> releaseRepositoryProvider;

  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<AppConfig> appConfigProvider,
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

  /**
   * Takes its parameters in constructor order, unlike HomeViewModel_Factory.create, which puts
   * setting last and swaps release and notice.
   */
  public static MembersInjector<HomeViewModel> create(Provider<AppConfig> appConfigProvider,
      Provider<UserInfo> userInfoProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalJsonRep> localJsonRepProvider, Provider<SetInfo> setInfoProvider,
      Provider<SetInfo> settingProvider, Provider<HistoryRepository> historyRepositoryProvider,
      Provider<ReleaseRepository> releaseRepositoryProvider,
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new HomeViewModel_MembersInjector(appConfigProvider, userInfoProvider, userRepositoryProvider, localJsonRepProvider, setInfoProvider, settingProvider, historyRepositoryProvider, releaseRepositoryProvider, noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // Each provider is asked here, in this order; if one throws, the earlier fields stay set and
    // the later ones stay unset.
    BaseViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLocalJsonRep(instance, localJsonRepProvider.get());
    BaseViewModel_MembersInjector.injectSetInfo(instance, setInfoProvider.get());
    injectSetting(instance, settingProvider.get());
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectReleaseRepository(instance, releaseRepositoryProvider.get());
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
  }

  /**
   * Writes setting directly, so the field must stay visible in this package; a null argument is
   * stored as given.
   */
  public static void injectSetting(HomeViewModel instance, SetInfo setting) {
    instance.setting = setting;
  }

  /**
   * Makes the same direct write for the history repository, with no check on the argument.
   */
  public static void injectHistoryRepository(HomeViewModel instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectReleaseRepository(HomeViewModel instance,
      ReleaseRepository releaseRepository) {
    instance.releaseRepository = releaseRepository;
  }

  public static void injectNoticeRepository(HomeViewModel instance,
      NoticeRepository noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }
}
