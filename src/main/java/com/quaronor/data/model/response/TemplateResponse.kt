package com.quaronor.data.model.response

import com.google.gson.annotations.SerializedName
import com.quaronor.data.entity.TemplateEntity

/**
 * 模板列表响应（分页）
 */
data class TemplateResponse(
    @SerializedName("templates") val templates: List<TemplateEntity>? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
)
