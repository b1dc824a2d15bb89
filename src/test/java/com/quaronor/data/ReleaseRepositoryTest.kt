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
class ReleaseRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun latestReleaseIsTheNewestUpdate() {
        val release = data.releases.getLatestRelease("Game").success()
        assertEquals(listOf(308, true, data.server.url + "static/release/rel308.apk"),
            listOf(release.versionCode, release.isUpdate, release.downloadUrl))
    }
}
