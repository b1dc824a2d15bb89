/*
 * Drives Home under Robolectric against a StubServer and checks several paths: the header after
 * login and after a refresh event, the notice ticker, the update sheet with its browser, install,
 * later and forced paths, the level sheets of the three mode cards, and the way back to Home from
 * pages opened from it. Most tests seed data through server.api first. Most set
 * AppConfig().version to 308, which the later test shows stops the 3.0.8 sheet from being offered.
 * The update tests leave it unset so the sheet appears. Two tests swap in a local HttpServer
 * through backend(), and stop() shuts both servers after every test.
 */
package com.quaronor.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.quaronor.app.ui.activity.WebViewActivity
import com.quaronor.app.ui.fragment.HomeFragment
import com.quaronor.app.utils.MessageEvent
import com.quaronor.data.mmkv.AppConfig
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Home's header, notice ticker, update check and level lists, and back from its pages. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own StubServer and its own
     * data, closed in stop().
     */
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by backend(). It stays null in tests that use the StubServer alone, which is why
     * stop() uses a safe call.
     */
    private var fake: HttpServer? = null

    init {
        // Home pages of earlier tests in this JVM stay subscribed to the default bus; each test starts a new one.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    }

    @After
    fun stop() {
        // stop(0) closes the local server without waiting for exchanges still in progress.
        fake?.stop(0)
        server.close()
    }

    /** A backend that answers notices/active with [notices] and releases/latest with [release] (404 elsewhere); the app is pointed at it. */
    private fun backend(notices: String, release: String) {
        // Port 0 lets the system pick a free port, read back later from address.port. The second 0
        // leaves the backlog at the system default.
        fake = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val data = mapOf("/api/v1/notices/active" to notices, "/api/v1/releases/latest" to release)[ex.requestURI.path]
                val body = """{"code":200,"message":"ok","data":$data}""".toByteArray()
                // The length is the byte count of the UTF-8 body, not the string length, because
                // the payloads carry Chinese text.
                ex.sendResponseHeaders(if (data == null) 404 else 200, body.size.toLong())
                // use closes the response body, which completes the exchange.
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        // This is set after start() so the chosen port is known, and it must be set before the
        // screen launches for the app to use it.
        System.setProperty("server.url", "http://127.0.0.1:${fake!!.address.port}/api/v1/")
    }

    /**
     * Returns the fragment now in the activity's frameLayout container, or null if there is none.
     */
    private fun Screen.page() = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frameLayout)

    @Test
    fun loggingInFillsTheHeader_aRefreshEventShowsTheNewValues() {
        // The user, their profile and one history entry with score 7 all exist before launch, so
        // everything the header shows after login comes from the backend.
        val id = server.api<JSONObject>("POST", "users/register", """{"mobile":"13800000004","password":"secret1"}""").getString("objectId")
        server.api<JSONObject>("PUT", "users/$id", """{"username":"小明","bio":"每天练十分钟"}""")
        server.api<JSONObject>("POST", "history", """{"title":"加减两位数","score":7,"user":"$id"}""")
        AppConfig().version = 308
        val screen = Screen().launch("HomeFragment")
        // Before login the header must not show the profile name.
        assertFalse(screen.texts(), "小明" in screen.texts())

        screen.click("avatar").type("etUsername", "13800000004").type("etPassword", "secret1").click("btnLogin").idle(1000)
        // 7分 comes from the single history score, and 总榜第1名 from this user being first on the
        // all-time list.
        assertTrue(screen.texts(), listOf("小明", "每天练十分钟", "7分", "总榜第1名").all { it in screen.texts() })

        server.api<JSONObject>("PUT", "users/$id", """{"username":"小红","bio":"改了签名"}""")
        // The default bus is the one rebuilt in init. The header must fetch again on this event
        // instead of keeping the values it loaded at login.
        EventBus.getDefault().post(MessageEvent(true))
        screen.idle(1000)
        assertTrue(screen.texts(), listOf("小红", "改了签名").all { it in screen.texts() })
    }

    @Test
    fun theTickerShowsTheActiveNotices_tappingAWebNoticeOpensItsPage() {
        AppConfig().version = 308
        val screen = Screen().launch("HomeFragment")
        // Only the active notice may appear in the ticker. The other notice's text must not show.
        assertTrue(screen.texts(), "欢迎使用，点此查看本周活动" in screen.texts() && "旧公告" !in screen.texts())

        screen.click("欢迎使用，点此查看本周活动")
        val web = screen.activity as WebViewActivity
        assertTrue(screen.texts(), "欢迎使用，点此查看本周活动" in screen.texts())
        // The notice page's address is built on server.url, so the expected URL is that base plus
        // the notice's path.
        assertEquals(server.url + "pages/notice/notice1", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theUpdateSheetOffersTheNewRelease_browserOpensItsAddress_laterIsNotOfferedAgain() {
        // AppConfig version is left unset, so release 308 from the backend counts as new and the
        // sheet opens at launch.
        val screen = Screen().launch("HomeFragment")
        // texts().lines().last() narrows the check to the sheet's own text, so these strings must
        // come from the sheet and not from Home.
        assertTrue(screen.texts(), listOf("发现新版本 3.0.8", "2. 排行榜加载更快", "稍后再说").all { it in screen.texts().lines().last() })

        screen.click("浏览器下载")
        // The browser choice fires an ACTION_VIEW intent at the release's package address, which
        // is also built on server.url.
        assertEquals(Intent.ACTION_VIEW to server.url + "static/release/rel308.apk", screen.started.last().let { it.action to it.dataString })

        // click returns the screen, so texts() read right after it includes the toast line.
        val toast = screen.click("稍后再说").texts()
        assertTrue(toast, "toast: 当前版本将不再提示" in toast)
        // Later stores the offered version code, 308, and that stored value is what keeps the
        // sheet away on the next launch.
        assertEquals(308, AppConfig().version)
        assertFalse(screen.launch("HomeFragment").texts(), "发现新版本" in screen.texts())
    }

    @Test
    fun updateDownloadsThePackage_andHandsItToTheInstaller() {
        // idle(1500) gives the download time to finish before the last started intent is read as
        // the installer.
        Screen().launch("HomeFragment").click("立即更新").idle(1500).also { screen ->
            val installer = screen.started.last()
            assertEquals("application/vnd.android.package-archive", installer.type)
            // The installer gets a FileProvider content URI for update.apk under the external
            // download directory, not a file path.
            assertEquals("content://com.quaronor.app.fileprovider/download_external/update.apk", installer.dataString)
        }
        // The file on disk holds the package body served by the StubServer, which names the
        // version and its code.
        assertTrue(File(app.getExternalFilesDir("download"), "update.apk").readText().contains("3.0.8 (308)"))
    }

    @Test
    fun aForcedUpdateHasNoLater_aFailedDownloadSaysSoInItsNotification() {
        // download_url points at a port this test does not serve, so the download of the forced
        // release fails.
        backend("""{"notices":[]}""", """{"title":"必须更新","content":"修复严重问题","version_code":309,"is_update":true,"force_update":true,
            "download_url":"http://127.0.0.1:1/missing.apk"}""")
        val screen = Screen().launch("HomeFragment")
        val sheet = screen.texts().lines().last()
        // A forced release offers no later button.
        assertTrue(sheet, "必须更新" in sheet && "稍后再说" !in sheet)

        screen.click("立即更新").idle(1000)
        // single() also checks that exactly one notification was posted.
        val note = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("必须更新" to "下载失败", shadowOf(note).contentTitle.toString() to shadowOf(note).contentText.toString())
        // After the failed download the forced sheet is still on screen.
        assertTrue(screen.texts(), "必须更新" in screen.texts())
    }

    @Test
    fun noActiveNoticesAndNoNewerRelease_homeShowsNeitherTickerRowsNorSheet() {
        // Version 307 is not newer than the app, and an empty notices list leaves the ticker with
        // no rows.
        backend("""{"notices":[]}""", """{"title":"3.0.7","content":"","version_code":307,"is_update":true,"force_update":false}""")
        val screen = Screen().launch("HomeFragment").idle(500)
        val home = screen.page() as HomeFragment
        // ?: 0 counts a missing adapter as an empty ticker.
        assertEquals(0, home.binding.noticeRecyclerView.adapter?.itemCount ?: 0)
        // A single root means only the activity's window is present, with no sheet window added.
        assertEquals(1, screen.roots().size)
    }

    @Test
    fun eachModeCardListsItsLevels_aRowStartsItsGameWithTheLevelsExtras() {
        // The level table is read from the same raw resource the app uses. The type field of each
        // entry names the mode card that lists it.
        val levels = JSONArray(app.resources.openRawResource(com.quaronor.data.R.raw.homenormal).reader().readText())
            .let { a -> (0 until a.length()).map(a::getJSONObject) }
        AppConfig().version = 308
        val screen = Screen()
        for ((card, type) in listOf("normalLayout" to "普通", "amouclearLayout" to "一口清", "abacusLayout" to "闪算")) {
            val sheet = screen.launch("HomeFragment").click(card).texts().lines().last()
            // Each card's sheet must list every level of its own type and none of the other types.
            val (mine, others) = levels.partition { it.getString("type") == type }
            assertTrue(sheet, mine.isNotEmpty() && mine.all { it.getString("title") in sheet } && others.none { it.getString("title") in sheet })

            val level = mine.last()
            screen.click(level.getString("title"))
            val intent = screen.started.last()
            assertEquals(level.getString("action"), intent.action)
            // The action, minus its leading slash, must equal the simple class name of the
            // activity that was started.
            assertEquals(level.getString("action").removePrefix("/"), screen.activity.javaClass.simpleName)
            // Each default given to getXExtra differs from the expected value (-1, or the opposite
            // boolean), so a missing extra cannot pass by accident.
            assertEquals(listOf(level.getString("title"), level.getInt("numQuestion"), level.getInt("time"), level.getInt("select"), level.getBoolean("isCountdown")),
                listOf(intent.getStringExtra("title"), intent.getIntExtra("numQuestion", -1), intent.getIntExtra("time", -1), intent.getIntExtra("select", -1), intent.getBooleanExtra("isCountdown", !level.getBoolean("isCountdown"))))
            assertArrayEquals(level.getString("symbols").toCharArray(), intent.getCharArrayExtra("symbols"))
            assertEquals(listOf("oneUp", "oneDown", "twoUp", "twoDown").map { level.getLong(it) }, listOf("oneUp", "oneDown", "twoUp", "twoDown").map { intent.getLongExtra(it, -1) })
            assertEquals(level.getDouble("difficulty").toFloat(), intent.getFloatExtra("difficulty", -1f))
        }
    }

    @Test
    fun pagesOpenedFromHomeComeBackToHome_byTheirBackButtonAndBySystemBack() {
        AppConfig().version = 308
        val screen = Screen().launch("HomeFragment")
        // Each of these opens a page away from Home: the charts button, the custom card, and the
        // 排行榜 row of the normal card's sheet.
        val pages = listOf<(Screen) -> Unit>({ it.click("chartsButton") }, { it.click("customLayout") }, { it.click("normalLayout").click("排行榜") })
        // Every page is tried with both its own back button and system back, six round trips on
        // one screen.
        for (open in pages) for (back in listOf<(Screen) -> Unit>({ it.click("btnBack") }, { it.back() })) {
            open(screen)
            assertFalse(screen.texts(), screen.page() is HomeFragment)
            back(screen)
            // isFinishing rules out back having closed the activity instead of returning to Home.
            assertTrue(screen.texts(), screen.page() is HomeFragment && screen.page()!!.isVisible && !screen.activity.isFinishing)
        }
    }
}
