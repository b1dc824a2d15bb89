package com.quaronor.data

import android.app.Application
import com.quaronor.data.result.CommonResult
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun activeNoticesAreFetchedOnceThenServedFromTheCache() {
        val fetched = runBlocking { data.notices.getActiveNotices().toList() }
        assertEquals(CommonResult.Loading, fetched.first())
        val notice = (fetched.last() as CommonResult.Success).data.single()
        assertEquals("web", notice.action)
        assertTrue(notice.content!!.startsWith(data.server.url))

        data.server.close()
        assertEquals(listOf(CommonResult.Success(listOf(notice))), runBlocking { data.notices.getActiveNotices().toList() })
    }
}
