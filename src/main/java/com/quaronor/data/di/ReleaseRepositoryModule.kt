/*
 * Binds ReleaseRepositoryImpl to ReleaseRepository as a singleton, so every injection of the
 * interface within the component shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.release.ReleaseRepository
import com.quaronor.data.repository.release.ReleaseRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ReleaseRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindReleaseRepository(releaseRepositoryImpl: ReleaseRepositoryImpl): ReleaseRepository
}
