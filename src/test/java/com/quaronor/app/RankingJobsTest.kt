/*
 * Checks the per-level leaderboard and the ranking tabs by period, using data written through the
 * StubServer's API before Home launches. user() registers numbered users, best() stores a best
 * time for a level, and played() stores a game score. played() can also backdate that score by
 * editing the backend's SQLite file. The Screen extensions reach into the fragment in frameLayout
 * and read adapter items directly, so assertions compare rows as plain strings.
 */
package com.quaronor.app

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaronor.app.ui.adapter.ChartsAdapter
import com.quaronor.app.ui.adapter.ScoreAdapter
import com.quaronor.app.ui.fragment.ChartsFragment
import com.quaronor.app.ui.fragment.RankingFragment
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.time.LocalDateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A level's leaderboard with my rank, the overall ranking by period; users' results are stored on the stand-in first. */
@RunWith(RobolectricTestRunner::class)
class RankingJobsTest {
    private val server = StubServer()
    private val level = "加减两位数" // the first level of the 普通 sheet (R.raw.homenormal)

    @After
    fun stop() = server.close()

    /** User n: mobile 139000000nn, password secret1, shown as 用户00nn; its id. */
    private fun user(n: Int) = server.api<JSONObject>("POST", "users/register", """{"mobile":"139%08d","password":"secret1"}""".format(n)).getString("objectId")

    /**
     * achievement is the time in seconds. title defaults to the level the board opens on, so
     * passing another title keeps the record off that board.
     */
    private fun best(id: String, seconds: Double, title: String = level) =
        server.api<JSONObject>("POST", "charts", """{"title":"$title","achievement":$seconds,"user":"$id"}""")

    /** A finished game of [score] points, [yearsAgo] years back. */
    private fun played(id: String, score: Int, yearsAgo: Long = 0) {
        // The game is inserted first, and its objectId then selects the row to backdate.
        val game = server.api<JSONObject>("POST", "history", """{"title":"$level","score":$score,"user":"$id"}""").getString("objectId")
        // A python3 subprocess rewrites createdAt in the backend's sqlite3 file, and waitFor()
        // blocks until that is done so the app's later queries see the new time. withNano(0) drops
        // fractional seconds from the ISO timestamp.
        if (yearsAgo > 0) ProcessBuilder("python3", "-c",
            "import sqlite3,sys; c=sqlite3.connect(sys.argv[1]); c.execute('UPDATE history SET createdAt=? WHERE objectId=?', sys.argv[2:]); c.commit()",
            File(server.dir, "backend.sqlite3").path, LocalDateTime.now().minusYears(yearsAgo).withNano(0).toString(), game).start().waitFor()
    }

    /**
     * !! makes a missing page fail the test at once.
     */
    private fun Screen.page(): Fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frameLayout)!!
    /**
     * Opens the normal card's sheet, taps its charts button, then waits for the board to load.
     */
    private fun Screen.openLevel() = click("normalLayout").click("chartsButton").idle(1000)
    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!
    /**
     * Each row becomes "username achievement". For example, a 9.0 s best of user 2 reads 用户0002
     * 9.0.
     */
    private fun Screen.board() = (page().list() as ChartsAdapter).items.map { "${it.username} ${it.achievement}" }

    /** The rows of the ranking's tab [i] (0 日榜 … 3 总榜): rank, name, total score. */
    private fun Screen.tab(i: Int) = ((page() as RankingFragment).childFragmentManager.findFragmentByTag("f$i")!!.list() as ScoreAdapter)
        .items.map { "${it.rank} ${it.user!!.username} ${it.totalScore}" }

    @Test
    fun levelBoardListsBestTimesFastestFirstAndMyRank() {
        val me = user(1)
        // Three users' times are stored. User 1 is the one who logs in.
        best(me, 12.5); best(user(2), 9.0); best(user(3), 20.0)
        val screen = Screen().launch("HomeFragment")
            .click("avatar").type("etUsername", "13900000001").type("etPassword", "secret1").click("btnLogin").idle(1500)
            .openLevel()
        assertTrue(screen.page() is ChartsFragment)
        // Rows are in ascending time: 9.0, then 12.5, then 20.0.
        assertEquals(listOf("用户0002 9.0", "用户0001 12.5", "用户0003 20.0"), screen.board())
        // My panel shows rank 2 because exactly one faster time, 9.0, exists, and it shows my time
        // with an s suffix.
        assertEquals(listOf(level, "2", "用户0001", "12.5s"),
            listOf("titleText", "rankTV", "usernameTV", "achievementTV").map { (screen.find(it) as TextView).text.toString() })
    }

    @Test
    fun boardLoadsPagesUntilAShortOne_loggedOutHidesMyPanel() {
        // Stores 25 users with times 10.0 to 34.0: it = 0 gives user 1 at 10.0, and it = 24 gives
        // user 25 at 34.0.
        repeat(25) { best(user(it + 1), 10.0 + it) }
        best(user(99), 1.0, "乘法口诀") // another level's record stays off this board
        val screen = Screen().launch("HomeFragment").openLevel()
        // No one is logged in, so the panel for my rank is GONE.
        assertEquals(View.GONE, screen.page().requireView().findViewById<View>(R.id.userinfo).visibility)
        // The first page holds 20 rows.
        assertEquals(20, screen.board().size)
        val refresh = screen.find("smartRefreshLayout") as SmartRefreshLayout
        // Load-more must start, because the first page came back full.
        assertTrue(refresh.autoLoadMore())
        screen.idle(1500)
        // The second page adds the remaining 5 rows, and the 1.0 record of the other level never
        // appears.
        assertEquals((1..25).map { "用户%04d %.1f".format(it, 9.0 + it) }, screen.board())
        // The second page has 5 rows, fewer than 20, so no further load is attempted.
        assertFalse("a short page ends load-more", refresh.autoLoadMore())
    }

    @Test
    fun rankingTabsListUsersByTotalScoreOfTheirPeriod() {
        // User 1's only game is two years old, so it counts only on the all-time tab.
        played(user(1), 100, yearsAgo = 2)
        val two = user(2)
        val three = user(3)
        played(two, 50); played(three, 30); played(three, 30)
        val screen = Screen().launch("HomeFragment").click("chartsButton").idle(1000)
        // User 3's two games of 30 add up to 60, which ranks above user 2's 50.
        val recent = listOf("1 用户0003 60", "2 用户0002 50")
        assertEquals(recent, screen.tab(0))
        // Each tab's fragment is found by the tag f plus its index, so a tab is read only after
        // clicking its title and waiting for it to load.
        assertEquals(recent, screen.click("月榜").idle(800).tab(1))
        assertEquals(recent, screen.click("年榜").idle(800).tab(2))
        // All-time adds user 1's old 100, which now ranks first.
        assertEquals(listOf("1 用户0001 100", "2 用户0003 60", "3 用户0002 50"), screen.click("总榜").idle(800).tab(3))
    }

    @Test
    fun aDayWithoutGamesShowsTheAllTimeRanking() {
        played(user(1), 100, yearsAgo = 2)
        val screen = Screen().launch("HomeFragment").click("chartsButton").idle(1000)
        // With no games today, the day tab shows the all-time list, here just user 1 with 100.
        assertEquals(listOf("1 用户0001 100"), screen.tab(0))
    }
}
