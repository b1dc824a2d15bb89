/*
 * Room database for the charts, history, image and user tables, shared as one lazily built
 * instance per process through getInstance; callers reach the tables through its DAOs.
 */
package com.quaronor.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quaronor.data.room.bean.ChartsLocal
import com.quaronor.data.room.bean.HistoryLocal
import com.quaronor.data.room.bean.ImageLocal
import com.quaronor.data.room.bean.UserLocal
import com.quaronor.data.room.dao.ChartsDao
import com.quaronor.data.room.dao.HistoryDao
import com.quaronor.data.room.dao.ImageDao
import com.quaronor.data.room.dao.UserDao

@Database(
    entities = [
        ChartsLocal::class,
        HistoryLocal::class,
        ImageLocal::class,
        UserLocal::class

    ],
    version = 7,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun chartsDao(): ChartsDao
    abstract fun historyDao(): HistoryDao
    abstract fun imageDao(): ImageDao
    abstract fun userDao(): UserDao

    companion object {
        /**
         * Volatile so the unlocked first read sees an instance published by another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // Rechecked under the lock so racing threads build only one database;
                // applicationContext avoids holding an Activity, and a schema version change
                // without migrations drops and recreates the tables, losing stored rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "cjss-database"
                )
                .fallbackToDestructiveMigration()
                .build().also { INSTANCE = it }
            }
        }
    }
}
