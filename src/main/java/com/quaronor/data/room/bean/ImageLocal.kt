/*
 * Room row for the image table describing one file by name, local path, url and integer size; its
 * timestamps map to snake_case columns created_at and updated_at, unlike the camelCase columns of
 * the charts and history tables.
 */
package com.quaronor.data.room.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "image")
data class ImageLocal(
    @PrimaryKey
    @ColumnInfo(name = "objectId", index = true)
    var objectId: String,
    @ColumnInfo(name = "fileName")
    var fileName: String? = null,

    @ColumnInfo(name = "path")
    var path: String? = null,
    @ColumnInfo(name = "url")
    var url: String? = null,
    @ColumnInfo(name = "fileSize")
    var fileSize: Int? = null,

    @ColumnInfo(name = "created_at")
    var createdAt: String? = null,

    @ColumnInfo(name = "updated_at")
    var updatedAt: String? = null
)
