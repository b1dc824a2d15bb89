/*
 * Drives the custom-game setup page, saving a setup as a template, and the "my templates" list,
 * all under Robolectric against a StubServer. A game that starts is checked through the intent
 * extras its activity received, read in a fixed order by extras(). Templates are checked both in
 * the list's TemplatesAdapter and by reading them back from the server. The refusals are checked
 * through their toasts, and ShadowToast is reset where an earlier toast could pass a later check.
 */
package com.quaronor.app

import android.widget.NumberPicker
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaronor.app.game.custom.core.CustomCountActivity
import com.quaronor.app.ui.activity.MainActivity
import com.quaronor.app.ui.adapter.TemplatesAdapter
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A custom game, saving it as a template, my templates: start, delete, paging. */
@RunWith(RobolectricTestRunner::class)
class CustomJobsTest {
    /**
     * JUnit makes one instance per test, so each test has its own server.
     */
    private val server = StubServer()

    @After
    fun stop() = server.close()

    /**
     * Registers the account that loggedIn() uses, and returns its id.
     */
    private fun user() = server.api<JSONObject>("POST", "users/register", """{"mobile":"13900000001","password":"secret1"}""").getString("objectId")

    /**
     * Posts a template owned by [user] straight to the server, bypassing the UI, with a fixed
     * setup.
     */
    private fun template(user: String, title: String) = server.api<JSONObject>("POST", "templates/", """{"user":"$user","action":"/CustomCountActivity",
        "title":"$title","type":"普通","symbols":"×","numQuestion":5,"time":40,"isCountdown":true,"oneUp":9,"oneDown":2,"twoUp":9,"twoDown":2,"select":1}""")

