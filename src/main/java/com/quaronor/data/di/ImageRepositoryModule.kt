/*
 * Binds ImageRepositoryImpl to ImageRepository as a singleton, so every injection of the interface
 * shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.images.ImageRepository
import com.quaronor.data.repository.images.ImageRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ImageRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindImageRepository(impl: ImageRepositoryImpl): ImageRepository
}
