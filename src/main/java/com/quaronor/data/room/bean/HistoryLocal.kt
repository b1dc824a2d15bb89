/*
 * Room row for the history table: a title and integer score tied to a userId, with creation and
 * update times stored as strings; only objectId, the primary key, is required.
 */
package com.quaronor.data.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class HistoryLocal(
    @PrimaryKey
    @ColumnInfo(name = "objectId", index = true)
    var objectId: String,

    @ColumnInfo(name = "title")
    var title: String? = null,

    @ColumnInfo(name = "score")
    var score: Int? = null,

    @ColumnInfo(name = "userId")
    var userId: String? = null,

    @ColumnInfo(name = "createdAt")
    var createdAt: String? = null,

    @ColumnInfo(name = "updatedAt")
    var updatedAt: String? = null
)
