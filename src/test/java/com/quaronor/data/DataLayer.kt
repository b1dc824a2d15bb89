/*
 * Builds every repository on a real HTTP API service and Room database for the repository tests.
 * It also provides helpers that register users and unwrap the last result of a repository flow.
 * Construction order matters: the server must start before the API service is built, and close()
 * must be called after each test to stop the server.
 */
package com.quaronor.data

import com.quaronor.data.datasource.local.charts.ChartsLocalDataSource
import com.quaronor.data.datasource.local.history.HistoryLocalDataSource
import com.quaronor.data.datasource.local.images.ImageLocalDataSource
import com.quaronor.data.datasource.local.notice.NoticeLocalDataSource
import com.quaronor.data.datasource.local.user.UserLocalDataSource
import com.quaronor.data.datasource.remote.charts.ChartsRemoteDataSource
import com.quaronor.data.datasource.remote.history.HistoryRemoteDataSource
import com.quaronor.data.datasource.remote.images.ImageRemoteDataSource
import com.quaronor.data.datasource.remote.notice.NoticeRemoteDataSource
import com.quaronor.data.datasource.remote.template.TemplateRemoteDataSource
import com.quaronor.data.datasource.remote.user.UserRemoteDataSource
import com.quaronor.data.di.NetworkModule
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.repository.charts.ChartsRepositoryImpl
import com.quaronor.data.repository.history.HistoryRepositoryImpl
import com.quaronor.data.repository.images.ImageRepositoryImpl
import com.quaronor.data.repository.notice.NoticeRepositoryImpl
import com.quaronor.data.repository.release.ReleaseRepositoryImpl
import com.quaronor.data.repository.template.TemplateRepositoryImpl
import com.quaronor.data.repository.user.UserRepositoryImpl
import com.quaronor.data.result.CommonResult
import com.quaronor.data.room.di.RoomModule
import com.quaronor.testing.StubServer
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The repositories wired as the app's Dagger modules wire them, talking to a fresh stand-in. */
class DataLayer : AutoCloseable {
    /**
     * This is declared first because starting the server sets the server.url system property that
     * the API setup reads. Building the API before it would point at no server.
     */
    val server = StubServer()
    private val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideOkHttp()))
    /**
     * The database lives in Robolectric's application, which is reset for each test.
     */
    val db = RoomModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    val users = UserRepositoryImpl(UserRemoteDataSource(api), UserLocalDataSource(RoomModule.provideUserDao(db)))
    val history = HistoryRepositoryImpl(HistoryRemoteDataSource(api), HistoryLocalDataSource(RoomModule.provideHistoryDao(db)))
    val charts = ChartsRepositoryImpl(ChartsRemoteDataSource(api), ChartsLocalDataSource(RoomModule.provideChartsDao(db)))
    /**
     * The template and release repositories get no local source, so they have no offline fallback
     * here.
     */
    val templates = TemplateRepositoryImpl(TemplateRemoteDataSource(api))
    val notices = NoticeRepositoryImpl(NoticeRemoteDataSource(api), NoticeLocalDataSource())
    val releases = ReleaseRepositoryImpl(api)
    val images = ImageRepositoryImpl(ImageRemoteDataSource(api), ImageLocalDataSource(RoomModule.provideImageDao(db)))

    /**
     * "139" is followed by eight zero-padded random digits, so 1234 gives "13900001234", always
     * eleven characters.
     */
    fun newMobile() = "139%08d".format(Random.nextInt(100_000_000))

    /**
     * The result is unwrapped with success(), so a failed registration throws at once.
     */
    fun newUser(password: String = "secret1"): UserEntity = users.register(newMobile(), password).success()

    override fun close() = server.close()
}

/** What the flow ends with (after Loading). */
fun <T> Flow<CommonResult<T>>.outcome(): CommonResult<T> = runBlocking { toList().last() }

/**
 * The whole flow is collected, so it must complete. Anything other than a final Success throws an
 * AssertionError that names the actual result.
 */
fun <T> Flow<CommonResult<T>>.success(): T =
    when (val r = outcome()) {
        is CommonResult.Success -> r.data
        else -> throw AssertionError("expected Success, got $r")
    }
