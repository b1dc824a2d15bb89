/*
 * Creates NoticeRepositoryImpl objects for Dagger from a remote and a local notice data source.
 * The two providers are kept as fields; get() resolves both, with remote first, and passes them to
 * newInstance, which invokes the constructor in the same order. create offers the same
 * construction as the constructor through a static call.
 */
package com.quaronor.data.repository.notice;

import com.quaronor.data.datasource.local.notice.NoticeLocalDataSource;
import com.quaronor.data.datasource.remote.notice.NoticeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeRepositoryImpl_Factory implements Factory<NoticeRepositoryImpl> {
  private final Provider<NoticeRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NoticeLocalDataSource> localDataSourceProvider;

  public NoticeRepositoryImpl_Factory(Provider<NoticeRemoteDataSource> remoteDataSourceProvider,
      Provider<NoticeLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public NoticeRepositoryImpl get() {
    // Each call builds a new repository, and every call resolves the providers again, so sharing
    // of data sources depends on their bindings.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static NoticeRepositoryImpl_Factory create(
      Provider<NoticeRemoteDataSource> remoteDataSourceProvider,
      Provider<NoticeLocalDataSource> localDataSourceProvider) {
    return new NoticeRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static NoticeRepositoryImpl newInstance(NoticeRemoteDataSource remoteDataSource,
      NoticeLocalDataSource localDataSource) {
    return new NoticeRepositoryImpl(remoteDataSource, localDataSource);
  }
}
