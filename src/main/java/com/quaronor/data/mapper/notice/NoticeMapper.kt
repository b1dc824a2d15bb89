/*
 * Turns notice entities into display models whose text fields are never null, and builds entities
 * back from those models.
 */
package com.quaronor.data.mapper.notice

import com.quaronor.data.entity.NoticeEntity

/**
 * 公告映射器
 */
object NoticeMapper {
    /**
     * Each nullable text field becomes "" when null, so a missing id shows as "". Only action
     * stays nullable.
     */
    fun mapToDisplayModel(entity: NoticeEntity): NoticeDisplayModel {
        return NoticeDisplayModel(
            id = entity.objectId ?: "",
            title = entity.title ?: "",
            content = entity.content ?: "",
            action = entity.action,
            createdAt = entity.createdAt ?: "",
            updatedAt = entity.updatedAt ?: ""
        )
    }
    
    fun mapToEntity(displayModel: NoticeDisplayModel): NoticeEntity {
        // The display model has no field for the fourth constructor parameter, so it is always
        // true here. An id or date that was null comes back as "" rather than null.
        return NoticeEntity(
            objectId = displayModel.id,
            title = displayModel.title,
            content = displayModel.content,
            true,
            action = displayModel.action,
            createdAt = displayModel.createdAt,
            updatedAt = displayModel.updatedAt
        )
    }
}
