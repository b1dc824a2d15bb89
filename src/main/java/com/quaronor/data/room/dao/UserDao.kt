/*
 * Reads and writes cached users, with upserts keyed by objectId, an update, a delete, and lookups
 * by id, by mobile or of any single row.
 */
package com.quaronor.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quaronor.data.room.bean.UserLocal

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(user: UserLocal)

    @Update
    suspend fun update(user: UserLocal)

    @Query("SELECT * FROM users WHERE objectId = :id")
    suspend fun findById(id: String): UserLocal?

    @Delete
    suspend fun delete(user: UserLocal)

    /**
     * If several rows share a mobile number, LIMIT 1 returns one of them, and no ORDER BY decides
     * which; returns null when none match.
     */
    @Query("SELECT * FROM users WHERE mobile = :mobile LIMIT 1")
    suspend fun findByMobile(mobile: String): UserLocal?

    @Query("SELECT * FROM users LIMIT 1")
    suspend fun findAny(): UserLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(users: List<UserLocal>)
}
