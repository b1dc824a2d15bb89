/*
 * Converts chart records between ChartsEntity and ChartsLocal, one extension function per
 * direction, renaming userId to user on the way back.
 */
package com.quaronor.data.mapper.charts

import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.room.bean.ChartsLocal

/**
 * ChartsEntity ↔ ChartsLocal 转换器
 */

// Entity → Local
fun ChartsEntity.toLocal(): ChartsLocal {
    // A null objectId becomes "local_" plus the current milliseconds. The last argument is passed
    // positionally as null.
    return ChartsLocal(
        objectId = this.objectId ?: "local_${System.currentTimeMillis()}",
        title = this.title,
        achievement = this.achievement,
        userId = this.userId,
        null
    )
}

// Local → Entity
fun ChartsLocal.toEntity(): ChartsEntity {
    return ChartsEntity(
        objectId = this.objectId,
        title = this.title,
        achievement = this.achievement,
        user = this.userId
    )
}
