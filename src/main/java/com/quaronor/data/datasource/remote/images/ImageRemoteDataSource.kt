/*
 * Wraps ApiService's image upload calls. It returns the uploaded image data for one multipart part
 * or for a list of parts, or throws when the response fails.
 */
package com.quaronor.data.datasource.remote.images

import com.quaronor.data.ApiService
import com.quaronor.data.entity.ImageEntity
import javax.inject.Inject
import okhttp3.MultipartBody

class ImageRemoteDataSource @Inject constructor(private val api: ApiService) {
    suspend fun uploadOne(part: MultipartBody.Part): ImageEntity {
        val resp = api.uploadImage(part)
        // If the success flag is set but the data is null, this still throws, and the exception
        // text is the response's error message.
        if (!resp.isSuccess || resp.data == null) throw RuntimeException(resp.errorMessage)
        return resp.data
    }

    suspend fun uploadMany(parts: List<MultipartBody.Part>): List<ImageEntity> {
        val resp = api.uploadImages(parts)
        if (!resp.isSuccess || resp.data == null) throw RuntimeException(resp.errorMessage)
        return resp.data
    }
}
