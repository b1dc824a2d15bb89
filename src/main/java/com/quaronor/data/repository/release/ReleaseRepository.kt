/*
 * Declares the release data contract, where each lookup yields a Flow of CommonResult for release
 * entities.
 */
package com.quaronor.data.repository.release

import com.quaronor.data.entity.ReleaseEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow

interface ReleaseRepository {

    fun getReleases(page: Int? = null, perPage: Int? = null): Flow<CommonResult<List<ReleaseEntity>>>

    fun getRelease(id: String): Flow<CommonResult<ReleaseEntity>>

    /**
     * isUpdate defaults to true when callers omit it.
     */
    fun getLatestRelease(environment: String, isUpdate: Boolean = true): Flow<CommonResult<ReleaseEntity>>
}
