/*
 * Checks that login, profile lookup and registration keep working from Room once the server has
 * stopped. It also checks that the stored password column never holds the plain password.
 */
package com.quaronor.data

import android.app.Application
import com.quaronor.data.result.CommonResult
import com.quaronor.data.room.di.RoomModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun withTheServerDownLoginAndProfileComeFromRoom() {
        val mobile = data.newMobile()
        val user = data.users.register(mobile, "secret1").success()
        // Everything from here on runs with the server process stopped.
        data.server.close()

        assertEquals(user.objectId, data.users.login(mobile, "secret1").success().objectId)
        // Offline, a wrong password must still give an Error, not a login.
        assertTrue(data.users.login(mobile, "secret2").outcome() is CommonResult.Error)
        assertEquals(mobile, data.users.getUser(user.objectId).success().mobile)

        // This registration happens only while the server is down, so it can succeed only through
        // the local database.
        val offline = data.newMobile()
        data.users.register(offline, "secret3").success()
        assertEquals(offline, data.users.login(offline, "secret3").success().mobile)
        // The rows are read straight from the DAO, bypassing the repository.
        val stored = runBlocking { listOf(mobile, offline).map { RoomModule.provideUserDao(data.db).findByMobile(it)!!.password } }
        // Both rows must hold a password that is not null and does not contain the plain text
        // "secret".
        assertTrue(stored.toString(), stored.none { it == null || "secret" in it })
    }
}
