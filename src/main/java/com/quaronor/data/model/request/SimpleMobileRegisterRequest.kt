package com.quaronor.data.model.request

// ========== 简易版注册请求参数模型 ==========
/**
 * 简易版手机号注册请求参数
 */
data class SimpleMobileRegisterRequest(
    /*
    * 手机号
    */
    val mobile: String,
    /*
    * 密码
    */
    val password: String
)
