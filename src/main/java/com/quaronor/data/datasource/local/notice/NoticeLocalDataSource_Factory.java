/*
 * Dagger factory for NoticeLocalDataSource, which needs no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.quaronor.data.datasource.local.notice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoticeLocalDataSource_Factory implements Factory<NoticeLocalDataSource> {
  @Override
  public NoticeLocalDataSource get() {
    // Only the factory is shared. Each get() still constructs a new NoticeLocalDataSource.
    return newInstance();
  }

  public static NoticeLocalDataSource_Factory create() {
    // Returns the single holder instance instead of allocating a factory, since the factory keeps
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static NoticeLocalDataSource newInstance() {
    return new NoticeLocalDataSource();
  }

  // The JVM initializes this holder class on first access, which creates INSTANCE lazily and
  // thread-safely without explicit locking.
  private static final class InstanceHolder {
    private static final NoticeLocalDataSource_Factory INSTANCE = new NoticeLocalDataSource_Factory();
  }
}
