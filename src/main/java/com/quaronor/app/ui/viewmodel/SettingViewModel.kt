/*
 * Gives the settings screen field-injected userInfo and setInfo, and forwards password-update
 * intents into a private shared flow from viewModelScope, so the caller never suspends.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronor.app.mmkv.UserInfo
import com.quaronor.app.ui.intent.UpdatePasswordIntent
import com.quaronor.data.mmkv.SetInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor() : ViewModel() {

    /**
     * Hilt sets this after the constructor runs, so reading it in a property initializer would
     * throw an uninitialized-property error.
     */
    @Inject
    lateinit var userInfo: UserInfo

    @Inject
    lateinit var setInfo: SetInfo

    private val _updateState = MutableSharedFlow<UpdatePasswordIntent>()

    /**
     * With no collector on _updateState, emit drops the intent.
     */
    fun sendUpdatePasswordIntent(intent: UpdatePasswordIntent) {
        viewModelScope.launch {
            _updateState.emit(intent)
        }
    }
}
