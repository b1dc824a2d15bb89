/*
 * Account operations keyed by mobile number (registration, sending and checking SMS codes, login
 * and password reset), plus reading and updating a user by id. Each call returns a Flow of
 * CommonResult, so callers collect it and handle Success, Error or Loading emissions.
 */
package com.quaronor.data.repository.user

import com.quaronor.data.entity.UserEntity
import com.quaronor.data.model.response.SmsResponse
import com.quaronor.data.model.response.SmsVerifyResponse
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    /**
     * 注册
     */
    fun register(mobile: String, password: String): Flow<CommonResult<UserEntity>>

    /**
     * 发送短信验证码
     */
    fun sendSmsCode(mobile: String): Flow<CommonResult<SmsResponse>>

    /**
     * 验证短信验证码
     */
    fun verifySmsCode(mobile: String, code: String): Flow<CommonResult<SmsVerifyResponse>>


    /**
     * 登录
     */
    fun login(mobile: String, password: String): Flow<CommonResult<UserEntity>>


    /**
     * 通过手机号重置密码
     */
    fun resetPasswordWithMobile(mobile: String, newPassword: String): Flow<CommonResult<UserEntity>>


    /**
     * 获取用户信息
     */
    fun getUser(id: String): Flow<CommonResult<UserEntity>>


    /**
     * 更新用户信息
     */
    fun updateUser(id: String, update: UserEntity): Flow<CommonResult<UserEntity>>

}
