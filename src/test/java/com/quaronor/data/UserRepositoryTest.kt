package com.quaronor.data

import android.app.Application
import com.quaronor.data.entity.UserEntity
import com.quaronor.data.result.CommonResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun registerLogInGetAndUpdate() {
        val mobile = data.newMobile()
        val registered = data.users.register(mobile, "secret1").success()
        assertEquals(mobile, registered.mobile)
        assertEquals(registered.objectId, data.users.login(mobile, "secret1").success().objectId)

        // The profile screen sends a whole UserEntity; the server keeps what it names.
        val profile = UserEntity(username = "新名字", bio = "你好", sex = 1, birthday = "2000-01-02")
        assertEquals("新名字", data.users.updateUser(registered.objectId, profile).success().username)
        val read = data.users.getUser(registered.objectId).success()
        assertEquals(listOf("新名字", "你好", 1, "2000-01-02"), listOf(read.username, read.bio, read.sex, read.birthday))
    }

    @Test
    fun smsCodeVerifiesAndResetsThePassword_aWrongCodeDoesNot() {
        val mobile = data.newMobile()
        data.users.register(mobile, "secret1").success()
        data.users.sendSmsCode(mobile).success()
        val code = data.server.smsCode(mobile)
        val wrong = "%06d".format((code.toInt() + 1) % 1_000_000)

        assertFalse(data.users.verifySmsCode(mobile, wrong).success().verified)
        assertTrue(data.users.verifySmsCode(mobile, code).success().verified)
        data.users.resetPasswordWithMobile(mobile, "newpass1").success()
        data.users.login(mobile, "newpass1").success()
    }

    @Test
    fun wrongPasswordGivesTheServersMessage() {
        val mobile = data.newMobile()
        data.users.register(mobile, "secret1").success()
        assertEquals(CommonResult.Error<Any>("密码错误"), data.users.login(mobile, "secret2").outcome())
    }

    @Test
    fun withTheServerDownLoginAndProfileComeFromRoom() {
        val mobile = data.newMobile()
        val user = data.users.register(mobile, "secret1").success()
        data.server.close()

        assertEquals(user.objectId, data.users.login(mobile, "secret1").success().objectId)
        assertTrue(data.users.login(mobile, "secret2").outcome() is CommonResult.Error)
        assertEquals(mobile, data.users.getUser(user.objectId).success().mobile)
    }
}
