/*
 * Turns template-creation intents into a stream of final results. sendIntent pushes an intent into
 * a shared flow, and createState maps each intent to the repository's result flow, keeping only
 * success and error outcomes. The injected repository is read only once createState is collected.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.CreateTemplatesIntent
import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.repository.template.TemplateRepository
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
class CustomViewModel @Inject constructor() : BaseViewModel() {


    @Inject
    lateinit var templateRepository: TemplateRepository
    val index = MutableLiveData<Int>()

    /**
     * 定制模板的状态 意图
     */
    private val _createState = MutableSharedFlow<CreateTemplatesIntent>()


    /**
     * 创建模板结果 状态
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val createState: Flow<CommonResult<TemplateEntity>> = _createState.transformLatest { intent ->
        when (intent) {
            is CreateTemplatesIntent.createTemplate -> {
                // transformLatest cancels this collection when a newer intent arrives, so only the
                // latest request's results are emitted.
                emitAll(
                    templateRepository.createTemplate(intent.request)

                )


            }

        }
    }.filter {
        // Every other CommonResult variant is dropped here.
        it is CommonResult.Success ||
                it is CommonResult.Error
    }

    /**
     * 发送意图到 ViewModel.
     *
     * @param intent 要发送的模板创建意图.
     */
    fun sendIntent(intent: CreateTemplatesIntent) {
        viewModelScope.launch {
            // The shared flow has no replay, so an intent emitted while nothing collects
            // createState is lost.
            _createState.emit(intent)
        }
    }
}
