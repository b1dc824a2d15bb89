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
class HistoryRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun gamesAddUpInStatsAndThePeriodLeaderboard() {
        val me = data.newUser()
        val other = data.newUser()
        val game = data.history.create("第一关", 42, me.objectId).success()
        assertEquals(listOf(me.objectId, 42), listOf(game.userId, game.score))
        data.history.create("第一关", 8, me.objectId).success()
        data.history.create("第一关", 70, other.objectId).success()

        val total = data.history.stats(me.objectId).success().stats!!.total!!
        assertEquals(listOf(50, 2, 2), listOf(total.totalScore, total.count, total.rank))
        val board = data.history.leaderboard(0, 20, "daily").success()
        assertEquals(listOf(other.objectId to 70, me.objectId to 50), board.map { it.user!!.objectId to it.totalScore })
        assertEquals(listOf(1, 2), board.map { it.rank })
    }
}
