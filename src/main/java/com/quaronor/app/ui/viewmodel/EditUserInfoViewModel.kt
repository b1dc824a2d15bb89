/*
 * Keeps editable profile fields as LiveData and turns intents into result flows. sendIntent and
 * sendImageIntent push intents into private shared flows, and state and imageUrl map each intent
 * to a repository flow. transformLatest cancels a request that is still running when a newer
 * intent arrives. The filter drops every result that is neither Success nor Error.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.AddImageIntent
import com.quaronor.app.ui.intent.EditUserInfoIntent
import com.quaronor.data.entity.ImageEntity
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.repository.images.ImageRepository
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class EditUserInfoViewModel @Inject constructor() : BaseViewModel() {

    /**
     * This is filled by field injection rather than by the constructor, so reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageRepository: ImageRepository

    /**
     * These profile values are exposed for the UI to observe and set; this class never reads them
     * itself.
     */
    val avatar = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val signature = MutableLiveData<String>()
    val sex = MutableLiveData<Int>()
    val age = MutableLiveData<String>()


    private val _state = MutableSharedFlow<EditUserInfoIntent>()
    @OptIn(ExperimentalCoroutinesApi::class)
    val state: Flow<CommonResult<UserEntity?>> = _state.transformLatest { intent ->
        when (intent) {
            is EditUserInfoIntent.updateUserInfo -> {
                // emitAll forwards each result of the update flow, but only Success and Error get
                // past the filter below.
                emitAll(userRepository.updateUser(intent.currentUserid, intent.userInfo))
            }
        }
    }.filter { it is CommonResult.Success || it is CommonResult.Error }

    fun sendIntent(intent: EditUserInfoIntent) {
        // emit is a suspend function, so it runs in a launched coroutine. With no replay or
        // buffer, an intent sent while nothing collects state is dropped.
        viewModelScope.launch {
            _state.emit(intent)
        }
    }

    private val _imageUrl = MutableSharedFlow<AddImageIntent>()
    @OptIn(ExperimentalCoroutinesApi::class)
    val imageUrl: Flow<CommonResult<ImageEntity>> = _imageUrl.transformLatest { intent ->
        when (intent) {
            is AddImageIntent.addImage -> {
                // Same as for state: only upload results that are Success or Error reach
                // collectors of imageUrl.
                emitAll(imageRepository.uploadOne(intent.image))
            }
        }
    }.filter { it is CommonResult.Success || it is CommonResult.Error }

    fun sendImageIntent(intent: AddImageIntent) {
        viewModelScope.launch {
            _imageUrl.emit(intent)
        }
    }
}
