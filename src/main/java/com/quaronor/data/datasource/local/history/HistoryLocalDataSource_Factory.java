/*
 * Dagger factory that produces a HistoryLocalDataSource, obtaining its HistoryDao from the
 * injected provider.
 */
package com.quaronor.data.datasource.local.history;

import com.quaronor.data.room.dao.HistoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HistoryLocalDataSource_Factory implements Factory<HistoryLocalDataSource> {
  private final Provider<HistoryDao> historyDaoProvider;

  public HistoryLocalDataSource_Factory(Provider<HistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public HistoryLocalDataSource get() {
    // A fresh HistoryLocalDataSource is built on each call. Whether the DAO inside is shared
    // depends on how its provider is bound.
    return newInstance(historyDaoProvider.get());
  }

  public static HistoryLocalDataSource_Factory create(Provider<HistoryDao> historyDaoProvider) {
    return new HistoryLocalDataSource_Factory(historyDaoProvider);
  }

  // Lets generated code construct the data source directly from a DAO, bypassing the provider.
  public static HistoryLocalDataSource newInstance(HistoryDao historyDao) {
    return new HistoryLocalDataSource(historyDao);
  }
}
