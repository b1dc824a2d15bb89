/*
 * Loads a paged leaderboard for the ranking screen. refresh, loadMore and sendIntent emit a
 * LoadRankingData intent into a shared flow, and state turns each LoadData into the repository's
 * leaderboard flow for the current page, limit and period. state must be collected before these
 * calls, because _state has no replay and an intent emitted with no collector is lost.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronor.app.mmkv.UserInfo
import com.quaronor.app.ui.intent.LoadRankingData
import com.quaronor.data.entity.HistoryLeaderboardItem
import com.quaronor.data.repository.history.HistoryRepository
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
class RankingContentViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var userInfo: UserInfo

    var period: MutableLiveData<String> = MutableLiveData()
    var achievement: MutableLiveData<Double> = MutableLiveData()
    var type: Int = 0

    @JvmField
    internal var page = 0
    var limit = 20
    var isNotMore = false
    var isRefresh = false
    // True from refresh or loadMore until its result arrives; loadMore waits for it.
    var isLoading = false

    private val _state = MutableSharedFlow<LoadRankingData>()
    /**
     * transformLatest cancels a load still running when a new intent arrives, so only the newest
     * request's results are emitted.
     */
    var state: Flow<CommonResult<List<HistoryLeaderboardItem>>> = _state.transformLatest { historyState ->
        when(historyState) {
            is LoadRankingData.LoadData -> {
                // Before getType has set a period, the value is null and the request uses "all".
                val periodValue = period.value ?: "all"
                emitAll(historyRepository.leaderboard(page, limit, periodValue))
            }
        }
    }.filter {
        // Only finished results (success or error) reach the collectors
        when (it) {
            is CommonResult.Success, is CommonResult.Error -> true
            else -> false
        }
    }.onEach { isLoading = false }

    fun refresh() {
        // Pages are zero-based: refresh restarts at 0, and each loadMore increments first, so the
        // first loadMore requests page 1.
        page = 0
        isRefresh = true
        isNotMore = false
        isLoading = true
        viewModelScope.launch {
            _state.emit(LoadRankingData.LoadData)
        }
    }

    fun loadMore() {
        // Only refresh clears isNotMore, so no further pages load until then; nor while a page
        // is still loading, so none is skipped.
        if (isNotMore || isLoading) return
        page++
        isLoading = true
        isRefresh = false
        viewModelScope.launch {
            _state.emit(LoadRankingData.LoadData)
        }
    }

    /**
     * Unlike refresh and loadMore, this leaves page and the flags unchanged, so it reloads the
     * current page.
     */
    fun sendIntent(intent: LoadRankingData) {
        viewModelScope.launch {
            _state.emit(intent)
        }
    }

    /**
     * Any position other than 0, 1 or 2, such as 3 or -1, selects "all".
     */
    fun getType(position: Int) {
        when (position) {
            0 -> period.value = "daily"
            1 -> period.value = "monthly"
            2 -> period.value = "yearly"
            else -> period.value = "all"
        }
        refresh()
    }
}
