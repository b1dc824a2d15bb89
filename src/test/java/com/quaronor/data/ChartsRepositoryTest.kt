package com.quaronor.data

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartsRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun bestTimeIsCreatedUpdatedRankedAndListed() {
        val me = data.newUser()
        val other = data.newUser()
        val title = "第二关"
        val mine = data.charts.create(title, 30.5, me.objectId).success()
        data.charts.create(title, 20.0, other.objectId).success()
        assertEquals(2, data.charts.getUserRank(me.objectId, title).success()!!.rank)

        assertEquals(12.25, data.charts.update(mine.objectId!!, title, 12.25).success().achievement)
        val rank = data.charts.getUserRank(me.objectId, title).success()!!
        assertEquals(listOf(1, 12.25, mine.objectId), listOf(rank.rank, rank.achievement, rank.record?.objectId))
        val board = data.charts.leaderboard(title, 0, 20).success()
        assertEquals(listOf(me.objectId to 12.25, other.objectId to 20.0), board.map { it.userId to it.achievement })

        // Offline, the leaderboard is the rows Room cached for the title.
        data.server.close()
        assertEquals(board.map { it.userId to it.achievement }.toSet(),
            data.charts.leaderboard(title, 0, 20).success().map { it.userId to it.achievement }.toSet())
    }
}
