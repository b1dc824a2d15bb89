package com.quaronor.data.mapper.notice

/**
 * 公告显示模型
 */
data class NoticeDisplayModel(
    val id: String,
    val title: String,
    val content: String,
    val action: String? = null,
    val createdAt: String = "",
    val updatedAt: String = ""
)
