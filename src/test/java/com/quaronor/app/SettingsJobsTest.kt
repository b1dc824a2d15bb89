/*
 * Changes settings on the Settings page, then checks that the next game started from Home's normal
 * card uses them. The settings covered are a keyboard switch that swaps digit rows and layout
 * values stored in LayoutInfo. The join-group fallback toast and logout are also checked.
 * startGame() taps the first level and asserts that CustomCountActivity opened, so keys such as
 * one and seven can then be read by id.
 */
package com.quaronor.app

import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quaronor.app.game.custom.core.CustomCountActivity
import com.quaronor.app.mmkv.UserInfo
import com.quaronor.app.ui.fragment.StartFragment
import com.quaronor.data.mmkv.LayoutInfo
import com.quaronor.testing.Screen
import com.quaronor.testing.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings and keyboard layout, through Home and the next game. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val server = StubServer()

    @After
    fun stop() = server.close()

    private fun Screen.startGame() = click("normalLayout").click("加减两位数").also { assertTrue(it.activity is CustomCountActivity) }
    private fun Screen.text(id: String) = (find(id) as TextView).text.toString()

    @Test
    fun aSwitchChangedInSettingsSwapsTheNextGamesKeyboardRows() {
        // btnBack returns to Home, so the game is started only after the switch has changed.
        val screen = Screen().launch("HomeFragment").click("setting").click("changekeyboard").click("btnBack")
        screen.startGame()
        // With the switch on, the key with id one shows 7 and the key with id seven shows 1.
        assertEquals(listOf("7", "1"), listOf(screen.text("one"), screen.text("seven")))
        // The settings page shows the stored value again.
        assertTrue((screen.launch("SettingsFragment").find("changekeyboard") as CompoundButton).isChecked)
    }

    @Test
    fun aConfirmedLayoutValueIsStoredAndUsedByTheNextGame_cancelStoresNothing_restoreGivesTheDefaults() {
        val screen = Screen().launch("SettingsFragment").click("layoutSetting").click("height")
        // Moving the seek bar to 80 resizes the preview key at once, before confirming.
        screen.set("valueSB", "80")
        assertEquals(80, screen.find("one").layoutParams.height) // the preview follows the seek bar
        screen.click("btnConfirm").click("margins")
        screen.set("valueSB", "30")
        // The margin change is cancelled, so margin stays 0 while height keeps the confirmed 80.
        screen.click("btnCancel")
        val stored = LayoutInfo()
        assertEquals(listOf(0, 80), listOf(stored.marginValue, stored.heightValue))

        screen.launch("HomeFragment").startGame()
        // The game started afterwards lays out its keys at the stored height of 80.
        assertEquals(80, screen.find("one").layoutParams.height)

        screen.launch("SettingsFragment").click("layoutSetting").click("restoreDefault")
        // Restore writes the defaults 0, 1, 64 and 20 for margin, padding, height and text size.
        assertEquals(listOf(0, 1, 64, 20), listOf(stored.marginValue, stored.paddingValue, stored.heightValue, stored.textSizeValue))
        // The preview on screen also returns to the default height of 64.
        assertEquals(64, screen.find("one").layoutParams.height)
    }

    @Test
    fun joinGroupWithNoAppToOpenTheLinkShowsTheToast() {
        val screen = Screen().launch("SettingsFragment")
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which is the path that must show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        screen.click("joinQQGroup")
        assertEquals(screen.activity.getString(R.string.toast_no_qq), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutClearsTheUserAndReturnsToTheStartPage() {
        // A user id is stored first so that logout has something to clear.
        UserInfo().currentUserId = "u1"
        val screen = Screen().launch("SettingsFragment").click("Logout")
        assertTrue((screen.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frameLayout) is StartFragment)
        assertNull(UserInfo().currentUserId)
    }
}
