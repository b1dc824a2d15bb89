/*
 * Binds TemplateRepositoryImpl to TemplateRepository as a singleton, so every injection of the
 * interface shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.template.TemplateRepository
import com.quaronor.data.repository.template.TemplateRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class TemplateRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindTemplateRepository(impl: TemplateRepositoryImpl): TemplateRepository
}
