/*
 * Dagger factory that creates a ChartsRemoteDataSource backed by an ApiService obtained from a
 * provider.
 */
package com.quaronor.data.datasource.remote.charts;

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
public final class ChartsRemoteDataSource_Factory implements Factory<ChartsRemoteDataSource> {
  private final Provider<ApiService> apiProvider;

  public ChartsRemoteDataSource_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChartsRemoteDataSource get() {
    // Every get() requests the ApiService anew and returns a new data source. Any sharing of the
    // service comes from its binding.
    return newInstance(apiProvider.get());
  }

  public static ChartsRemoteDataSource_Factory create(Provider<ApiService> apiProvider) {
    return new ChartsRemoteDataSource_Factory(apiProvider);
  }

  // Static constructor route for callers that already hold an ApiService.
  public static ChartsRemoteDataSource newInstance(ApiService api) {
    return new ChartsRemoteDataSource(api);
  }
}
