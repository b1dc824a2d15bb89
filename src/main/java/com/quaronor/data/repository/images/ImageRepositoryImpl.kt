package com.quaronor.data.repository.images

import com.quaronor.data.datasource.local.images.ImageLocalDataSource
import com.quaronor.data.datasource.remote.images.ImageRemoteDataSource
import com.quaronor.data.entity.ImageEntity
import com.quaronor.data.result.CommonResult
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

/**
 * 图像仓库的具体实现类。
 * 它协调本地和远程数据源来完成图片相关的操作。
 */
class ImageRepositoryImpl @Inject constructor(
    private val remote: ImageRemoteDataSource,
    private val local: ImageLocalDataSource
) : ImageRepository {

    /**
     * 实现接口方法，用于上传单张图片。
     * @param file 要上传的文件。
     * @return 返回一个包含上传结果的 [Flow]。
     */
    override fun uploadOne(file: File): Flow<CommonResult<ImageEntity>> = flow {
        // 1. 通过 emit 一个 Loading 状态，通知 UI 层操作开始
        emit(CommonResult.Loading) 
        
        // Local caching happens inside this try as well, so an upsert failure after a successful
        // upload still emits Error.
        try {
            // The body reads the file only when the request is written, so a missing or unreadable
            // file is thrown as an IOException during the call and reported as a network failure.
            val body = file.asRequestBody("image/*".toMediaType())
            // The form field "file" must match the name the server expects; file.name is sent as
            // the filename.
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            
            // 2. 调用远程数据源的接口，传递 Part 对象
            val result = remote.uploadOne(part)

            // 3. 如果远程上传成功，则将结果缓存到本地数据库
            local.upsert(result)

            // 4. 通过 emit 一个 Success 状态，并附带最终的 ImageEntity 数据
            emit(CommonResult.Success(result))

        } catch (e: HttpException) {
            // 5.1 捕获 HTTP 异常（如 4xx, 5xx 响应码），并将其包装成 Error 状态
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) {
            // 5.2 捕获 IO 异常（如网络不通），并将其包装成 Error 状态
            emit(CommonResult.Error("网络连接失败"))
        } catch (e: Exception) {
            // 5.3 捕获所有其他未知异常，也包装成 Error 状态
            emit(CommonResult.Error(e.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO) // 6. 指定整个上传操作运行在 IO 线程池

    /**
     * 实现接口方法，用于批量上传多张图片。
     * @param files 要上传的文件列表。
     * @return 返回一个包含上传结果的 [Flow]。
     */
    override fun uploadMany(files: List<File>): Flow<CommonResult<List<ImageEntity>>> = flow {
        // 1. 发出加载中状态
        emit(CommonResult.Loading)
        
        // The batch is all-or-nothing: any failure emits a single Error and caches none of the
        // results. An empty list still makes the remote call.
        try {
            // 2. 将每个文件转换为 Part 后一次性上传
            val parts = files.map {
                val body = it.asRequestBody("image/*".toMediaType())
                // Every part reuses the field name "files", so the server receives one repeated
                // field.
                MultipartBody.Part.createFormData("files", it.name, body)
            }
            val results = remote.uploadMany(parts)

            // 3. 缓存所有成功上传的记录
            local.upsert(results)

            // 4. 发出成功状态，附带结果列表
            emit(CommonResult.Success(results))

        } catch (e: HttpException) {
            // 5.1 捕获 HTTP 异常
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) {
            // 5.2 捕获 IO 异常
            emit(CommonResult.Error("网络连接失败"))
        } catch (e: Exception) {
            // 5.3 捕获所有其他未知异常
            emit(CommonResult.Error(e.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO) // 6. 指定整个上传操作运行在 IO 线程池
}
