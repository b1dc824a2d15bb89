/*
 * Dagger factory that builds a UserLocalDataSource from a UserDao supplied by its provider.
 */
package com.quaronor.data.datasource.local.user;

import com.quaronor.data.room.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public UserLocalDataSource_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // Calls the provider each time and wraps the DAO in a new data source, so no instance is
    // cached here.
    return newInstance(userDaoProvider.get());
  }

  public static UserLocalDataSource_Factory create(Provider<UserDao> userDaoProvider) {
    return new UserLocalDataSource_Factory(userDaoProvider);
  }

  // Builds the data source straight from a DAO when no provider is involved.
  public static UserLocalDataSource newInstance(UserDao userDao) {
    return new UserLocalDataSource(userDao);
  }
}
