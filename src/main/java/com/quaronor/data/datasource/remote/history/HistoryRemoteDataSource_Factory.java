/*
 * Dagger factory for HistoryRemoteDataSource that supplies it with an ApiService drawn from the
 * stored provider.
 */
package com.quaronor.data.datasource.remote.history;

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
public final class HistoryRemoteDataSource_Factory implements Factory<HistoryRemoteDataSource> {
  private final Provider<ApiService> apiProvider;

  public HistoryRemoteDataSource_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HistoryRemoteDataSource get() {
    // A new HistoryRemoteDataSource is made per call. The factory itself caches nothing between
    // calls.
    return newInstance(apiProvider.get());
  }

  public static HistoryRemoteDataSource_Factory create(Provider<ApiService> apiProvider) {
    return new HistoryRemoteDataSource_Factory(apiProvider);
  }

  // Lets generated code build the data source from an ApiService without a factory instance.
  public static HistoryRemoteDataSource newInstance(ApiService api) {
    return new HistoryRemoteDataSource(api);
  }
}
