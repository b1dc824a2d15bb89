package com.quaronor.data.model.response

/**
 * SMS验证码发送响应
 */
data class SmsResponse(
    val message: String
)
