package com.quaronor.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quaronor.data.room.bean.ChartsLocal

@Dao
interface ChartsDao {
    /**
     * REPLACE deletes the row whose key clashes and inserts this one, so every column comes from
     * the new object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(chart: ChartsLocal)

    @Update
    suspend fun update(chart: ChartsLocal)

    /**
     * Only the first row of the ascending order is returned, so this yields the lowest (best)
     * achievement. Ties come back in no fixed order.
     */
    @Query("SELECT * FROM charts WHERE userId = :userId AND title = :title ORDER BY achievement ASC")
    suspend fun findBestByUserAndTitle(userId: String, title: String): ChartsLocal?

    @Query("SELECT * FROM charts")
    suspend fun listAll(): List<ChartsLocal>

    @Query("SELECT * FROM charts WHERE objectId = :id")
    suspend fun findById(id: String): ChartsLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(charts: List<ChartsLocal>)
}
