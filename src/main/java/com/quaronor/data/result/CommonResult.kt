package com.quaronor.data.result

/**
 * API请求通用返回实体
 * @param T 请求返回的具体数据实体
 */
sealed class CommonResult<out T> {
    /** 请求成功 */
    data class Success<out T>(val data: T) : CommonResult<T>()

    /** 请求失败 */
    data class Error<out T>(val message: String, val code: Int? = null) : CommonResult<T>()

    /** 请求进行中 */
    object Loading : CommonResult<Nothing>()
}
