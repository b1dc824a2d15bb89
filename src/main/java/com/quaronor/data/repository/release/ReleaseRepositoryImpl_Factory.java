/*
 * Builds ReleaseRepositoryImpl for Dagger straight from an ApiService, with no separate data
 * source in between. get() resolves the service from the stored provider and passes it to
 * newInstance.
 */
package com.quaronor.data.repository.release;

import com.quaronor.data.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseRepositoryImpl_Factory implements Factory<ReleaseRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public ReleaseRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReleaseRepositoryImpl get() {
    // A fresh repository is made per call; the ApiService instance depends on how the service is
    // bound.
    return newInstance(apiServiceProvider.get());
  }

  public static ReleaseRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReleaseRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ReleaseRepositoryImpl newInstance(ApiService apiService) {
    return new ReleaseRepositoryImpl(apiService);
  }
}
