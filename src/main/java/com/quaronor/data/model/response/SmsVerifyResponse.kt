package com.quaronor.data.model.response

/**
 * SMS验证码验证响应
 */
data class SmsVerifyResponse(
    val phone: String,
    val verified: Boolean
)
