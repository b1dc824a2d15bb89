package com.quaronor.data.model.response

import com.google.gson.annotations.SerializedName
import com.quaronor.data.entity.NoticeEntity

/**
 * 公告响应
 */
data class NoticeResponse(
    @SerializedName("notices") val notices: List<NoticeEntity>? = null,
    @SerializedName("total") val total: Int? = null
)
