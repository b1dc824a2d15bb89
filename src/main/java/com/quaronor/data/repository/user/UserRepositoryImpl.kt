/*
 * Puts a remote user service in front of a local user store so that login, registration, profile
 * reads and profile updates can still answer when the network fails. SMS code calls and password
 * reset use the remote side only. Each operation is a cold Flow that first emits Loading and then
 * one Success or Error. Its body runs on Dispatchers.IO once collected. Successful remote calls
 * save a copy of the returned user locally before emitting, and an IOException is answered from
 * that store where the method allows it.
 */
package com.quaronor.data.repository.user

import com.quaronor.data.datasource.local.user.UserLocalDataSource
import com.quaronor.data.datasource.remote.user.UserRemoteDataSource
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.model.response.SmsResponse
import com.quaronor.data.model.response.SmsVerifyResponse
import com.quaronor.data.result.CommonResult
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class UserRepositoryImpl @Inject constructor(
    private val remote: UserRemoteDataSource,
    private val local: UserLocalDataSource
) : UserRepository {

    override fun login(mobile: String, password: String): Flow<CommonResult<UserEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val remoteUser = remote.login(mobile, password)
            // The key for the local copy is a non-blank objectId, else mobile, else username, else
            // "local_" plus the current millis. For example, objectId "" with mobile "m" gives
            // "m". Only objectId is checked for blank.
            val id = remoteUser.objectId?.takeIf { it.isNotBlank() } ?: remoteUser.mobile ?: remoteUser.username ?: "local_${System.currentTimeMillis()}"
            // The stored copy carries hashPassword(password) in place of the server's password
            // field, but the unmodified remoteUser is what gets emitted, so callers see the
            // server's objectId even when it is blank.
            val toSave = remoteUser.copy(objectId = id, password = hashPassword(password))
            local.upsert(toSave)
            emit(CommonResult.Success(remoteUser))
        } catch (e: HttpException) {
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) {
            // Offline login succeeds only if a user with this mobile is stored and passwordMatches
            // accepts the stored value against the typed password.
            val localUser = local.findByMobile(mobile)
            if (localUser != null && passwordMatches(localUser.password, password)) {
                emit(CommonResult.Success(localUser))
            } else {
                emit(CommonResult.Error("网络连接失败，且本地无匹配用户或密码不正确"))
            }
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun register(mobile: String, password: String): Flow<CommonResult<UserEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val remoteUser = remote.register(mobile, password)
            val id = remoteUser.objectId?.takeIf { it.isNotBlank() } ?: remoteUser.mobile ?: remoteUser.username ?: "local_${System.currentTimeMillis()}"
            val toSave = remoteUser.copy(objectId = id, password = hashPassword(password))
            local.upsert(toSave)
            emit(CommonResult.Success(remoteUser))
        } catch (e: HttpException) {
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) {
            // 无网络或服务不可用时：允许本地注册/登录
            val localUser = local.findByMobile(mobile)
            if (localUser != null) {
                // 本地已存在同手机号用户，视为已注册，校验密码后允许登录
                if (passwordMatches(localUser.password, password)) {
                    emit(CommonResult.Success(localUser))
                } else {
                    emit(CommonResult.Error("网络不可用，且本地已存在该手机号但密码不匹配"))
                }
            } else {
                // 首次无网注册：将用户与密码哈希保存到本地，供离线登录校验
                val newLocalUser = UserEntity(
                    objectId = "local_${System.currentTimeMillis()}",
                    username = mobile,
                    mobile = mobile,
                    password = hashPassword(password)
                )
                local.upsert(newLocalUser)
                emit(CommonResult.Success(newLocalUser))
            }
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun getUser(id: String): Flow<CommonResult<UserEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val remoteUser = remote.getUser(id)
            // Caches the fetched user, keeping the requested id as the key when the server's
            // objectId is null or blank.
            local.upsert(remoteUser.copy(objectId = remoteUser.objectId?.takeIf { it.isNotBlank() } ?: id))
            emit(CommonResult.Success(remoteUser))
        } catch (e: HttpException) {
            // Unlike login, an HTTP error still falls back to the cache. The lookup also tries
            // findByMobile, because a stored key can be a mobile number. The status code is
            // reported only when neither lookup finds the id.
            val localUser = local.findById(id) ?: local.findByMobile(id)
            if (localUser != null) emit(CommonResult.Success(localUser)) else emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) {
            val localUser = local.findById(id) ?: local.findByMobile(id)
            if (localUser != null) emit(CommonResult.Success(localUser)) else emit(CommonResult.Error("网络连接失败，且本地无缓存"))
        } catch (e: Exception) {
            val localUser = local.findById(id) ?: local.findByMobile(id)
            if (localUser != null) emit(CommonResult.Success(localUser)) else emit(CommonResult.Error(e.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    override fun updateUser(id: String, update: UserEntity): Flow<CommonResult<UserEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val remoteUser = remote.updateUser(id, update)
            val existingLocal = local.findById(id) ?: local.findByMobile(id)
            // The stored password comes from the existing local record, not from the server
            // response, so the offline-login value survives a profile update. With no local record
            // it becomes null.
            val toSave = remoteUser.copy(objectId = remoteUser.objectId?.takeIf { it.isNotBlank() } ?: id, password = existingLocal?.password)
            local.upsert(toSave)
            emit(CommonResult.Success(remoteUser))
        } catch (e: HttpException) {
            // HTTP errors are not answered from the cache, while other non-IO failures below
            // return the unmerged local record.
            emit(CommonResult.Error(e.message ?: "服务端错误", e.code()))
        } catch (e: IOException) {
            // With no stored record, the merge starts from an entity holding only the id, so an
            // offline edit still creates a local row.
            val existing = (local.findById(id) ?: local.findByMobile(id)) ?: UserEntity(objectId = id)
            // Each non-null field of update overrides the stored one, and a null keeps it.
            // createdAt and password always come from the existing record, so an update carrying
            // only bio changes just bio.
            val merged = existing.copy(
                username = update.username ?: existing.username,
                mobile = update.mobile ?: existing.mobile,
                avatar = update.avatar ?: existing.avatar,
                bio = update.bio ?: existing.bio,
                score = update.score ?: existing.score,
                experience = update.experience ?: existing.experience,
                boluo = update.boluo ?: existing.boluo,
                isActive = update.isActive ?: existing.isActive,
                admin = update.admin ?: existing.admin,
                sex = update.sex ?: existing.sex,
                birthday = update.birthday ?: existing.birthday,
                createdAt = existing.createdAt,
                updatedAt = update.updatedAt ?: existing.updatedAt,
                password = existing.password
            )
            local.upsert(merged)
            // The merged entity is saved and emitted as Success even though the server was not
            // updated.
            emit(CommonResult.Success(merged))
        } catch (e: Exception) {
            val localUser = local.findById(id) ?: local.findByMobile(id)
            if (localUser != null) emit(CommonResult.Success(localUser)) else emit(CommonResult.Error(e.message ?: "未知错误"))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * SMS send and verify have no offline path. Every exception becomes an Error with its message
     * or a fixed default text.
     */
    override fun sendSmsCode(mobile: String): Flow<CommonResult<SmsResponse>> = flow {
        emit(CommonResult.Loading)
        try {
            val response = remote.sendSmsCode(mobile)
            emit(CommonResult.Success(response))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "发送失败"))
        }
    }.flowOn(Dispatchers.IO)

    override fun verifySmsCode(mobile: String, code: String): Flow<CommonResult<SmsVerifyResponse>> = flow {
        emit(CommonResult.Loading)
        try {
            val response = remote.verifySmsCode(mobile, code)
            emit(CommonResult.Success(response))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "验证失败"))
        }
    }.flowOn(Dispatchers.IO)

    override fun resetPasswordWithMobile(mobile: String, newPassword: String): Flow<CommonResult<UserEntity>> = flow {
        emit(CommonResult.Loading)
        try {
            val remoteUser = remote.resetPasswordWithMobile(mobile, newPassword)
            val id = remoteUser.objectId?.takeIf { it.isNotBlank() } ?: remoteUser.mobile ?: remoteUser.username ?: "local_${System.currentTimeMillis()}"
            // Storing hashPassword(newPassword) means the local copy holds the new password's
            // value for later offline checks.
            val toSave = remoteUser.copy(objectId = id, password = hashPassword(newPassword))
            local.upsert(toSave)
            emit(CommonResult.Success(remoteUser))
        } catch (e: Exception) {
            emit(CommonResult.Error(e.message ?: "重置失败"))
        }
    }.flowOn(Dispatchers.IO)
}
