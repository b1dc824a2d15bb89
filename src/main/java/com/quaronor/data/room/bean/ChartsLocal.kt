/*
 * Room row for the charts table, keyed by a string objectId; every other column is nullable and
 * defaults to null, so a row needs only its objectId.
 */
package com.quaronor.data.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "charts")
data class ChartsLocal(
    @PrimaryKey
    @ColumnInfo(name = "objectId", index = true)
    var objectId: String,

    @ColumnInfo(name = "title")
    var title: String? = null,

    @ColumnInfo(name = "achievement")
    var achievement: Double? = null,

    @ColumnInfo(name = "userId")
    var userId: String? = null,

    @ColumnInfo(name = "updatedAt")
    var updatedAt: String? = null,
)
