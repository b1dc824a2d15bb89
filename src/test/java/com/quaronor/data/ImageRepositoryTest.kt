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
    fun uploadedImageIsServedAtTheReturnedUrl() {
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        val image = data.images.uploadOne(file).success()
        assertEquals(listOf(file.name, bytes.size), listOf(image.fileName, image.fileSize))

        val served = OkHttpClient().newCall(Request.Builder().url(image.url!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)
    }
}
