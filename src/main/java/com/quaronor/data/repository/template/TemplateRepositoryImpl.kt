/*
 * Each repository operation becomes a cold Flow around one call to the remote template data
 * source, so the call runs only when the flow is collected and runs again on every new collection.
 * Every method follows the same sequence: emit Loading, await the remote call, then emit Success
 * with its result. If the call throws, the method emits Error with the exception message, or with
 * an operation-specific fallback text when the message is null. The methods share no state beyond
 * the injected data source.
 */
package com.quaronor.data.repository.template

import com.quaronor.data.datasource.remote.template.TemplateRemoteDataSource
import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.model.request.CreateTemplateRequest
import com.quaronor.data.model.request.UpdateTemplateRequest
import com.quaronor.data.result.CommonResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 模板仓库实现类
 *
 * 实现 TemplateRepository 接口,通过远程数据源操作数据
 */
class TemplateRepositoryImpl @Inject constructor(
    private val remoteDataSource: TemplateRemoteDataSource
) : TemplateRepository {

    /**
     * A collector sees Loading first, then exactly one of Success or Error, so a UI can show
     * progress before the remote result arrives.
     */
    override fun createTemplate(request: CreateTemplateRequest): Flow<CommonResult<TemplateEntity>> = flow {
        // The outer catch only sees throwables that this inner try does not handle, such as
        // non-Exception errors, and reports them with a generic fallback message.
        try {
            emit(CommonResult.Loading)
            val result = remoteDataSource.createTemplate(request)
            emit(CommonResult.Success(result))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "创建模板失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    /**
     * The pagination values and all nullable filters pass through unchanged, so the data source
     * receives a null filter as null.
     */
    override fun getTemplates(
        page: Int,
        perPage: Int,
        title: String?,
        type: String?,
        isCustom: Boolean?,
        visible: Boolean?,
        official: Boolean?
    ): Flow<CommonResult<List<TemplateEntity>>> = flow {
        try {
            emit(CommonResult.Loading)
            val result = remoteDataSource.getTemplates(page, perPage, title, type, isCustom, visible, official)
            emit(CommonResult.Success(result))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "获取模板列表失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    override fun getTemplateById(id: String): Flow<CommonResult<TemplateEntity>> = flow {
        try {
            emit(CommonResult.Loading)
            val result = remoteDataSource.getTemplateById(id)
            emit(CommonResult.Success(result))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "获取模板失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    override fun getUserTemplates(
        userId: String,
        page: Int,
        perPage: Int
    ): Flow<CommonResult<List<TemplateEntity>>> = flow {
        // For example, a caller asking for page 0 gets remote page 1, and page 2 becomes remote
        // page 3.
        try {
            emit(CommonResult.Loading)
            // The incoming page is zero-based and the remote page is one-based.
            val result = remoteDataSource.getUserTemplates(userId, page + 1, perPage)
            emit(CommonResult.Success(result))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "获取用户模板失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    override fun updateTemplate(
        id: String,
        request: UpdateTemplateRequest
    ): Flow<CommonResult<TemplateEntity>> = flow {
        try {
            emit(CommonResult.Loading)
            val result = remoteDataSource.updateTemplate(id, request)
            emit(CommonResult.Success(result))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "更新模板失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }

    /**
     * Any value the delete call returns is discarded; Success(Unit) only signals that the call
     * finished without throwing.
     */
    override fun deleteTemplate(id: String): Flow<CommonResult<Unit>> = flow {
        try {
            emit(CommonResult.Loading)
            remoteDataSource.deleteTemplate(id)
            emit(CommonResult.Success(Unit))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "删除模板失败"))
        }
    }.catch { e ->
        emit(CommonResult.Error(e.message ?: "发生错误"))
    }
}
