/*
 * Gives Hilt the Room database and its four DAOs. The database comes from AppDatabase.getInstance
 * with the application context, and each DAO is read from that one singleton database.
 */
package com.quaronor.data.room.di

import android.content.Context
import com.quaronor.data.room.AppDatabase
import com.quaronor.data.room.dao.ChartsDao
import com.quaronor.data.room.dao.HistoryDao
import com.quaronor.data.room.dao.ImageDao
import com.quaronor.data.room.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    /**
     * Each DAO provider takes the database as a parameter, so Hilt builds the database before any
     * DAO.
     */
    @Provides
    @Singleton
    fun provideChartsDao(db: AppDatabase): ChartsDao = db.chartsDao()

    @Provides
    @Singleton
    fun provideHistoryDao(db: AppDatabase): HistoryDao = db.historyDao()

    @Provides
    @Singleton
    fun provideImageDao(db: AppDatabase): ImageDao = db.imageDao()

    @Provides
    @Singleton
    fun provideUserDao(db: AppDatabase): UserDao = db.userDao()
}
