/*
 * Checks the release list order and paging and one release's details, using releases already held
 * by the stub server.
 */
package com.quaronor.data

import android.app.Application
import com.quaronor.data.result.CommonResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    fun releasesAreListedNewestFirstAndFoundById() {
        val releases = data.releases.getReleases().success()
        // Releases are listed by version code, highest first.
        assertEquals(listOf(308, 307), releases.map { it.versionCode })
        // The arguments 1, 1 yield only the newest release.
        assertEquals(listOf(308), data.releases.getReleases(1, 1).success().map { it.versionCode })
        // The lookup uses the id of the second entry, which is version 307.
        val release = data.releases.getRelease(releases[1].objectId).success()
        // The download URL is the server's own address followed by the static path of the release
        // file.
        assertEquals(listOf("3.0.7", false, data.server.url + "static/release/rel307.apk"),
            listOf(release.versionName, release.isUpdate, release.downloadUrl))
        assertTrue(data.releases.getRelease("nosuchrelease").outcome() is CommonResult.Error)
    }
}
