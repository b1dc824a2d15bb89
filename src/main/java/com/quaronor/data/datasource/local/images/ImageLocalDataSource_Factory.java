/*
 * Dagger factory that creates an ImageLocalDataSource from an ImageDao obtained through a
 * provider.
 */
package com.quaronor.data.datasource.local.images;

import com.quaronor.data.room.dao.ImageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ImageLocalDataSource_Factory implements Factory<ImageLocalDataSource> {
  private final Provider<ImageDao> imageDaoProvider;

  public ImageLocalDataSource_Factory(Provider<ImageDao> imageDaoProvider) {
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageLocalDataSource get() {
    // The provider is queried on each get(), and every result is a newly constructed data source.
    return newInstance(imageDaoProvider.get());
  }

  public static ImageLocalDataSource_Factory create(Provider<ImageDao> imageDaoProvider) {
    return new ImageLocalDataSource_Factory(imageDaoProvider);
  }

  // Static path that needs only the DAO and no factory instance.
  public static ImageLocalDataSource newInstance(ImageDao imageDao) {
    return new ImageLocalDataSource(imageDao);
  }
}
