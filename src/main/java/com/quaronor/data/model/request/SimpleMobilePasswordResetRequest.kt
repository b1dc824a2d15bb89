package com.quaronor.data.model.request

// ========== 简易版重置密码请求参数模型 ==========
/**
 * 简易版手机号重置密码请求参数
 */
data class SimpleMobilePasswordResetRequest(
    /*
    * 手机号
    */
    val phone_number: String,
    /*
    * 新密码
    */
    val new_password: String
)
