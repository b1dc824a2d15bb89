/*
 * Dagger factory that builds a NoticeRemoteDataSource around an ApiService supplied by a provider.
 */
package com.quaronor.data.datasource.remote.notice;

import com.quaronor.data.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoticeRemoteDataSource_Factory implements Factory<NoticeRemoteDataSource> {
  private final Provider<ApiService> apiProvider;

  public NoticeRemoteDataSource_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NoticeRemoteDataSource get() {
    // Each call fetches the service from the provider and wraps it in a new data source, so
    // results are never reused.
    return newInstance(apiProvider.get());
  }

  public static NoticeRemoteDataSource_Factory create(Provider<ApiService> apiProvider) {
    return new NoticeRemoteDataSource_Factory(apiProvider);
  }

  // Constructs the data source from an ApiService already in hand, skipping the provider.
  public static NoticeRemoteDataSource newInstance(ApiService api) {
    return new NoticeRemoteDataSource(api);
  }
}
