/*
 * Reads notices that the stub server already holds. Listing returns only shown notices, while
 * lookup by id also finds hidden ones. A second test fetches the notices while the server is up
 * and then serves the same list with the server stopped.
 */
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
    fun shownNoticesAreListed_anyIsFoundById() {
        assertEquals(listOf("notice1"), data.notices.getNotices().success().map { it.objectId })
        // With the argument 2, the list is empty.
        assertEquals(emptyList<String>(), data.notices.getNotices(2).success().map { it.objectId })
        // A notice that is not shown is still found by its id, with show false.
        assertEquals(listOf("旧公告（已下线）", false), data.notices.getNoticeById("notice0").success().let { listOf(it.title, it.show) })
        assertTrue(data.notices.getNoticeById("nosuchnotice").outcome() is CommonResult.Error)
    }

    @Test
    fun fetchedNoticesAreServedFromTheCacheWithTheServerDown() {
        val notices = data.notices.getActiveNotices().success()
        data.server.close()
        // The entire flow is compared with a single Success, so going offline must emit no Loading
        // and no Error, only the earlier list.
        assertEquals(listOf(CommonResult.Success(notices)), runBlocking { data.notices.getActiveNotices().toList() })
    }
}
