/*
 * Reads and writes Room history rows, with single and bulk upserts, a plain update, lookups by id
 * or by user, and deletion by id.
 */
package com.quaronor.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quaronor.data.room.bean.HistoryLocal

@Dao
interface HistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(history: HistoryLocal)

    @Update
    suspend fun update(history: HistoryLocal)

    /**
     * Yields an empty list, not null, when the user has no rows.
     */
    @Query("SELECT * FROM history WHERE userId = :userId ORDER BY createdAt DESC")
    suspend fun listByUser(userId: String): List<HistoryLocal>

    @Query("SELECT * FROM history")
    suspend fun listAll(): List<HistoryLocal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(list: List<HistoryLocal>)
    @Query("SELECT * FROM history WHERE objectId = :id")
    suspend fun findById(id: String): HistoryLocal?

    @Query("DELETE FROM history WHERE objectId = :id")
    suspend fun deleteById(id: String)
}
