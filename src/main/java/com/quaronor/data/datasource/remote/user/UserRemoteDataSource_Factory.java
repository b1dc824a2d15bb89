/*
 * Supplies UserRemoteDataSource objects to Dagger: get() pulls an ApiService from the held
 * provider and passes it through newInstance to the constructor, and create wraps that provider in
 * a new factory.
 */
package com.quaronor.data.datasource.remote.user;

import com.quaronor.data.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<ApiService> apiProvider;

  public UserRemoteDataSource_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    // The service is fetched on each call rather than when the factory is built, so how the
    // ApiService is bound decides whether instances share it.
    return newInstance(apiProvider.get());
  }

  public static UserRemoteDataSource_Factory create(Provider<ApiService> apiProvider) {
    return new UserRemoteDataSource_Factory(apiProvider);
  }

  public static UserRemoteDataSource newInstance(ApiService api) {
    return new UserRemoteDataSource(api);
  }
}
