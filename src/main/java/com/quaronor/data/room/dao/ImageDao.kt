/*
 * Reads and writes Room image rows, with upserts, an update, lookup by id and a search over file
 * name and URL.
 */
package com.quaronor.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quaronor.data.room.bean.ImageLocal

@Dao
interface ImageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(image: ImageLocal)

    @Update
    suspend fun update(image: ImageLocal)

    /**
     * The same q is matched against both columns, so callers supply any % or _ wildcards; without
     * them LIKE compares whole values.
     */
    @Query("SELECT * FROM image WHERE fileName LIKE :q OR url LIKE :q")
    suspend fun search(q: String): List<ImageLocal>

    @Query("SELECT * FROM image")
    suspend fun listAll(): List<ImageLocal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(images: List<ImageLocal>)

    @Query("SELECT * FROM image WHERE objectId = :id")
    suspend fun findById(id: String): ImageLocal?
}
