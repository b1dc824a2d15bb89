package com.quaronor.data.model.response

/**
 * 标准API响应格式
 *
 * @param code 响应码，200或201为成功
 * @param message 响应消息
 * @param data 响应数据，可为null
 */
data class StandardApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
) {
    /**
     * 判断响应是否成功
     * code为200或201表示成功
     */
    val isSuccess: Boolean get() = code == 200 || code == 201

    /**
     * 获取数据，如果为null则抛出异常
     */
    fun getDataOrThrow(): T {
        // Checks only for null data, not the code, so an error response that carries data still
        // returns it.
        return data ?: throw IllegalStateException("数据为空")
    }

    /**
     * 获取数据，如果为null则返回默认值
     */
    fun getDataOrDefault(defaultValue: T): T {
        // Only null is replaced; an empty list or zero is returned as is.
        return data ?: defaultValue
    }

    /**
     * 获取数据，如果为null则返回null
     */
    fun getDataOrNull(): T? = data

    /**
     * 获取错误消息
     * 如果message为null，返回默认错误信息
     */
    val errorMessage: String get() = message ?: "未知错误"
}
