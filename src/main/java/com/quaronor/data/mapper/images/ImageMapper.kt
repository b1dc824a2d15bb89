/*
 * Converts image records between ImageEntity and ImageLocal field by field, using the same field
 * names on both sides.
 */
package com.quaronor.data.mapper.images

import com.quaronor.data.entity.ImageEntity
import com.quaronor.data.room.bean.ImageLocal

/**
 * ImageEntity ↔ ImageLocal 转换器
 */

fun ImageEntity.toLocal(): ImageLocal {
    // A null objectId is replaced by "local_" followed by System.currentTimeMillis(); every other
    // field is copied unchanged.
    return ImageLocal(
        objectId = this.objectId ?: "local_${System.currentTimeMillis()}",
        fileName = this.fileName,
        path = this.path,
        url = this.url,
        fileSize = this.fileSize,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

/**
 * The reverse copy keeps whatever objectId the local record holds, including a generated "local_"
 * one.
 */
fun ImageLocal.toEntity(): ImageEntity {
    return ImageEntity(
        objectId = this.objectId,
        fileName = this.fileName,
        path = this.path,
        url = this.url,
        fileSize = this.fileSize,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}
