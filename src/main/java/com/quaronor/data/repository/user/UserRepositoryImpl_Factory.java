/*
 * Provides UserRepositoryImpl to Dagger from a user remote data source and a user local data
 * source, each kept behind its own provider. get() resolves both and hands them to newInstance,
 * which calls the constructor with remote first and local second. create builds a factory from the
 * two providers.
 */
package com.quaronor.data.repository.user;

import com.quaronor.data.datasource.local.user.UserLocalDataSource;
import com.quaronor.data.datasource.remote.user.UserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserRemoteDataSource> remoteProvider;

  private final Provider<UserLocalDataSource> localProvider;

  public UserRepositoryImpl_Factory(Provider<UserRemoteDataSource> remoteProvider,
      Provider<UserLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Both sources are fetched anew on each call, and a new repository is returned every time.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserRemoteDataSource> remoteProvider,
      Provider<UserLocalDataSource> localProvider) {
    return new UserRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static UserRepositoryImpl newInstance(UserRemoteDataSource remote,
      UserLocalDataSource local) {
    return new UserRepositoryImpl(remote, local);
  }
}
