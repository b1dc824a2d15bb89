/*
 * Supplies TemplateRepositoryImpl objects to Dagger, each built around a TemplateRemoteDataSource
 * taken from the held provider. get() resolves the provider and passes the source to newInstance,
 * which calls the constructor; create builds the factory from the same provider.
 */
package com.quaronor.data.repository.template;

import com.quaronor.data.datasource.remote.template.TemplateRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateRepositoryImpl_Factory implements Factory<TemplateRepositoryImpl> {
  private final Provider<TemplateRemoteDataSource> remoteDataSourceProvider;

  public TemplateRepositoryImpl_Factory(
      Provider<TemplateRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TemplateRepositoryImpl get() {
    // The provider is read on each call, and the result is never stored, so every call yields a
    // new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static TemplateRepositoryImpl_Factory create(
      Provider<TemplateRemoteDataSource> remoteDataSourceProvider) {
    return new TemplateRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static TemplateRepositoryImpl newInstance(TemplateRemoteDataSource remoteDataSource) {
    return new TemplateRepositoryImpl(remoteDataSource);
  }
}
