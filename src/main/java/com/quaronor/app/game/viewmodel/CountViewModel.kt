/*
 * Holds the LiveData fields for a score-result screen and turns UI intents into repository calls.
 * Each send method emits an intent into a MutableSharedFlow from viewModelScope. The matching
 * public flow maps the intent to a repository flow and lets only Success or Error results through.
 * The shared flows keep no replay, so an intent sent before anything collects the public flow is
 * lost.
 */
package com.quaronor.app.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.AddHistoryIntent
import com.quaronor.app.ui.intent.FindUserTypeChartsIntent
import com.quaronor.app.ui.intent.UpdateChartsIntent
import com.quaronor.app.ui.viewmodel.BaseViewModel
import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.entity.HistoryEntity
import com.quaronor.data.model.response.UserRankResult
import com.quaronor.data.repository.charts.ChartsRepository
import com.quaronor.data.repository.history.HistoryRepository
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
class CountViewModel @Inject constructor() : BaseViewModel() {
    var numQuestion = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val type = MutableLiveData<String>()
    val thisTimeResult = MutableLiveData<Double>()
    val rankingResult = MutableLiveData<Double>()
    val chartsId = MutableLiveData<String>()

    /**
     * The flows below are cold and only touch these fields once collected and fed an intent, so
     * Hilt has injected them by then.
     */
    @Inject lateinit var chartsRepository: ChartsRepository
    @Inject lateinit var historyRepository: HistoryRepository

    private val _state = MutableSharedFlow<FindUserTypeChartsIntent>()
    /**
     * transformLatest cancels an unfinished getUserRank collection when a newer intent arrives, so
     * only the latest query's results reach collectors.
     */
    val state: Flow<CommonResult<UserRankResult?>> =
        _state.transformLatest {
            when (it) {
                is FindUserTypeChartsIntent.loadData -> emitAll(chartsRepository.getUserRank(it.userId, it.type))
            }
        }.filter {
            // Every other CommonResult case is dropped, so collectors only see finished outcomes.
            it is CommonResult.Success || it is CommonResult.Error
        }

    /**
     * This is not private, so it can be emitted to directly as well as through sendChartsIntent.
     */
    val _uploadResultState = MutableSharedFlow<UpdateChartsIntent>()
    val uploadResultState: Flow<CommonResult<ChartsEntity>> =
        _uploadResultState.transformLatest { intent ->
            val resultFlow = when (intent) {
                is UpdateChartsIntent.addCharts -> chartsRepository.create(intent.type, intent.achievement, intent.userId)
                is UpdateChartsIntent.updateCharts -> chartsRepository.update(intent.objectid, intent.type, intent.achievement)
            }
            emitAll(resultFlow)
        }.filter {
            it is CommonResult.Success || it is CommonResult.Error
        }

    val _addHistoryState = MutableSharedFlow<AddHistoryIntent>()
    val addHistoryState: Flow<CommonResult<HistoryEntity>> =
        _addHistoryState.transformLatest {
            when (it) {
                is AddHistoryIntent.addHistory -> emitAll(historyRepository.create(it.title, it.score, it.userId))
            }
        }.filter {
            it is CommonResult.Success || it is CommonResult.Error
        }

    fun sendAddHistoryIntent(intent: AddHistoryIntent) {
        // launch lets callers stay non-suspending, and emit suspends until the current collectors
        // have taken the intent.
        viewModelScope.launch {
            _addHistoryState.emit(intent)
        }
    }

    fun sendQueryChartsIntent(intent: FindUserTypeChartsIntent) {
        viewModelScope.launch {
            _state.emit(intent)
        }
    }

    fun sendChartsIntent(intent: UpdateChartsIntent) {
        viewModelScope.launch {
            _uploadResultState.emit(intent)
        }
    }
}
