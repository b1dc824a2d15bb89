/*
 * Binds NoticeRepositoryImpl to NoticeRepository as a singleton, so every injection of the
 * interface shares one instance.
 */
package com.quaronor.data.di

import com.quaronor.data.repository.notice.NoticeRepository
import com.quaronor.data.repository.notice.NoticeRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class NoticeRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindNoticeRepository(impl: NoticeRepositoryImpl): NoticeRepository
}
