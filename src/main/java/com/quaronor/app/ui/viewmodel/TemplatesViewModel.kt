/*
 * Turns UI intents into template repository calls and exposes the results as flows. Each of the
 * three intent channels feeds a stream that runs the matching repository flow and passes on only
 * Success and Error results. Callers send intents through the send methods and collect the public
 * flows. The list query reads the shared page and limit fields when its intent is handled, so
 * loadMore or refresh must run before the load intent is sent.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.CreateTemplatesIntent
import com.quaronor.app.ui.intent.LoadRankIntent
import com.quaronor.data.entity.TemplateEntity
import com.quaronor.data.repository.template.TemplateRepository
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class TemplatesViewModel  @Inject constructor(): BaseViewModel(){
    @Inject
    lateinit var templateRepository : TemplateRepository
    /**
     * This flow has no replay or buffer, so an intent emitted while nothing collects createState
     * is dropped.
     */
    private val _createState = MutableSharedFlow<CreateTemplatesIntent>()
    /**
     * transformLatest cancels an unfinished create call when a newer intent arrives, and the
     * filter drops every other CommonResult kind.
     */
    val createState: Flow<CommonResult<TemplateEntity>> =_createState.transformLatest<CreateTemplatesIntent,CommonResult<TemplateEntity>> { intent ->
        when (intent) {
            is CreateTemplatesIntent.createTemplate -> emitAll(templateRepository.createTemplate(intent.request))
        }
    }.filter { it is CommonResult.Success || it is CommonResult.Error }
    fun sendIntent(intent: CreateTemplatesIntent) {
        viewModelScope.launch { _createState.emit(intent) }
    }

    private val _templateState = MutableSharedFlow<LoadRankIntent>()
    /**
     * page and limit are read when the intent is processed, so after one loadMore the request uses
     * page 1 and limit 20.
     */
    val templateState: Flow<CommonResult<List<TemplateEntity>>> =_templateState.transformLatest<LoadRankIntent,CommonResult<List<TemplateEntity>>> { intent ->
        when (intent) {
            is LoadRankIntent.loadData -> emitAll(templateRepository.getUserTemplates(intent.userId,page,limit))
        }
    }.filter { it is CommonResult.Success || it is CommonResult.Error }
    fun sendIntent(intent: LoadRankIntent) {
        viewModelScope.launch { _templateState.emit(intent) }
    }

    private val _deleteState = MutableSharedFlow<LoadRankIntent>()
    val deleteState: Flow<CommonResult<Unit>> =_deleteState.transformLatest<LoadRankIntent, CommonResult<Unit>> { intent ->
        when (intent) {
            is LoadRankIntent.loadData -> emitAll(templateRepository.deleteTemplate(intent.userId))
        }
    }.filter { it is CommonResult.Success || it is CommonResult.Error }
    fun sendDeleteTemplateIntent(intent: LoadRankIntent) {
        viewModelScope.launch { _deleteState.emit(intent) }
    }

    var limit: Int = 20
    private var page: Int = 0
    var isNotMore: Boolean = false
    var isRefresh: Boolean = false

    /**
     * This does nothing once isNotMore is set. Callers set that flag, and this class only clears
     * it in refresh.
     */
    fun loadMore() {
        if (!isNotMore){
            page ++
            isRefresh=false
        }
    }

    fun refresh() {
        page = 0
        isRefresh=true
        isNotMore=false
    }

}
