/*
 * Covers the first run: the agreement dialog, agreeing or declining, later launches, launch
 * targets that skip the agreement, and the agreement's web pages with their load-error toast.
 * agreementShown() takes the presence of btnAgree as the dialog being on screen. Several tests
 * chain launch() calls on one Screen, so the answer given to the agreement carries over into the
 * next launch.
 */
package com.quaronor.app

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.kc.openset.config.OSETSDK
import com.quaronor.app.application.SdkManager
import com.quaronor.app.ui.activity.WebViewActivity
import com.quaronor.app.ui.fragment.HomeFragment
import com.quaronor.app.ui.fragment.RankingFragment
import com.quaronor.app.ui.fragment.SettingsFragment
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The start of the app, its launch targets and its web pages. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val server = StubServer()

    @After
    fun stop() = server.close()

    private fun Screen.page() = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frameLayout)
    /**
     * find throws when the view is absent, and runCatching turns that into false.
     */
    private fun Screen.agreementShown() = runCatching { find("btnAgree") }.isSuccess

    @Test
    fun firstLaunchShowsTheAgreement_agreeStartsTheAdSdkAndOpensHome() {
        // The app's and the SDK's initialised flags are both reset, so agreeing must run
        // initialisation again and the final check proves it did.
        ReflectionHelpers.setStaticField(SdkManager::class.java, "initialised", false)
        ReflectionHelpers.setField(OSETSDK.getInstance(), "initialised", false)
        val screen = Screen().launch()
        assertTrue(screen.texts(), listOf("欢迎使用", "《用户协议》", "《隐私政策》").all { it in screen.texts() })

        screen.click("btnAgree")
        assertTrue(screen.page() is HomeFragment)
        assertTrue(ReflectionHelpers.getField(OSETSDK.getInstance(), "initialised"))
    }

    @Test
    fun declineClosesTheApp() {
        val screen = Screen().launch()
        val main = screen.activity
        screen.click("btnCancel")
        // Declining finishes the activity that showed the agreement.
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSecondLaunchGoesHomeWithoutTheAgreement() {
        // Agreeing once is remembered, so the relaunch goes straight to Home.
        val screen = Screen().launch().click("btnAgree").launch()
        assertTrue(screen.page() is HomeFragment)
        assertTrue(screen.texts(), !screen.agreementShown())
    }

    @Test
    fun anAgreementShownAgainLinksToItsOwnPage_afterARelaunchAndALogOut() {
        // Cancelling and then relaunching shows the agreement again, and its privacy link still
        // opens a page.
        val screen = Screen().launch().click("btnCancel").launch().click("隐私政策")
        assertTrue(screen.texts(), screen.activity is WebViewActivity && "隐私政策" in screen.texts())
        // Back from that page returns to the agreement.
        assertTrue(screen.back().agreementShown())

        server.api<Any>("POST", "users/register", """{"mobile":"13800000014","password":"secret1"}""")
        screen.click("btnAgree").click("btnLater").click("avatar").type("etUsername", "13800000014").type("etPassword", "secret1").click("btnLogin").idle(1500)
        // After logging out through exit, the agreement shows again and its user agreement link
        // opens its own page.
        screen.click("avatar").click("exit").click("用户协议")
        assertTrue(screen.texts(), screen.activity is WebViewActivity && "用户协议" in screen.texts())
    }

    @Test
    fun eachLaunchTargetOpensItsPage() {
        val screen = Screen()
        // Launching by fragment name opens that page directly, without the agreement.
        for ((target, page) in listOf("HomeFragment" to HomeFragment::class, "RankingFragment" to RankingFragment::class, "SettingsFragment" to SettingsFragment::class)) {
            screen.launch(target)
            assertTrue(target, page.isInstance(screen.page()) && !screen.agreementShown())
        }
    }

    @Test
    fun anAgreementLinkOpensItsPage_onlyAFailedPageLoadShowsTheToast() {
        val screen = Screen().launch().click("隐私政策")
        val web = screen.activity as WebViewActivity
        val view = web.findViewById<WebView>(R.id.webView)
        assertTrue(screen.texts(), "隐私政策" in screen.texts())
        // The loaded URL is the privacy_policy string resource.
        assertEquals(web.getString(R.string.privacy_policy), shadowOf(view).lastLoadedUrl)

        val client = shadowOf(view).webViewClient
        // A failed sub-resource request must not toast. Only a main-frame failure does.
        client.onReceivedError(view, request(mainFrame = false), error)
        assertEquals(0, ShadowToast.shownToastCount())
        client.onReceivedError(view, request(mainFrame = true), error)
        assertEquals(web.getString(R.string.toast_page_load_fail), ShadowToast.getTextOfLatestToast())
    }

    /**
     * One fixed error is passed to both onReceivedError calls, so only the request's frame decides
     * the outcome.
     */
    private val error = object : WebResourceError() {
        override fun getErrorCode() = -2
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    /**
     * Builds a request in which only isForMainFrame varies.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("http://localhost/privacy")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
