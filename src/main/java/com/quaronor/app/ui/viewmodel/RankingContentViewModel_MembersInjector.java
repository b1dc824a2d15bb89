/*
 * Sets the historyRepository and userInfo fields of a RankingContentViewModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the static setters,
 * which other code can also call directly. The setters write the fields directly, so those fields
 * cannot be private to the view model.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.repository.history.HistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingContentViewModel_MembersInjector implements MembersInjector<RankingContentViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<UserInfo> userInfoProvider;

  public RankingContentViewModel_MembersInjector(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<UserInfo> userInfoProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<RankingContentViewModel> create(
      Provider<HistoryRepository> historyRepositoryProvider, Provider<UserInfo> userInfoProvider) {
    return new RankingContentViewModel_MembersInjector(historyRepositoryProvider, userInfoProvider);
  }

  /**
   * The history repository is written before the user info. Each injection calls get on both
   * providers again, so whether instances are shared depends on how the providers are bound.
   */
  @Override
  public void injectMembers(RankingContentViewModel instance) {
    injectHistoryRepository(instance, historyRepositoryProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static void injectHistoryRepository(RankingContentViewModel instance,
      HistoryRepository historyRepository) {
    instance.historyRepository = historyRepository;
  }

  public static void injectUserInfo(RankingContentViewModel instance, UserInfo userInfo) {
    instance.userInfo = userInfo;
  }
}
