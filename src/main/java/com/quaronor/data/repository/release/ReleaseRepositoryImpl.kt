/*
 * Implements ReleaseRepository by wrapping each ApiService call in a cold flow that emits Loading
 * first and then a single Success or Error. Because the builder is cold, every collection repeats
 * the request. A non-success response becomes Error with the response's errorMessage, and any
 * thrown Exception becomes Error with its message or a fixed fallback text.
 */
package com.quaronor.data.repository.release

import com.quaronor.data.ApiService
import com.quaronor.data.entity.ReleaseEntity
import com.quaronor.data.result.CommonResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReleaseRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : ReleaseRepository {

    override fun getReleases(page: Int?, perPage: Int?): Flow<CommonResult<List<ReleaseEntity>>> = flow {
        try {
            emit(CommonResult.Loading)
            val response = apiService.getReleases(page, perPage)
            if (response.isSuccess) {
                // A successful response with null data still counts as success and yields an empty
                // list.
                emit(CommonResult.Success(response.data ?: emptyList()))
            } else {
                emit(CommonResult.Error(response.errorMessage))
            }
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "网络请求失败"))
        }
    }

    override fun getRelease(id: String): Flow<CommonResult<ReleaseEntity>> = flow {
        try {
            emit(CommonResult.Loading)
            val response = apiService.getRelease(id)
            // Unlike the list call, a success flag with null data is reported as an Error.
            if (response.isSuccess && response.data != null) {
                emit(CommonResult.Success(response.data))
            } else {
                emit(CommonResult.Error(response.errorMessage))
            }
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "网络请求失败"))
        }
    }

    override fun getLatestRelease(environment: String, isUpdate: Boolean): Flow<CommonResult<ReleaseEntity>> = flow {
        try {
            emit(CommonResult.Loading)
            val response = apiService.getLatestRelease(environment, isUpdate)
            if (response.isSuccess && response.data != null) {
                emit(CommonResult.Success(response.data))
            } else {
                emit(CommonResult.Error(response.errorMessage))
            }
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "网络请求失败"))
        }
    }
}
