/*
 * Plays the counting and flash-number games through the UI under Robolectric, against a
 * StubServer. Questions are read from the title view with a regex, solved with Long arithmetic,
 * and answered by pressing whichever key shows each character. Results are checked on screen and,
 * for a logged-in player, through the history, charts and user records on the server. start()
 * builds the same intent Home's level sheet sends, so a test can choose the question count, the
 * operator, the second number's range and the countdown.
 */
package com.quaronor.app

import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.quaronor.app.game.custom.core.CustomAbacusActivity
import com.quaronor.app.game.custom.core.CustomCountActivity
import com.quaronor.data.mmkv.LayoutInfo
import com.quaronor.data.mmkv.SetInfo
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Counting game, uploading its result, flash-number game. */
@RunWith(RobolectricTestRunner::class)
class GameJobsTest {
    /**
     * JUnit makes one instance per test, so each test has its own server.
     */
    private val server = StubServer()
    /**
     * The key id names in digit order; press() finds each key by the text it shows, since a
     * setting can change which key holds which digit.
     */
    private val keys = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")

    init {
        // Home pages of earlier tests in this JVM stay subscribed to the default bus; each test starts a new one.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    }

    /**
     * Closes this test's server after each test.
     */
    @After
    fun stop() = server.close()

    /** Home with a user registered on the server and logged in through the login dialog: the user's id. */
    private fun Screen.loggedIn(): String {
        // Dismisses btnLater on Home first, then logs in through the dialog, idling so the login
        // finishes.
        val id = server.api<JSONObject>("POST", "users/register", """{"mobile":"13800000015","password":"secret1"}""").getString("objectId")
        launch("HomeFragment").click("btnLater").click("avatar").type("etUsername", "13800000015").type("etPassword", "secret1").click("btnLogin").idle(1000)
        return id
    }

    /** The question on screen as (a, symbol, b). */
    private fun Screen.question(): Triple<Long, Char, Long> {
        // matchEntire needs the whole title to be a question ending in "=", such as "-7×8=", which
        // gives (-7, '×', 8). Any other title fails the test at the !!.
        val (a, op, b) = Regex("(-?\\d+)([-+×÷])(-?\\d+)=").matchEntire(activity.findViewById<TextView>(R.id.title).text)!!.destructured
        return Triple(a.toLong(), op[0], b.toLong())
    }

    /**
     * Uses Long arithmetic, with "÷" truncating: "7×8=" gives "56".
     */
    private fun Screen.solve(): String = question().let { (a, op, b) -> mapOf('+' to a + b, '-' to a - b, '×' to a * b, '÷' to a / b)[op].toString() }

    /** Presses the keys that show the characters of [input], in order. */
    private fun Screen.press(input: String): Screen {
        // A '-' goes to the "negative" key. Every other character goes to the key whose current
        // text is that character.
        input.forEach { c -> click(if (c == '-') "negative" else keys.first { (find(it) as TextView).text.toString() == "$c" }) }
        return this
    }

    /** Starts a counting level by its action, with the extras Home's level sheet sends: 普通, [n] questions 2…9 [symbol] [second]. */
    private fun Screen.start(n: Int, symbol: Char = '×', second: LongRange = 2L..9L, countdown: Int = 0): Screen {
        // The upper bounds are sent one past the last number wanted, so the default 2L..9L sends
        // twoDown 2 and twoUp 10, the same as oneUp 10 for a first number of up to 9. The
        // difficulty of 1.5 is the factor that the score check uses.
        activity.startActivity(Intent("/CustomCountActivity").putExtra("title", "乘法口诀").putExtra("symbols", charArrayOf(symbol))
            .putExtra("numQuestion", n).putExtra("select", 1).putExtra("difficulty", 1.5f).putExtra("isCountdown", countdown > 0).putExtra("time", countdown)
            .putExtra("oneDown", 2L).putExtra("oneUp", 10L).putExtra("twoDown", second.first).putExtra("twoUp", second.last + 1))
        return idle().click("开始")
    }

    /** A wrong answer as long as the right one [n]: its last digit changed. */
    private fun wrong(n: Long) = n.toString().let { it.dropLast(1) + if (it.last() == '9') '8' else it.last() + 1 }

    /** The seconds the success dialog reports. */
    private fun Screen.seconds() = Regex("本次成绩([0-9.]+)s").find(texts())!!.groupValues[1].toDouble()

    @Test
    fun aLevelFromHomeAnsweredRightEndsInSuccess_loggedOutNothingIsUploaded() {
        val screen = Screen().launch("HomeFragment").click("btnLater").click("普通模式").click("乘法口诀")
        assertTrue(screen.texts(), "挑战题数：20 你准备好了吗？" in screen.texts())
        screen.click("开始")
        // Every question must be a product of two numbers from 2 to 9.
        repeat(20) {
            val (a, op, b) = screen.question()
            assertTrue("$a$op$b", op == '×' && a in 2..9 && b in 2..9)
            screen.press(screen.solve())
        }
        assertTrue(screen.texts(), listOf("挑战成功", "本次成绩", "平均每题", "最佳成绩").all { it in screen.texts() })
        // Logged out, a win is not uploaded: a toast says so and the server has no history.
        assertTrue(ShadowToast.showedToast("未登录：不支持上传成绩"))
        assertEquals(0, server.api<JSONArray>("GET", "history").length())
    }

    @Test
    fun aWrongAnswerEndsWithTheRightResult_againStartsTheLevelAnew() {
        val screen = Screen().launch("HomeFragment").click("btnLater").click("一口清模式").click("乘7一口清").click("开始")
        val (a, _, b) = screen.question()
        assertEquals(7L, b)
        screen.press(wrong(a * 7))
        // The failure shows the wrong answer next to the right one.
        assertTrue(screen.texts(), "挑战失败 | ${a}×7≠${wrong(a * 7)} ${a}×7=${a * 7}" in screen.texts())
        screen.click("再来一次")
        assertTrue(screen.texts(), "挑战题数：20 你准备好了吗？" in screen.texts() && screen.activity is CustomCountActivity)
    }

    @Test
    fun aCountdownThatRunsOutEndsTheGame() {
        val screen = Screen().launch("HomeFragment").click("btnLater").start(5, countdown = 3)
        assertTrue(screen.texts(), "00:03" in screen.texts())
        // One of the five is answered; after 4 seconds the 3-second countdown has run out, leaving
        // 5 - 1 = 4 unanswered.
        screen.press(screen.solve()).idle(4000)
        assertTrue(screen.texts(), "挑战失败 | 挑战超时，还有4题未完成" in screen.texts())
    }

    @Test
    fun aWinLoggedInStoresHistoryBestTimeAndRewards_homeShowsTheNewTotal() {
        val screen = Screen()
        val id = screen.loggedIn()
        screen.start(3)
        repeat(3) { screen.press(screen.solve()) }
        val seconds = screen.seconds()
        // Idles so the uploads finish before the server is read.
        screen.idle(1000)
        // The score is questions over seconds, times the difficulty of 1.5, times 10, truncated: 3
        // questions in 2.0 seconds give (3 / 2.0 × 1.5 × 10) = 22.
        val score = (3 / seconds * 1.5 * 10).toInt()
        val history = server.api<JSONArray>("GET", "history?user=$id").getJSONObject(0)
        assertEquals(listOf("乘法口诀", score), listOf(history.getString("title"), history.getInt("score")))
        val chart = server.api<JSONArray>("GET", "charts?user=$id").getJSONObject(0)
        assertEquals(listOf("乘法口诀", seconds), listOf(chart.getString("title"), chart.getDouble("achievement")))
        val user = server.api<JSONObject>("GET", "users/$id")
        assertEquals(listOf(1, 15), listOf(user.getInt("boluo"), user.getInt("experience")))

        // Closing the dialog returns to Home, which shows the new score.
        screen.click("取消").idle(1000)
        assertTrue(screen.texts(), "${score}分" in screen.texts())
    }

    @Test
    fun theBestTimeIsOnlyReplacedByAFasterOne() {
        val screen = Screen()
        val id = screen.loggedIn()
        // Three rounds of two questions, waiting 2000, 4000 and 0 between the two answers. This
        // makes the second round slower than the first and the third round the fastest.
        val times = listOf(2000L, 4000L, 0L).mapIndexed { i, wait ->
            (if (i == 0) screen.start(2) else screen.click("再来一次").click("开始")).press(screen.solve()).idle(wait).press(screen.solve())
            screen.seconds().also { screen.idle(1000) }
        }
        assertTrue("$times", times[1] > times[0] && times[2] < times[0])
        val charts = server.api<JSONArray>("GET", "charts?user=$id")
        // The charts keep a single row, holding the third round's time.
        assertEquals(listOf(1, times[2]), listOf(charts.length(), charts.getJSONObject(0).getDouble("achievement")))
        val user = server.api<JSONObject>("GET", "users/$id")
        // Three wins give three boluo. The slower second round earned 5 experience and the others
        // 15 each, 35 in all.
        assertEquals(listOf(3, 15 + 5 + 15), listOf(user.getInt("boluo"), user.getInt("experience")))
    }

    @Test
    fun theGameSettingsTakeEffect() {
        SetInfo().apply { changeKeyboard = true; inputOrder = true; schult = true; hideQuestionNum = true; hideCountDown = true; keySoundEffect = true; vibrate = true; negative = true }
        // A key height of 80 dp; the check below converts it with the display density.
        LayoutInfo().heightValue = 80
        // 2…9 minus 10…19: negative answers, typed in reverse order (digits first, then the minus).
        val screen = Screen().launch("HomeFragment").click("btnLater").start(2, '-', 10L..19L)
        val game = screen.activity as CustomCountActivity
        // The sound is marked as loaded so that the shadow can record it being played.
        val sound = soundPool(game.keySoundEffect).apply { notifyResourceLoaded(R.raw.click, true) }
        // With changeKeyboard, the first row shows 7, 8 and 9, and "seven" shows 1.
        assertEquals(listOf("7", "8", "9", "1"), listOf("one", "two", "three", "seven").map { (screen.find(it) as TextView).text.toString() })
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.numQuestionlayout, R.id.timelayout).map { game.findViewById<View>(it).visibility })
        assertEquals((80 * game.resources.displayMetrics.density).toInt(), screen.find("one").layoutParams.height)

