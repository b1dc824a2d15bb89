/*
 * Maps ApiService's template create, list, read, update and delete endpoints to suspend functions.
 * Every call checks the response's success flag. Calls that return a template also require
 * non-null data. Any failed check throws a RuntimeException with the response's error message. The
 * list calls unwrap the templates field from the response payload.
 */
package com.quaronor.data.datasource.remote.template

import com.quaronor.data.ApiService
import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.model.request.CreateTemplateRequest
import com.quaronor.data.model.request.UpdateTemplateRequest
import javax.inject.Inject

class TemplateRemoteDataSource @Inject constructor(
    private val api: ApiService
) {
    suspend fun createTemplate(request: CreateTemplateRequest): TemplateEntity {
        val resp = api.createTemplate(request)
        if (!resp.isSuccess || resp.data == null) throw RuntimeException(resp.errorMessage)
        return resp.data
    }

    /**
     * Null filters are passed to the API as null. When no paging is given, page 1 with 20
     * templates per page is requested.
     */
    suspend fun getTemplates(
        page: Int = 1,
        perPage: Int = 20,
        title: String? = null,
        type: String? = null,
        isCustom: Boolean? = null,
        visible: Boolean? = null,
        official: Boolean? = null
    ): List<TemplateEntity> {
        val resp = api.getTemplates(
            page = page,
            perPage = perPage,
            title = title,
            type = type,
            isCustom = isCustom,
            visible = visible,
            official = official
        )

        if (resp.isSuccess && resp.data != null) {
            // A null templates field in a successful response becomes an empty list, so callers
            // see an empty page and a missing field the same way.
            return resp.data.templates ?: emptyList()
        }

        throw RuntimeException(resp.errorMessage)
    }

    suspend fun getTemplateById(id: String): TemplateEntity {
        val resp = api.getTemplate(id)
        if (!resp.isSuccess || resp.data == null) {
            throw RuntimeException(resp.errorMessage)
        }
        return resp.data
    }

    suspend fun getUserTemplates(
        userId: String,
        page: Int = 1,
        perPage: Int = 20
    ): List<TemplateEntity> {
        val resp = api.getUserTemplates(userId = userId, page = page, perPage = perPage)

        if (resp.isSuccess && resp.data != null) {
            // As in getTemplates, a missing templates field returns an empty list instead of
            // throwing.
            return resp.data.templates ?: mutableListOf()
        }

        throw RuntimeException(resp.errorMessage)
    }

    suspend fun updateTemplate(id: String, request: UpdateTemplateRequest): TemplateEntity {
        val resp = api.updateTemplate(id, request)
        if (!resp.isSuccess || resp.data == null) throw RuntimeException(resp.errorMessage)
        return resp.data
    }

    suspend fun deleteTemplate(id: String) {
        val resp = api.deleteTemplate(id)
        // Only the success flag is checked here because deletion has no data to return. A
        // successful response with null data completes normally.
        if (!resp.isSuccess) throw RuntimeException(resp.errorMessage)
    }
}
