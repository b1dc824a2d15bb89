package com.quaronor.data.model.request

/**
 * 短信请求参数
 */
data class SmsRequest(
    /**
     * 手机号
     */
    val phone_number: String
)
