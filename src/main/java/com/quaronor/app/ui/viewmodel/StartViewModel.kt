package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.quaronor.data.mmkv.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds only the launch flags StartFragment reads and writes (appConfig.first).
 */
@HiltViewModel
class StartViewModel @Inject constructor() : ViewModel() {

    /**
     * Set by StartViewModel_MembersInjector after construction, so it is not readable in init.
     */
    @Inject
    lateinit var appConfig: AppConfig
}
