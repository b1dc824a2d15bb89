/*
 * Builds ChartsRepositoryImpl for Dagger from a remote and a local charts data source, each held
 * as its own provider. get() resolves both providers and hands the results to newInstance, which
 * calls the constructor with remote first and local second. create only wraps the two providers in
 * a new factory.
 */
package com.quaronor.data.repository.charts;

import com.quaronor.data.datasource.local.charts.ChartsLocalDataSource;
import com.quaronor.data.datasource.remote.charts.ChartsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsRepositoryImpl_Factory implements Factory<ChartsRepositoryImpl> {
  private final Provider<ChartsRemoteDataSource> remoteProvider;

  private final Provider<ChartsLocalDataSource> localProvider;

  public ChartsRepositoryImpl_Factory(Provider<ChartsRemoteDataSource> remoteProvider,
      Provider<ChartsLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ChartsRepositoryImpl get() {
    // Both providers are read on every call, so whether repositories share data sources depends on
    // how those sources are bound.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ChartsRepositoryImpl_Factory create(
      Provider<ChartsRemoteDataSource> remoteProvider,
      Provider<ChartsLocalDataSource> localProvider) {
    return new ChartsRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static ChartsRepositoryImpl newInstance(ChartsRemoteDataSource remote,
      ChartsLocalDataSource local) {
    return new ChartsRepositoryImpl(remote, local);
  }
}
