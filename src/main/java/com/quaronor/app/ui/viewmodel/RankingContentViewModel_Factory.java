/*
 * Creates a RankingContentViewModel and sets its history repository and user info fields, taking
 * each value from its provider at the moment get runs. Unlike the other view model factories here,
 * it calls no BaseViewModel setters; only these two fields are filled.
 */
package com.quaronor.app.ui.viewmodel;

import com.quaronor.app.mmkv.UserInfo;
import com.quaronor.data.repository.history.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingContentViewModel_Factory implements Factory<RankingContentViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<UserInfo> userInfoProvider;

  public RankingContentViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<UserInfo> userInfoProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public RankingContentViewModel get() {
    // Each call makes a new object, and the two fields stay unset until the next lines run.
    RankingContentViewModel instance = newInstance();
    RankingContentViewModel_MembersInjector.injectHistoryRepository(instance, historyRepositoryProvider.get());
    RankingContentViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    return instance;
  }

  public static RankingContentViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider, Provider<UserInfo> userInfoProvider) {
    return new RankingContentViewModel_Factory(historyRepositoryProvider, userInfoProvider);
  }

  public static RankingContentViewModel newInstance() {
    return new RankingContentViewModel();
  }
}
