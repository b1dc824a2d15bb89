package com.quaronor.data.repository.template

import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.model.request.CreateTemplateRequest
import com.quaronor.data.model.request.UpdateTemplateRequest
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow

/**
 * 模板数据仓库接口
 */
interface TemplateRepository {

    // 按ID查询模板
    fun getTemplateById(id: String): Flow<CommonResult<TemplateEntity>>

    // 获取模板列表（分页和筛选）
    fun getTemplates(
        page: Int = 1,
        perPage: Int = 20,
        title: String? = null,
        type: String? = null,
        isCustom: Boolean? = null,
        visible: Boolean? = null,
        official: Boolean? = null
    ): Flow<CommonResult<List<TemplateEntity>>>

    // 获取用户自定义模板
    fun getUserTemplates(
        userId: String,
        page: Int = 1,
        perPage: Int = 20
    ): Flow<CommonResult<List<TemplateEntity>>>

    // 创建模板
    fun createTemplate(request: CreateTemplateRequest): Flow<CommonResult<TemplateEntity>>

    // 更新模板
    fun updateTemplate(
        id: String,
        request: UpdateTemplateRequest
    ): Flow<CommonResult<TemplateEntity>>

    // 删除模板
    fun deleteTemplate(id: String): Flow<CommonResult<Unit>>

}
