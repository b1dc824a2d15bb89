/*
 * Supplies ImageRepositoryImpl to Dagger by combining an image remote data source and an image
 * local data source. Each source comes from a stored provider, resolved inside get() and passed to
 * newInstance, which calls the constructor with remote then local. create builds a factory around
 * the two providers.
 */
package com.quaronor.data.repository.images;

import com.quaronor.data.datasource.local.images.ImageLocalDataSource;
import com.quaronor.data.datasource.remote.images.ImageRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageRepositoryImpl_Factory implements Factory<ImageRepositoryImpl> {
  private final Provider<ImageRemoteDataSource> remoteProvider;

  private final Provider<ImageLocalDataSource> localProvider;

  public ImageRepositoryImpl_Factory(Provider<ImageRemoteDataSource> remoteProvider,
      Provider<ImageLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ImageRepositoryImpl get() {
    // Nothing is cached here, so each call yields a new repository.
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static ImageRepositoryImpl_Factory create(Provider<ImageRemoteDataSource> remoteProvider,
      Provider<ImageLocalDataSource> localProvider) {
    return new ImageRepositoryImpl_Factory(remoteProvider, localProvider);
  }

  public static ImageRepositoryImpl newInstance(ImageRemoteDataSource remote,
      ImageLocalDataSource local) {
    return new ImageRepositoryImpl(remote, local);
  }
}
