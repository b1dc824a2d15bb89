/*
 * Binds UserRepositoryImpl to UserRepository as a singleton, so every injection of the interface
 * shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.user.UserRepository
import com.quaronor.data.repository.user.UserRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UserRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindUserRepository(impl: UserRepositoryImpl): UserRepository
}