        assertTrue(screen.solve(), screen.solve().startsWith("-"))
        // Reversed input is typed from the last character back, so "-12" is pressed as 2, 1,
        // minus.
        screen.press(screen.solve().reversed())
        // After an answer, the nine keys from "one" on still hold nine distinct digits from 1 to
        // 9, whatever their order.
        assertEquals((1..9).map { "$it" }.toSet(), keys.drop(1).map { (screen.find(it) as TextView).text.toString() }.toSet())
        assertTrue(sound.wasResourcePlayed(R.raw.click))
        // The wrong second answer ends the game and vibrates for 100 ms.
        screen.press(wrong(screen.solve().toLong()).reversed())
        val vibrator = game.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(screen.texts(), "挑战失败" in screen.texts() && shadowOf(vibrator).milliseconds == 100L)
    }

    /** Reads each number of a started flash round as it shows, until "请作答": the numbers. */
    private fun Screen.flash(): List<Int> {
        // Keyed by the round counter, so a number seen over several 100 ms polls counts once; the
        // map keeps the order in which the numbers were first shown.
        val shown = linkedMapOf<CharSequence, Int>()
        // There are at most 300 polls of 100 ms, so a round that never asks for the answer stops
        // after 30 seconds.
        for (i in 0 until 300) {
            val text = activity.findViewById<TextView>(R.id.result).text
            if (text == "请作答") break
            text.toString().toIntOrNull()?.let { shown[activity.findViewById<TextView>(R.id.titleCount).text] = it }
            idle(100)
        }
        return shown.values.toList()
    }

    /**
     * Reads the private "soundPool" field of [owner] by reflection and returns its shadow.
     */
    private fun soundPool(owner: Any) = shadowOf(ReflectionHelpers.getField<SoundPool>(owner, "soundPool"))

    @Test
    fun aFlashLevelFromHomeAnsweredRight() {
        val screen = Screen().launch("HomeFragment").click("btnLater").click("闪算模式").click("一位数闪算")
        assertTrue(screen.texts(), "当前为：一位数闪算 你准备好了吗？" in screen.texts())
        val sound = soundPool((screen.activity as CustomAbacusActivity).soundEffect).apply { notifyResourceLoaded(R.raw.abacus, true) }
        val numbers = screen.click("开始").flash()
        // The one-digit flash level shows five numbers, and the answer is their sum.
        assertEquals(5, numbers.size)
        assertTrue(sound.wasResourcePlayed(R.raw.abacus))
        screen.press(numbers.sum().toString())
        assertTrue(screen.texts(), "恭喜你，你答对了！" in screen.texts())
    }

    @Test
    fun aFlashRoundAnsweredWrong_backspaceShowsTheInput_againRestarts() {
        val screen = Screen().launch("HomeFragment").click("btnLater")
        screen.activity.startActivity(Intent("/CustomAbacusActivity").putExtra("action", "/CustomAbacusActivity").putExtra("title", "两位数加法")
            .putExtra("symbols", charArrayOf('+')).putExtra("numQuestion", 3).putExtra("time", 500).putExtra("oneDown", 10L).putExtra("oneUp", 99L))
        val numbers = screen.idle().click("开始").flash()
        val wrong = wrong(numbers.sum().toLong())
        // Typing all but the last digit and pressing recall removes one more digit: a wrong answer
        // of "157" types "15" and leaves "1".
        screen.press(wrong.dropLast(1)).click("recall")
        assertEquals(wrong.dropLast(2), screen.activity.findViewById<TextView>(R.id.result).text.toString())
        // Typing the last two digits completes the wrong answer: "1" then "57" gives "157".
        screen.press(wrong.takeLast(2))
        // Each number is preceded by "+", as in "+12+34+56".
        val formula = numbers.joinToString("") { "+$it" }
        assertTrue(screen.texts(), "挑战失败 | $formula≠$wrong $formula=${numbers.sum()}" in screen.texts())
        screen.click("再来一次")
        assertTrue(screen.texts(), "当前为：两位数加法 你准备好了吗？" in screen.texts() && screen.activity is CustomAbacusActivity)
        val again = screen.click("开始").idle(600).activity
        val shown = again.findViewById<TextView>(R.id.result).text.toString()
        // The result captured 600 ms into the new round must still read the same after closing and
        // 3 more seconds.
        screen.click("close").idle(3000) // closed midway, it shows nothing more
        assertEquals(shown, again.findViewById<TextView>(R.id.result).text.toString())
    }
}
