/*
 * Turns one-shot intents from the home screen into result streams for update checks, login, rank
 * stats, local home data and active notices. Each public send method emits an intent into a
 * private shared flow on viewModelScope. The matching public flow maps each intent to a repository
 * flow. It passes on only the final success or error results. Each collector of a public flow runs
 * its own repository call per intent, so two collectors mean two calls.
 */
package com.quaronor.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronor.app.ui.intent.HomeLoadLocalDataIntent
import com.quaronor.app.ui.intent.LoadNoticeIntent
import com.quaronor.app.ui.intent.LoadRankIntent
import com.quaronor.app.ui.intent.LoginIntent
import com.quaronor.app.ui.intent.checkUpdateIntent
import com.quaronor.data.bmob.bean.HomeTest
import com.quaronor.data.entity.HistoryStats
import com.quaronor.data.entity.NoticeEntity
import com.quaronor.data.entity.ReleaseEntity
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.mmkv.SetInfo
import com.quaronor.data.repository.history.HistoryRepository
import com.quaronor.data.repository.notice.NoticeRepository
import com.quaronor.data.repository.release.ReleaseRepository
import com.quaronor.data.result.CommonResult
import com.quaronor.data.result.HomeResult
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
class HomeViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var noticeRepository: NoticeRepository

    @Inject
    lateinit var releaseRepository: ReleaseRepository

    @Inject
    lateinit var setting: SetInfo

    val avator = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val experience = MutableLiveData<Int>()
    val score = MutableLiveData<Int>()
    val sex = MutableLiveData<Int>()
    val age = MutableLiveData<String>()
    val createdAt = MutableLiveData<String>()
    val signature = MutableLiveData<String>()


    /**
     *  检查更新
     */
    private val _checkUpdateState = MutableSharedFlow<checkUpdateIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val checkUpdateState: Flow<CommonResult<ReleaseEntity>> = run {
        // transformLatest cancels the repository flow still running for the previous intent when a
        // new one arrives. If two loadData intents come back to back, only the second request's
        // results reach the collector.
        _checkUpdateState.transformLatest {
            when (it) {
                is checkUpdateIntent.loadData -> {
                    emitAll(
                        releaseRepository.getLatestRelease(it.environment)
                    )
                }
            }
        }.filter {
            // Only Success and Error pass, so the collector sees one final outcome per request;
            // any other CommonResult kind the repository emits is dropped here.
            it is CommonResult.Success || it is CommonResult.Error
        }
    }

    /**
     *  登陆流
     */
    private val _loginState = MutableSharedFlow<LoginIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val loginState: Flow<CommonResult<UserEntity>> = run {
        // Each Login intent forwards its mobile and password to userRepository.login; a newer
        // attempt cancels an older one that has not finished.
        _loginState.transformLatest {
            when (it) {
                is LoginIntent.Login -> emitAll(
                    userRepository.login(it.mobile, it.password)
                )
            }
        }.filter {
            it is CommonResult.Success || it is CommonResult.Error
        }
    }

    /**
     *  排行流
     */
    private val _rank = MutableSharedFlow<LoadRankIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val rank: Flow<CommonResult<HistoryStats>> = run {
        // Stats are fetched for the userId carried by the intent, so switching users mid-load
        // keeps only the newest user's stats.
        _rank.transformLatest {
            when (it) {
                is LoadRankIntent.loadData -> emitAll(
                    historyRepository.stats(it.userId)
                )
            }
        }.filter {
            it is CommonResult.Success || it is CommonResult.Error
        }
    }


    /**
     *  首页本地数据流
     */
    var homeData = MutableLiveData<List<HomeTest>>()
    private val _localstate = MutableSharedFlow<HomeLoadLocalDataIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val localstate: Flow<HomeResult<Any>> = run {
        // The intent's context is handed to FindHomeLocalData; this stream filters on HomeResult
        // rather than CommonResult, so its Success and Error checks use that type.
        _localstate.transformLatest {
            when (it) {
                is HomeLoadLocalDataIntent.loadLocalData -> emitAll(
                    localJsonRep.FindHomeLocalData(it.context)
                )
            }
        }.filter {
            it is HomeResult.Success || it is HomeResult.Error
        }
    }

    /**
     *  公告流
     */
    var _noticeState = MutableSharedFlow<LoadNoticeIntent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val noticeState: Flow<CommonResult<List<NoticeEntity>>> = run {
        // getActiveNotices takes no argument, so every loadData intent repeats the same query and
        // cancels any query still in progress.
        _noticeState.transformLatest {
            when (it) {
                is LoadNoticeIntent.loadData -> emitAll(
                    noticeRepository.getActiveNotices()

                )
            }
        }.filter {
            it is CommonResult.Success || it is CommonResult.Error
        }
    }

    fun sendIntentNotice(intent: LoadNoticeIntent) {
        // The shared flow has no replay or buffer, so emit returns at once and the intent is lost
        // if nothing is collecting noticeState yet. The screen must start collecting before
        // sending.
        viewModelScope.launch {
            _noticeState.emit(intent)
        }
    }

    fun sendIntentLocal(intent: HomeLoadLocalDataIntent) {
        viewModelScope.launch {
            // Same timing rule as the notice intent: collect localstate first or this intent is
            // dropped.
            _localstate.emit(intent)
        }
    }


    fun sendLoginIntent(intent: LoginIntent) {
        viewModelScope.launch {
            _loginState.emit(intent)
        }
    }


    fun sendIntentRank(intent: LoadRankIntent) {
        viewModelScope.launch {
            _rank.emit(intent)
        }
    }


    fun sendCheckUpdateIntent(intent: checkUpdateIntent) {
        viewModelScope.launch {
            _checkUpdateState.emit(intent)
        }
    }

}
