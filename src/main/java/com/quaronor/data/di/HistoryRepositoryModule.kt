/*
 * Binds HistoryRepositoryImpl to HistoryRepository as a singleton, so every injection of the
 * interface shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.history.HistoryRepository
import com.quaronor.data.repository.history.HistoryRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class HistoryRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindHistoryRepository(impl: HistoryRepositoryImpl): HistoryRepository
}
