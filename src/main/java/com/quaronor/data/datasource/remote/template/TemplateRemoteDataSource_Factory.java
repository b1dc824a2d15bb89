/*
 * Dagger factory that produces a TemplateRemoteDataSource, handing it an ApiService obtained from
 * the stored provider.
 */
package com.quaronor.data.datasource.remote.template;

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
public final class TemplateRemoteDataSource_Factory implements Factory<TemplateRemoteDataSource> {
  private final Provider<ApiService> apiProvider;

  public TemplateRemoteDataSource_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TemplateRemoteDataSource get() {
    // No instance is kept here. Each get() yields a separate TemplateRemoteDataSource built on
    // whatever service the provider returns.
    return newInstance(apiProvider.get());
  }

  public static TemplateRemoteDataSource_Factory create(Provider<ApiService> apiProvider) {
    return new TemplateRemoteDataSource_Factory(apiProvider);
  }

  // Static helper that builds the data source directly from a supplied ApiService.
  public static TemplateRemoteDataSource newInstance(ApiService api) {
    return new TemplateRemoteDataSource(api);
  }
}