    private fun custom() = Screen().launch("HomeFragment").click("customLayout")
    private fun loggedIn() = Screen().launch("HomeFragment")
        .click("avatar").type("etUsername", "13900000001").type("etPassword", "secret1").click("btnLogin").idle(1500)
    /**
     * Opens the custom page and then the template list, idling so the first page can load.
     */
    private fun Screen.templates() = click("customLayout").click("btnRight").idle(1000)
    /**
     * The titles the list's adapter holds right now, in list order.
     */
    private fun Screen.rows() = ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frameLayout)!!
        .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TemplatesAdapter).items.map { it.title }
    private fun Screen.text(id: String) = (find(id) as TextView).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast().toString()
    /**
     * The game's intent extras in a fixed order: title, symbols as a String, numQuestion, time,
     * isCountdown, select, oneDown, oneUp, twoUp. An int or long extra that is missing reads as 0.
     */
    private fun Screen.extras() = activity.intent.let { listOf(it.getStringExtra("title"), String(it.getCharArrayExtra("symbols")!!),
        it.getIntExtra("numQuestion", 0), it.getIntExtra("time", 0), it.getBooleanExtra("isCountdown", false), it.getIntExtra("select", 0),
        it.getLongExtra("oneDown", 0), it.getLongExtra("oneUp", 0), it.getLongExtra("twoUp", 0)) }

    @Test
    fun customSetupStartsItsGame_aLimitedTimeOneCountsDown() {
        val screen = custom().click("onenumberTV").type("etminValue", "2").type("etmaxValue", "9").click("btnConfirm")
            .click("checkBoxRide").click("limitedTime").click("timeTV")
        (screen.find("valueSB") as SeekBar).progress = 30
        // The range dialog sets the first number to 2…9, and the seek bar sets the limit to 30
        // seconds. Addition was already chosen, so the symbols become "+×". The second number
        // keeps its range, which reaches twoUp 20.
        screen.click("btnConfirm").click("btnStart")
        assertTrue(screen.activity is CustomCountActivity)
        assertEquals(listOf("自定义", "+×", 10, 30, true, 1, 2L, 9L, 20L), screen.extras())
        assertTrue(screen.activity.intent.getBooleanExtra("isCustom", false))
        screen.click("开始").idle(2500)
        // After 2.5 seconds of a 30-second countdown the timer can read either value, depending on
        // when the count starts.
        assertTrue(screen.texts(), screen.text("timeRemain") in listOf("00:27", "00:28"))
    }

    @Test
    fun oneBiteClearPicksOneSecondNumber() {
        // One-bite clear takes a single second number from the picker, so it is sent as twoUp 7.
        val screen = custom().click("amouclear").click("twonumberTV")
        (screen.find("numberPicker") as NumberPicker).value = 7
        screen.click("btnConfirm").click("checkBoxExcept").click("btnStart")
        // checkBoxExcept leaves only "÷". The game has no countdown and a time of 1000.
        assertEquals(listOf("自定义", "÷", 10, 1000, false, 2, 1L, 20L, 7L), screen.extras())
    }

    @Test
    fun badRangesNoOperatorAndAnIntervalBelow100AreRefused() {
        val screen = custom().click("onenumberTV").type("etminValue", "9").type("etmaxValue", "2").click("btnConfirm")
        assertEquals(screen.activity.getString(R.string.toast_input_range), toast())
        // Cleared so that the check after the empty maximum cannot pass on the first toast.
        ShadowToast.reset()
        screen.type("etmaxValue", "").click("btnConfirm")
        assertEquals(screen.activity.getString(R.string.toast_input_range), toast())
        // Unchecking addition leaves no operator, so start is refused, the page stays in
        // MainActivity, and the refused ranges have left the first number's text as it was.
        screen.back().click("checkBoxAdd").click("btnStart")
        assertEquals(listOf("(1,20]", screen.activity.getString(R.string.toast_choose_operator)), listOf(screen.text("onenumberTV"), toast()))
        assertTrue(screen.activity is MainActivity)
        screen.click("abacus")
        // After nine presses the interval reads 100.
        repeat(9) { screen.click("reduce") }
        // Cleared so that the toast checked comes from the tenth press alone.
        ShadowToast.reset()
        screen.click("reduce")
        assertEquals(listOf("100", screen.activity.getString(R.string.toast_cannot_decrease)), listOf(screen.text("intervalTV"), toast()))
    }

    @Test
    fun savedTemplateHoldsTheSetupAndIsListed() {
        val me = user()
        val screen = loggedIn().click("customLayout").click("amouclear").click("checkBoxRide").click("limitedTime")
            .click("btnSave").type("etNickName", "我的模板").click("btnConfirm").idle(1000)
        assertEquals("保存成功", toast())
        val saved = server.api<JSONObject>("GET", "templates/user/$me").getJSONArray("templates").getJSONObject(0)
        // The saved template carries the whole setup: the one-bite-clear type, the limited-time
        // flag, and isCustom.
        assertEquals(listOf(me, "/CustomCountActivity", "我的模板", "一口清", "×", 10, 1000, 20, 1, 20, 1, 2, true, true),
            listOf("user", "action", "title", "type", "symbols", "numQuestion", "time", "oneUp", "oneDown", "twoUp", "twoDown", "select",
                "isCountdown", "isCustom").map { saved.get(it) })
        assertEquals(listOf("我的模板"), screen.click("btnRight").idle(1000).rows())
    }

    @Test
    fun myTemplateStartsItsGame() {
        // A template created on the server appears in the list after login, and tapping its title
        // starts the game with its stored values.
        template(user(), "乘法练习")
        val screen = loggedIn().templates().click("乘法练习")
        assertTrue(screen.activity is CustomCountActivity)
        assertEquals(listOf("乘法练习", "×", 5, 40, true, 1, 2L, 9L, 9L), screen.extras())
    }

    @Test
    fun aLongPressDeletesATemplateAndTheListReloads() {
        val me = user()
        template(me, "留下"); template(me, "删掉")
        // A long press asks for confirmation; once it is confirmed, the list reloads and the
        // server keeps only the other template.
        val screen = loggedIn().templates().longClick("删掉").click("确定").idle(1000)
        assertEquals("删除成功", toast())
        assertEquals(listOf("留下"), screen.rows())
        assertEquals(1, server.api<JSONObject>("GET", "templates/user/$me").getJSONArray("templates").length())
    }

    @Test
    fun myTemplatesLoadPageByPageWithoutRepeats() {
        val me = user()
        // There are 25 templates, so one page of 20 and a second page of 5.
        repeat(25) { template(me, "模板$it") }
        val screen = loggedIn().templates()
        assertEquals(20, screen.rows().size)
        val refresh = screen.find("smartRefreshLayout") as SmartRefreshLayout
        assertTrue(refresh.autoLoadMore())
        screen.idle(1500)
        // After loading more, all 25 are listed newest first, none repeated.
        assertEquals((24 downTo 0).map { "模板$it" }, screen.rows())
        // The second page was shorter than 20, so no further load starts.
        assertFalse("a short page ends load-more", refresh.autoLoadMore())
    }
}
