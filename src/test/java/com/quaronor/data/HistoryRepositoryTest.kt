/*
 * Walks one user's game history through create, list, find, update, count and delete against a
 * stub server. A second user's record shows that counting and listing per user leaves other users'
 * games out.
 */
package com.quaronor.data

import android.app.Application
import com.quaronor.data.result.CommonResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun gamesAreListedFoundUpdatedCountedAndDeleted() {
        val me = data.newUser()
        val first = data.history.create("第一关", 42, me.objectId).success()
        val second = data.history.create("第二关", 8, me.objectId).success()
        // Another user's game counts only in the unfiltered total.
        data.history.create("第一关", 70, data.newUser().objectId).success()

        // Games are listed newest first, so the second one created comes before the first.
        assertEquals(listOf(second.objectId, first.objectId), data.history.list(me.objectId).success().map { it.objectId })
        assertEquals(listOf("第一关", 42), data.history.findById(first.objectId!!).success().let { listOf(it.title, it.score) })
        assertEquals(50, data.history.update(first.objectId!!, score = 50).success().score)
        // The count for this user is 2, while count() with no user counts all 3 games.
        assertEquals(listOf(2, 3), listOf(data.history.count(me.objectId).success(), data.history.count().success()))

        data.history.delete(second.objectId!!).success()
        assertEquals(1, data.history.count(me.objectId).success())
        // The error must equal one built with this exact message.
        assertEquals(CommonResult.Error<Any>("历史记录不存在"), data.history.findById("nosuchgame").outcome())
    }
}
