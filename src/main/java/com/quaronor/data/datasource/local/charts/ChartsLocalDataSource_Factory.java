/*
 * Dagger factory that builds a ChartsLocalDataSource around a ChartsDao taken from the stored
 * provider.
 */
package com.quaronor.data.datasource.local.charts;

import com.quaronor.data.room.dao.ChartsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChartsLocalDataSource_Factory implements Factory<ChartsLocalDataSource> {
  private final Provider<ChartsDao> chartsDaoProvider;

  public ChartsLocalDataSource_Factory(Provider<ChartsDao> chartsDaoProvider) {
    this.chartsDaoProvider = chartsDaoProvider;
  }

  @Override
  public ChartsLocalDataSource get() {
    // Pulls a DAO from the provider on every call and wraps it in a new data source, so repeated
    // get() calls return distinct objects.
    return newInstance(chartsDaoProvider.get());
  }

  public static ChartsLocalDataSource_Factory create(Provider<ChartsDao> chartsDaoProvider) {
    return new ChartsLocalDataSource_Factory(chartsDaoProvider);
  }

  // Constructor shortcut for callers that already hold a DAO and need no provider.
  public static ChartsLocalDataSource newInstance(ChartsDao chartsDao) {
    return new ChartsLocalDataSource(chartsDao);
  }
}
