package com.quaronor.data.model.request

/**
 * 短信验证请求参数
 */
data class SmsVerifyRequest(
    /**
     * 手机号
     */
    val phone_number: String,
    /**
     * 验证码
     */
    val verification_code: String

)
