/*
 * Wraps the user and SMS calls of the injected ApiService in suspend functions that unwrap the
 * response envelope. Each method builds a request body, or passes an id and entity, awaits the API
 * and returns only the data payload. A response fails when isSuccess is false or data is null, and
 * either case throws RuntimeException with the response's errorMessage, so callers handle one
 * exception type. The class holds no state apart from the shared api instance.
 */
package com.quaronor.data.datasource.remote.user

import com.quaronor.data.ApiService
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.model.request.LoginRequest
import com.quaronor.data.model.request.RegisterRequest
import com.quaronor.data.model.request.SimpleMobilePasswordResetRequest
import com.quaronor.data.model.request.SimpleMobileRegisterRequest
import com.quaronor.data.model.request.SmsRequest
import com.quaronor.data.model.request.SmsVerifyRequest
import com.quaronor.data.model.response.SmsResponse
import com.quaronor.data.model.response.SmsVerifyResponse
import javax.inject.Inject

class UserRemoteDataSource @Inject constructor(
    private val api: ApiService
) {
    suspend fun login(mobile: String, password: String): UserEntity {
        val response = api.login(LoginRequest(mobile = mobile, password = password))
        // The success flag alone is not enough here: a response marked successful but carrying
        // null data also throws.
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun register(mobile: String, password: String): UserEntity {
        val response = api.register(RegisterRequest(mobile = mobile, password = password))
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun getUser(id: String): UserEntity {
        val response = api.getUser(id)
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun updateUser(id: String, user: UserEntity): UserEntity {
        // Sends the whole entity and returns the entity from the response, so callers should keep
        // the returned value.
        val response = api.updateUser(id, user)
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun sendSmsCode(mobile: String): SmsResponse {
        // The caller's mobile argument is sent in the phone_number field of the request.
        val response = api.sendSmsCode(SmsRequest(phone_number = mobile))
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun verifySmsCode(mobile: String, code: String): SmsVerifyResponse {
        // Returns the verify payload as it is; any check on its contents is left to the caller.
        val response = api.verifySmsCode(SmsVerifyRequest(phone_number = mobile, verification_code = code))
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun registerWithMobile(mobile: String, password: String): UserEntity {
        // This uses a different request type and endpoint from register, though both take the same
        // two arguments.
        val response = api.registerWithMobile(SimpleMobileRegisterRequest(mobile = mobile, password = password))
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }

    suspend fun resetPasswordWithMobile(mobile: String, newPassword: String): UserEntity {
        // The new password is sent as new_password, and the user entity in the response is
        // returned.
        val response = api.resetPasswordWithMobile(SimpleMobilePasswordResetRequest(phone_number = mobile, new_password = newPassword))
        if (!response.isSuccess || response.data == null) {
            throw RuntimeException(response.errorMessage)
        }
        return response.data
    }
}
