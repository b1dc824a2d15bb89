/*
 * Converts history records between HistoryEntity and HistoryLocal. Only toLocal fills in a missing
 * objectId; toEntity copies every field back and renames userId to user.
 */
package com.quaronor.data.mapper.history

import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.room.bean.HistoryLocal

/**
 * HistoryEntity ↔ HistoryLocal 转换器
 */

fun HistoryEntity.toLocal(): HistoryLocal {
    // Fallback order for a null objectId: userId, "_", then current milliseconds (e.g. "u1_123").
    // If userId is also null, the id is "local_" plus milliseconds.
    return HistoryLocal(
        objectId = this.objectId ?: this.userId?.let { "${it}_${System.currentTimeMillis()}" }
            ?: "local_${System.currentTimeMillis()}",
        title = this.title,
        score = this.score,
        userId = this.userId,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

fun HistoryLocal.toEntity(): HistoryEntity {
    return HistoryEntity(
        objectId = this.objectId,
        title = this.title,
        score = this.score,
        user = this.userId,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}
