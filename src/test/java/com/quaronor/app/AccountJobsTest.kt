/*
 * Runs the account flows through the real UI under Robolectric, against a StubServer. Users are
 * created or changed directly with server.api calls, and the screens are driven through Screen
 * clicks and typing. Each result is checked in up to four places: the latest toast, the locally
 * stored UserInfo, the texts on screen, and the user read back from the server. Each test gets a
 * fresh server, which is closed afterwards, and a fresh default EventBus, so no state carries over
 * between tests.
 */
package com.quaronor.app

import android.os.Looper
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quaronor.app.mmkv.UserInfo
import com.quaronor.app.ui.fragment.HomeFragment
import com.quaronor.app.ui.fragment.RegisterFragment
import com.quaronor.app.ui.fragment.StartFragment
import com.quaronor.data.repository.user.passwordMatches
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Log in, register and reset by SMS code, profile card, log out, edit profile, change avatar. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit makes one instance per test method, so each test gets its own server.
     */
    private val server = StubServer()
    /**
     * Used both to register and to log in. It has eleven digits; the register test shows a
     * seven-digit number being refused.
     */
    private val mobile = "13800000001"

    /**
     * This runs in the constructor, so the bus is reset before every test method.
     */
    init {
        // Home pages of earlier tests in this JVM stay subscribed to the default bus; each test starts a new one.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
    }

    /**
     * Closes this test's server once the test is done.
     */
    @After
    fun stop() = server.close()

    /** A user registered on the server (password secret1), with [profile] PUT on it: its id. */
    private fun user(vararg profile: String): String =
        server.api<JSONObject>("POST", "users/register", """{"mobile":"$mobile","password":"secret1"}""").getString("objectId")
            .also { id -> profile.forEach { server.api<JSONObject>("PUT", "users/$id", it) } }

    /**
     * Opens the login dialog from the avatar, fills it in and submits. It then idles 1500 so the
     * login round trip and its toast are over before the caller checks anything. The default
     * password is the one that user() registers with.
     */
    private fun Screen.logIn(password: String = "secret1") =
        click("avatar").type("etUsername", mobile).type("etPassword", password).click("btnLogin").idle(1500)
    /**
     * The fragment now in R.id.frameLayout; the tests use it to tell which page is shown.
     */
    private fun Screen.page() = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frameLayout)
    private fun Screen.string(id: Int) = activity.getString(id)
    /**
     * Always the latest toast, so a step that shows no toast would leave an earlier one here.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast().toString()

    @Test
    fun logInStoresTheUserAndHomeShowsIt() {
        // The two profile bodies are PUT in order, one after the other, so the user ends up with
        // experience, boluo and bio all set.
        val id = user("""{"experience":250,"boluo":7}""", """{"bio":"你好"}""")
        val screen = Screen().launch("HomeFragment").logIn()
        assertEquals(screen.string(R.string.toast_login_success), toast())
        val stored = UserInfo()
        // The name is never PUT by this test, so "用户0001" is the name the user gets on
        // registering.
        assertEquals(listOf(id, "用户0001", "你好", 250, 7), listOf(stored.currentUserId, stored.userName, stored.userSignature, stored.experience, stored.boluo))
        // The failure message is the screen's texts, so a failing check prints what was shown.
        assertTrue(screen.texts(), "用户0001 | 你好" in screen.texts())
    }

    @Test
    fun loginDialogWantsPhoneAndPassword_aWrongPasswordFails() {
        user()
        // Submitting with both fields empty complains about the phone first; the password is only
        // checked once a phone is typed.
        val screen = Screen().launch("HomeFragment").click("avatar").click("btnLogin")
        assertEquals(screen.string(R.string.toast_input_username), toast())
        screen.type("etUsername", mobile).click("btnLogin") // the dialog stays open to be corrected
        assertEquals(screen.string(R.string.toast_input_password), toast())
        screen.type("etPassword", "secret2").click("btnLogin").idle(1500)
        assertEquals(screen.string(R.string.toast_login_fail), toast())
        // A failed login stores no user.
        assertNull(UserInfo().currentUserId)
    }

    @Test
    fun registerBySmsCodeCountsDownAndReturnsHomeLoggedIn() {
        val screen = Screen().launch("HomeFragment").click("avatar").click("tvRegister")
        assertTrue(screen.page() is RegisterFragment && "注册" in screen.texts())
        // Asking for a code at once disables the button and shows a countdown in its text.
        val send = screen.type("etUsername", mobile).click("tvSendCode").find("tvSendCode") as TextView
        assertTrue(send.text.toString(), !send.isEnabled && send.text.endsWith("秒后重发"))
        // Advancing the main looper by 60 seconds runs the countdown to its end, after which the
        // button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(send.isEnabled && send.text == "重新发送")

        // The code comes from the server, which has it for this mobile number after tvSendCode.
        screen.type("etSmscode", server.smsCode(mobile)).type("etPassword", "secret1").click("btnLogin").idle(1500)
        assertTrue(screen.page() is HomeFragment)
        assertEquals(mobile, UserInfo().mobile)
        // The stored password is not the clear text but a hash that passwordMatches accepts for
        // "secret1".
        assertTrue(UserInfo().password!!.let { it != "secret1" && passwordMatches(it, "secret1") })
        // The stored id exists on the server.
        assertEquals(UserInfo().currentUserId, server.api<JSONObject>("GET", "users/${UserInfo().currentUserId}").getString("objectId"))
        assertTrue(screen.texts(), "用户0001" in screen.texts())
    }

    /**
     * The checks run in this order: missing phone, short phone, code format, password length, and
     * only then the server's check of the code itself.
     */
    @Test
    fun registerPageChecksPhoneCodeAndPassword_aWrongCodeRegistersNothing() {
        val screen = Screen().launch("HomeFragment").click("avatar").click("tvRegister").click("tvSendCode")
        assertEquals("请输入手机号", toast())
        screen.type("etUsername", "1380000").click("tvSendCode")
        assertEquals("请输入正确的手机号", toast())
        screen.type("etUsername", mobile).click("tvSendCode").type("etSmscode", "12345").type("etPassword", "secret1").click("btnLogin")
        assertEquals("验证码格式不对", toast())
        val code = server.smsCode(mobile)
        screen.type("etSmscode", code).type("etPassword", "12345").click("btnLogin")
        assertEquals("密码不能少于6位", toast())
        // Adding 1 mod 1,000,000 and padding to six digits always gives a well-formed code that is
        // never the real one: "999999" becomes "000000", and "004711" becomes "004712".
        screen.type("etSmscode", "%06d".format((code.toInt() + 1) % 1_000_000)).type("etPassword", "secret1").click("btnLogin").idle(1000)
        assertEquals("验证码无效", toast())
        assertTrue(screen.page() is RegisterFragment)
        assertNull(UserInfo().currentUserId)
    }

    @Test
    fun resetPasswordBySmsCodeGoesBackHome_theNewPasswordLogsIn() {
        user()
        val screen = Screen().launch("HomeFragment").click("avatar").click("tvForgotPassword")
        assertTrue(screen.texts(), "忘记密码" in screen.texts() && "重置密码" in screen.texts())
        screen.type("etUsername", mobile).click("tvSendCode").type("etSmscode", server.smsCode(mobile))
            .type("etPassword", "newpass1").click("btnLogin").idle(1500)
        assertEquals("密码重置成功", toast())
        // A reset returns to Home without finishing the activity, and the new password then works
        // in the login dialog.
        assertTrue(screen.page() is HomeFragment && !screen.activity.isFinishing)
        screen.logIn("newpass1")
        assertEquals(screen.string(R.string.toast_login_success), toast())
    }

    @Test
    fun profileCardShowsNameLevelSexAgeAndDaysSinceJoining() {
        user("""{"experience":250}""", """{"username":"小红","sex":0,"birthday":"2000-01-02"}""")
        val screen = Screen().launch("HomeFragment").logIn().click("avatar")
        // Period.between counts a birthday not yet reached this year one year less, the same rule
        // as DateTimeUtils.calculateAge. The card shows "0天" because the user was registered
        // during this same test.
        val age = Period.between(LocalDate.of(2000, 1, 2), LocalDate.now()).years
        assertTrue(screen.texts(), "dialog: 小红 | LV3 | ${age}岁 | 加入超级速算0天" in screen.texts())
        assertTrue(screen.find("gender").isShown)
    }

    @Test
    fun logOutClearsTheStoredUserAndGoesToTheStartPage() {
        user()
        // Logging out from the profile dialog clears the stored user and leaves the start page in
        // the frame.
        val screen = Screen().launch("HomeFragment").logIn().click("avatar").click("exit")
        assertNull(UserInfo().currentUserId)
        assertTrue(screen.page() is StartFragment)
    }

    @Test
    fun editProfileSavesTheFieldsKeepsTheRewardsAndHomeShowsThem() {
        val id = user("""{"experience":250,"boluo":7}""")
        val screen = Screen().launch("HomeFragment").logIn().click("avatar").click("edit").idle(1000)
        // An empty nickname is refused.
        screen.click("editNickname").type("etNickName", "").click("btnConfirm")
        assertEquals(screen.string(R.string.toast_input_nickname), toast())
        // Confirming the signature dialog without typing is also refused.
        screen.type("etNickName", "小明").click("btnConfirm").click("editSignature").click("btnConfirm")
        assertEquals(screen.string(R.string.toast_input_content), toast())
        screen.type("etSignature", "天天向上").click("btnConfirm").click("chooseSex").set("wheel", "女").click("btnConfirm").click("chooseDate")
        // Taking 20 years off the highest year the picker offers gives a year that is always in
        // its range.
        val born = (screen.find("year") as NumberPicker).maxValue - 20 // the years offered end at this one
        listOf("year" to "$born", "month" to "5", "day" to "06").forEach { (picker, value) -> screen.set(picker, value) }
        screen.click("btnConfirm").click("save").idle(1500)
        assertEquals("修改成功", toast())

        val saved = server.api<JSONObject>("GET", "users/$id")
        // The picked "女" is stored as sex 0. Experience and boluo keep the values set before the
        // edit, so saving the profile leaves the rewards alone.
        assertEquals(listOf("小明", "天天向上", 0, "$born-05-06", 250, 7),
            listOf("username", "bio", "sex", "birthday", "experience", "boluo").map(saved::get))
        assertTrue(screen.click("btnBack").texts(), "MainActivity: 小明 | 天天向上" in screen.texts())
    }

    @Test
    fun aPickedAvatarIsUploadedAndSaveStoresItsAddress() {
        val id = user()
        // Three bytes are enough, since the check compares bytes and never decodes the image.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val screen = Screen().launch("HomeFragment").logIn().click("avatar").click("edit").idle(1000)
        screen.click("change_avator").pick(picture).idle(1500).click("save").idle(1500)
        val avatar = server.api<JSONObject>("GET", "users/$id").getString("avatar")
        // The saved avatar is a URL under /static/upload/, and fetching it returns exactly the
        // picked file's bytes.
        assertTrue(avatar, "/static/upload/" in avatar)
        assertArrayEquals(picture.readBytes(), URL(avatar).readBytes())
    }
}
