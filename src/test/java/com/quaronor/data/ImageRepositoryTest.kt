/*
 * Uploads two files in one call and downloads each returned URL with a separate HTTP client,
 * checking that names, order and bytes survive the round trip.
 */
package com.quaronor.data

import android.app.Application
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageRepositoryTest {
    private val data = DataLayer()

    @After
    fun stop() = data.close()

    @Test
    fun imagesUploadedTogetherAreEachServedAtTheirUrl() {
        // The sizes differ, and (it * 7).toByte() wraps past 127, so the larger file contains
        // negative bytes too.
        val contents = listOf(ByteArray(3000) { (it * 7).toByte() }, ByteArray(10) { it.toByte() })
        // Temporary file names are random, which lets the name check catch mixed-up results.
        val files = contents.map { bytes -> File.createTempFile("picture", ".jpg").apply { writeBytes(bytes); deleteOnExit() } }
        val images = data.images.uploadMany(files).success()
        // Results come back in upload order and keep each local file name.
        assertEquals(files.map { it.name }, images.map { it.fileName })
        images.zip(contents).forEach { (image, bytes) ->
            assertArrayEquals(bytes, OkHttpClient().newCall(Request.Builder().url(image.url!!).build()).execute().use { it.body!!.bytes() })
        }
    }
}
