/*
 * Binds ChartsRepositoryImpl to ChartsRepository as a singleton, so every injection of the
 * interface shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.charts.ChartsRepository
import com.quaronor.data.repository.charts.ChartsRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ChartsRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindChartsRepository(impl: ChartsRepositoryImpl): ChartsRepository
}
