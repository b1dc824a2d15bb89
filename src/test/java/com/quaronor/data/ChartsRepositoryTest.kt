/*
 * Exercises the charts repository against a running stub server and Room database. Rows are
 * created through the repository, then read back by title, by user, by rank and through the
 * leaderboard, including once after the server has stopped.
 */
package com.quaronor.data

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartsRepositoryTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server process
     * and database.
     */
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun timesAreListedByTitle_theBestIsFound_aTimeIsRanked() {
        val (me, other) = listOf(data.newUser(), data.newUser())
        // Three users post times on one title, and one more time on a different title must not
        // leak into that title's queries.
        listOf(12.25 to me, 20.0 to other, 30.5 to data.newUser()).forEach { (time, user) -> data.charts.create("第二关", time, user.objectId).success() }
        data.charts.create("第三关", 5.0, me.objectId).success()

        // Entries come back fastest first.
        assertEquals(listOf(12.25, 20.0, 30.5), data.charts.findByTitle("第二关").success().map { it.achievement })
        // With limit 1, page 1 yields the second-fastest entry, so the first page is page 0.
        assertEquals(listOf(20.0), data.charts.findByTitle("第二关", limit = 1, page = 1).success().map { it.achievement })
        assertEquals(12.25, data.charts.findBestByUserAndTitle(me.objectId, "第二关").success()!!.achievement)
        // A user with no time on a title gets a successful null, not an Error.
        assertNull(data.charts.findBestByUserAndTitle(other.objectId, "第三关").success())
        // The rank is one more than the number of stored times that are lower: 10.0 beats all
        // three, 15.0 trails only 12.25, and 25.0 trails 12.25 and 20.0.
        assertEquals(listOf(1, 2, 3), listOf(10.0, 15.0, 25.0).map { data.charts.getRank("第二关", it).success() })
    }

    @Test
    fun withTheServerDownTheLeaderboardIsTheRowsRoomCached() {
        listOf(30.5, 20.0).forEach { data.charts.create("第二关", it, data.newUser().objectId).success() }
        val board = data.charts.leaderboard("第二关", 0, 20).success().map { it.userId to it.achievement }
        data.server.close()
        // The boards are compared as sets, so the order of cached rows is not checked.
        assertEquals(board.toSet(), data.charts.leaderboard("第二关", 0, 20).success().map { it.userId to it.achievement }.toSet())
    }
}
