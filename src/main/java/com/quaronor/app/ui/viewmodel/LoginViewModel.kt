/*
 * Accepts LoginIntent values and emits each one into a private shared flow on viewModelScope.
 * Nothing in this class collects or exposes that flow.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.LoginIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * MVI LoginViewModel
 */
@HiltViewModel
class LoginViewModel @Inject constructor() : ViewModel() {

    // State

    private val _state = MutableSharedFlow<LoginIntent>()

    // Actions

    //接收Intent
    fun sendIntent(intent: LoginIntent) {
        viewModelScope.launch {
            _state.emit(intent)
        }
    }

}
