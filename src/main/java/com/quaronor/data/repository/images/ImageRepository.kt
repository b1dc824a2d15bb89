/*
 * Declares uploading local files as images, one or many, each emitting a CommonResult through a
 * Flow.
 */
package com.quaronor.data.repository.images

import com.quaronor.data.entity.ImageEntity
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow
import java.io.File

interface ImageRepository {
    fun uploadOne(file: File): Flow<CommonResult<ImageEntity>>

    fun uploadMany(files: List<File>): Flow<CommonResult<List<ImageEntity>>>
}
