/*
 * Holds shared user state for view models: injected caches and repository, the current user ID,
 * and two intent streams that become result flows. Each send method emits an intent on
 * viewModelScope, and transformLatest maps it to a repository flow with only Success and Error
 * results passed on. increaseRewards first adds rewards to the cached totals, then sends them to
 * the repository.
 */
package com.quaronor.app.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.UpdateExperienceIntent
import com.quaronor.app.ui.intent.UserIntent
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.local.LocalJsonRep
import com.quaronor.data.mmkv.AppConfig
import com.quaronor.data.mmkv.SetInfo
import com.quaronor.data.repository.user.UserRepository
import com.quaronor.data.result.CommonResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

open class BaseViewModel(


) : ViewModel() {

    // 注入用户信息缓存MMKV
    @Inject
    lateinit var userInfo: com.quaronor.app.mmkv.UserInfo
    @Inject
    lateinit var localJsonRep: LocalJsonRep
    @Inject
    lateinit var setInfo: SetInfo
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var userRepository: UserRepository

    // 当前的用户ID
    val currentUserId: MutableLiveData<String> = MutableLiveData()

    /**
     * With no replay or buffer, an intent emitted while nothing collects currentUserInfoState is
     * dropped, so collection must start before sending.
     */
    private val _currentUserInfoState = MutableSharedFlow<UserIntent>()
    val currentUserInfoState: Flow<CommonResult<UserEntity>>


    // 经验值相关
    val _addExperienceState = MutableSharedFlow<UpdateExperienceIntent>()
    val addExperienceState: Flow<CommonResult<UserEntity>>


    init {

        // A new intent cancels the previous getUser flow; the ID is read when the intent arrives
        // and becomes an empty string if unset.
        currentUserInfoState = _currentUserInfoState.transformLatest { intent ->
            when (intent) {
                is UserIntent.loadData -> {
                    // 处理加载数据的意图
                    emitAll(userRepository.getUser(currentUserId.value.orEmpty()))
                }
            }
        }.filter { it is CommonResult.Success || it is CommonResult.Error } // 只保留成功和错误的结果


        // As above, a newer update intent cancels an unfinished updateUser flow.
        addExperienceState = _addExperienceState.transformLatest { intent ->
            when (intent) {
                is UpdateExperienceIntent.updateExperience -> {
                    emitAll(userRepository.updateUser(intent.currentUserid, intent.userInfo))
                }
            }
        }.filter { it is CommonResult.Success || it is CommonResult.Error } // 只保留成功和错误的结果

    }

    /**
     * 发送获取当前用户信息的 Intent
     * @param intent 用户相关的意图
     */
    fun sendFindCurrentUserInfoIntent(intent: UserIntent) {

        viewModelScope.launch {
            _currentUserInfoState.emit(intent)
        }

    }

    /**
     * Rewards are deltas added to cached totals; boluo 10 with cached 5 gives 15.
     */
    fun increaseRewards(boluo: Int = 0, experience: Int = 0) {

        // A null ID returns before the cache changes, so nothing is updated.
        val currentUserId = currentUserId.value ?: run {
            Log.e("BaseViewModel", "currentUserId is null, cannot increase rewards")
            return
        }

        val numberBoluo = boluo + userInfo.boluo
        val numberExperience = experience + userInfo.experience

        //先更新本地缓存
        userInfo.boluo = numberBoluo
        // The cache keeps these totals even if the repository later returns Error.
        userInfo.experience = numberExperience

        // The entity is built from the two new totals only.
        val userEntity = UserEntity(
            experience = numberExperience,
            boluo = numberBoluo
        )


        // 发送更新经验值的意图
        sendAddExperienceIntent(
            UpdateExperienceIntent.updateExperience(
                currentUserid = currentUserId,
                userInfo = userEntity
            )
        )
    }


    /**
     * 发送添加经验值的 Intent
     */
    fun sendAddExperienceIntent(intent: UpdateExperienceIntent) {
        // Emitting in a coroutine keeps the caller from suspending; it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            _addExperienceState.emit(intent)
        }

    }


}
