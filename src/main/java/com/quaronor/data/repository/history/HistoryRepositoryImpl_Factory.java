/*
 * Produces HistoryRepositoryImpl objects for Dagger, each built from a HistoryRemoteDataSource and
 * a HistoryLocalDataSource. The factory stores one provider per source; get() asks each for a
 * value and passes them to newInstance, which calls the constructor directly. create is a static
 * way to build the factory from the same two providers.
 */
package com.quaronor.data.repository.history;

import com.quaronor.data.datasource.local.history.HistoryLocalDataSource;
import com.quaronor.data.datasource.remote.history.HistoryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<HistoryRemoteDataSource> remoteProvider;

  private final Provider<HistoryLocalDataSource> localProvider;

  public HistoryRepositoryImpl_Factory(Provider<HistoryRemoteDataSource> remoteProvider,
      Provider<HistoryLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // Remote is resolved before local, and both are resolved again on each call.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(
      Provider<HistoryRemoteDataSource> remoteProvider,
      Provider<HistoryLocalDataSource> localProvider) {
    return new HistoryRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryRemoteDataSource remote,
      HistoryLocalDataSource local) {
    return new HistoryRepositoryImpl(remote, local);
  }
}
