/*
 * Drives a paged leaderboard and a separate user-rank lookup. Callers push intents into two shared
 * flows, and transformLatest maps each intent to a repository flow, so a new intent cancels the
 * request still running. Only Success or Error results reach collectors. refresh and loadMore set
 * page and the flags before emitting, and each result on the state flow clears isLoading.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.ChartsIntent
import com.quaronor.app.ui.intent.ChartsUserRankIntent
import com.quaronor.data.entity.ChartsEntity
import com.quaronor.data.model.response.UserRankResult
import com.quaronor.data.repository.charts.ChartsRepository
import com.quaronor.data.result.CommonResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChartsViewModel @Inject constructor() : BaseViewModel() {
    @Inject  //这里才实现注入
    lateinit var chartsRepository: ChartsRepository
    var isNotMore = false
    var isRefresh = false
    // True from refresh or loadMore until its result arrives; loadMore waits for it.
    var isLoading = false
    @JvmField
    var page = 0
    var type: String? = null
    var limit = 20
    var achievement: MutableLiveData<Double> = MutableLiveData<Double>()
    /**
     * Created with no replay or buffer, so an intent emitted while nothing collects state is
     * dropped.
     */
    private val _state =
        MutableSharedFlow<ChartsIntent>()
    var state: Flow<CommonResult<List<ChartsEntity>>>
    private var _userRankState = MutableSharedFlow<ChartsUserRankIntent>()
    var userRankState: Flow<CommonResult<UserRankResult?>>

    init {
        // page and limit are read when the intent is handled here, not when it was emitted, so
        // they reflect whatever refresh or loadMore last set.
        state = _state.transformLatest {
            when(it) {
                is ChartsIntent.LoadData -> {
                    return@transformLatest emitAll(
                        chartsRepository.leaderboard(it.title, page, limit)
                    )
                }
            }
        }.filter {
            // Every other CommonResult case is dropped; isLoading is reset only after a Success or
            // Error passes.
            when(it) {
                is CommonResult.Success, is CommonResult.Error -> {
                    return@filter true
                }

                else -> return@filter false
            }
        }.onEach { isLoading = false }
        // Works like state, but it leaves isLoading and page untouched.
        userRankState = _userRankState.transformLatest {
            when(it) {
                is ChartsUserRankIntent.LoadData -> {
                    return@transformLatest emitAll(
                        chartsRepository.getUserRank(
                            it.userId,
                            it.type
                        )
                    )
                }
            }
        }.filter {
            when(it) {
                is CommonResult.Success, is CommonResult.Error -> {
                    return@filter true
                }

                else -> return@filter false
            }
        }
    }

    /**
     * Restarts from page 0 and clears isNotMore; setting isLoading blocks loadMore until this
     * page's result arrives.
     */
    fun refresh() {
        page = 0
        isRefresh = true
        isNotMore = false
        isLoading = true
        viewModelScope.launch {
            _state.emit(ChartsIntent.LoadData())
        }
    }

    fun loadMore() {
        // Once isNotMore is true, loadMore does nothing until refresh clears it; while a page is
        // still loading it does nothing either, so no page is skipped.
        if (!isNotMore && !isLoading) {
            // For example, after refresh loads page 0, one loadMore requests page 1, and further
            // calls are ignored until that result clears isLoading.
            page += 1
            isLoading = true
            isRefresh = false
            viewModelScope.launch {
                _state.emit(ChartsIntent.LoadData())
            }
        }
    }

    /**
     * Emits the intent without changing page or the flags, yet its Success or Error result still
     * clears isLoading.
     */
    fun sendIntent(intent: ChartsIntent) {
        viewModelScope.launch {
            _state.emit(intent)
        }
    }

    fun sendUserRankIntent(intent: ChartsUserRankIntent) {
        viewModelScope.launch {
            _userRankState.emit(intent)
        }
    }
}
