/*
 * Dagger factory that constructs an ImageRemoteDataSource from an ApiService fetched through its
 * provider.
 */
package com.quaronor.data.datasource.remote.images;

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
public final class ImageRemoteDataSource_Factory implements Factory<ImageRemoteDataSource> {
  private final Provider<ApiService> apiProvider;

  public ImageRemoteDataSource_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ImageRemoteDataSource get() {
    // The provider is read on each call, and the returned data source is always newly created.
    return newInstance(apiProvider.get());
  }

  public static ImageRemoteDataSource_Factory create(Provider<ApiService> apiProvider) {
    return new ImageRemoteDataSource_Factory(apiProvider);
  }

  // Static construction path that takes the ApiService directly instead of a provider.
  public static ImageRemoteDataSource newInstance(ApiService api) {
    return new ImageRemoteDataSource(api);
  }
}
